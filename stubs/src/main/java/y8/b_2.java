// Stand-in for Stripe's RowController (minified name): the fields laid out in one row (m). The
// bank account form takes one as its listener and only passes it on.
package y8;

import java.util.List;

public class b_2 {
    public final List m;

    public b_2(List fields) {
        this.m = fields;
    }
}
