// Stand-in for Stripe's TextFieldIcon.MultiTrailing: the trailing icons a text field shows in a row
// (reports, each an app.ticker.Diagnostic) and the animated ones after them (total).
package app.ticker;

import java.util.List;

public final class Summary {
    public final List<Diagnostic> reports;
    public final List<Diagnostic> total;

    public Summary(List<Diagnostic> reports, List<Diagnostic> total) {
        this.reports = reports;
        this.total = total;
    }
}
