// Stand-in for Stripe Financial Connections' ConsentPane: the consent screen's title and body.
package model;

import java.util.Objects;

/**
 * Keeps only title and body as strings; Stripe's ConsentPane carries more fields.
 */
public class ContactCreator {
    public final String title;
    public final String body;

    public ContactCreator(String title, String body) {
        this.title = title;
        this.body = body;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContactCreator && Objects.equals(((ContactCreator) other).title, title)
                && Objects.equals(((ContactCreator) other).body, body);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, body);
    }

    @Override
    public String toString() {
        return "ConsentPane(title=" + title + ", body=" + body + ")";
    }
}
