// Stand-in for hbb20's CountryCodeAdapter (minified j5.f): the country list of the picker dialog.
// p gives the countries whose name or code contains a query, o holds the ones shown, one text row
// each; q is the view shown when none match and w the button that clears the query.
package j5;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import L1.H_2;
import L1.i0_2;

public class f_2 extends H_2 {
    public final List<String[]> countries;
    public List<String[]> o;
    public final View q;
    public final View w;

    /** countries: pairs of name and phone code ("France", "33"). */
    public f_2(List<String[]> countries, View q, View w) {
        this.countries = countries;
        this.o = countries;
        this.q = q;
        this.w = w;
    }

    public List<String[]> p(String query) {
        List<String[]> found = new ArrayList<>();
        for (String[] country : countries) {
            if (country[0].toLowerCase(Locale.getDefault()).contains(query) || country[1].contains(query)) {
                found.add(country);
            }
        }
        return found;
    }

    @Override
    public int a() {
        return o.size();
    }

    @Override
    public void g(i0_2 holder, int position) {
        String[] country = o.get(position);
        ((TextView) holder.l).setText(country[0] + " (+" + country[1] + ")");
    }

    @Override
    public i0_2 i(RecyclerView parent, int viewType) {
        return new i0_2(new TextView(parent.getContext())) {
        };
    }
}
