/*
 * Inflates the service information layout and keeps its views as fields, so the screen needs no
 * lookups. The constructor just stores its arguments; inflate finds them. getRoot returns the
 * LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.R;

/**
 * Binding of the service information screen: the information list and its title, the contact
 * title and button, the legal documents list and the footer text.
 */
public final class ServiceInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvInfoTitle;
    public final RecyclerView recyclerViewContactItem;
    public final TextView tvContactTitle;
    public final Button btnContact;
    public final RecyclerView recyclerViewLegalTerms;
    public final TextView titleText;

    public ServiceInfoBinding(LinearLayout rootView, TextView tvInfoTitle, RecyclerView recyclerViewContactItem,
            TextView tvContactTitle, Button btnContact, RecyclerView recyclerViewLegalTerms, TextView titleText) {
        this.rootView = rootView;
        this.tvInfoTitle = tvInfoTitle;
        this.recyclerViewContactItem = recyclerViewContactItem;
        this.tvContactTitle = tvContactTitle;
        this.btnContact = btnContact;
        this.recyclerViewLegalTerms = recyclerViewLegalTerms;
        this.titleText = titleText;
    }

    public static ServiceInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the call returns the layout's own root rather than parent;
        // attaching, when asked, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_service_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each view is looked up once under root; an id missing from the layout leaves its field
        // null without an error, and a non-LinearLayout root fails the cast. The footer view is
        // kept as titleText.
        return new ServiceInfoBinding((LinearLayout) root, root.findViewById(R.id.tv_info_title),
                root.findViewById(R.id.recycler_view_contact_item), root.findViewById(R.id.tv_contact_title),
                root.findViewById(R.id.btn_contact), root.findViewById(R.id.recycler_view_legal_terms),
                root.findViewById(R.id.service_info_footer));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
