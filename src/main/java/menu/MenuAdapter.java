/*
 * Adapts a list of MenuRoute entries for a RecyclerView. a() gives the count; i inflates an item
 * layout, binds its icon, tag view and label into a ContentBinding, and records the new
 * MenuViewHolder. g then fills a holder from the route at its position: a per-route tag string on
 * the root, the screen title, the icon, a click handler, and a credits badge. The badge shows only
 * for the wallet entry, and only when the current territory has credit payments enabled. credits
 * is read on every bind, so a changed value appears after the row is bound again.
 */
package menu;

import Eb.n_2;
import L1.H_2;
import L1.i0_2;
import runtime.TypeChecks;
import app.util.ViewExtensions;
import app.di3.ServiceLocator;
import app.ui.binding.ContentBinding;
import app.navigation.MenuRoute;
import app.navigation.ScreenRegistry;
import app.api.parse.BookingRatingViewHolder;
import app.territory.TerritoryManager;
import app.shared.helpers.DialogUtils;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTag;

import java.util.ArrayList;
import java.util.Arrays;

public final class MenuAdapter extends H_2 {
    public final Context context;
    /**
     * Read on each bind of the wallet row; values above 99 are shown as 99 followed by a suffix
     * string.
     */
    public double credits;

    /**
     * The MenuRoute list shown, stored by reference; its size is the item count.
     */
    public final ArrayList nodes;
    /**
     * Every holder created by i, in creation order; it only grows, because nothing here removes
     * entries.
     */
    public final ArrayList viewHolders;
    public final MenuItemListener listener;

    public MenuAdapter(Context context, ArrayList<MenuRoute> nodes, MenuItemListener listener, double credits) {
        TypeChecks.f(context, "context");
        TypeChecks.f(nodes, "nodes");
        TypeChecks.f(listener, "listener");
        this.context = context;
        this.nodes = nodes;
        this.listener = listener;
        this.credits = credits;
        this.viewHolders = new ArrayList<>();
    }

    @Override
    public final int a() {
        return this.nodes.size();
    }

    @Override
    public final void g(i0_2 viewHolder, int position) {
        // The cast relies on holders coming from i, which only returns MenuViewHolder instances.
        MenuViewHolder menuViewHolder = (MenuViewHolder) viewHolder;
        Object obj = this.nodes.get(position);
        TypeChecks.e(obj, "get(...)");
        MenuRoute baseItem = (MenuRoute) obj;
        // Stored on the holder first; the wallet check below reads it back from there.
        menuViewHolder.node = baseItem;
        ContentBinding contentBinding = menuViewHolder.binding;
        View tagRoot = (ConstraintLayout) contentBinding.root;
        Context tagContext = tagRoot.getContext();
        TypeChecks.e(tagContext, "getContext(...)");
        String name = baseItem.name;
        TypeChecks.f(name, "name");
        String tag;
        // Names outside these five get a null tag, which clears any tag left on a reused row by a
        // previous route.
        switch (name) {
            case "Menu_WALLET":
                tag = tagContext.getString(2131886597);
                break;
            case "Menu_CONTACT":
                tag = tagContext.getString(2131886286);
                break;
            case "Home_MAP":
                tag = tagContext.getString(2131886267);
                break;
            case "Menu_NOTIFICATIONS_CENTER":
                tag = tagContext.getString(2131886600);
                break;
            case "Menu_RIDES":
                tag = tagContext.getString(2131886596);
                break;
            default:
                tag = null;
                break;
        }
        tagRoot.setTag(tag);
        View itemRoot = (ConstraintLayout) contentBinding.root;
        Context itemContext = itemRoot.getContext();
        TypeChecks.e(itemContext, "getContext(...)");
        // The title comes from ScreenRegistry by route name, not from a field of the route.
        String title = ScreenRegistry.getTitle(itemContext, name);
        TypeChecks.c(title);
        ((TextView) contentBinding.details).setText(title);
        int iconRes = baseItem.iconRes;
        Resources resources = itemRoot.getContext().getResources();
        ThreadLocal threadLocal = b1.k_2.a;
        // The icon resource comes from the route and is loaded with a null theme.
        Drawable drawable = resources.getDrawable(iconRes, null);
        ((ImageView) contentBinding.container).setImageDrawable(drawable);
        // The click handler receives the holder and this route.
        itemRoot.setOnClickListener(new BookingRatingViewHolder(menuViewHolder, 11, baseItem));
        MenuRoute baseItem2 = menuViewHolder.node;
        // node was assigned above from the list entry.
        if (baseItem2 == null) {
            TypeChecks.k("node");
            throw null;
        }
        // The badge needs both the wallet route and credit enabled for the current territory;
        // otherwise the tag view is hidden, so a reused row does not keep a stale badge.
        if (TypeChecks.b(baseItem2.name, "Menu_WALLET") && TerritoryManager.currentTerritory.getPayment().credit.isEnabled()) {
            ServiceLocator serviceLocator = ServiceLocator.instance;
            ServiceLocator.getCacheStore().getClass();
            double credits = this.credits;
            TextView creditsTag = (PUITextviewTag) contentBinding.content;
            // Values above 99 are capped: 150.0 shows "99" plus a string resource. Exactly 99.0 is
            // not above 99, so it goes to formatPrice as "99.0", just as 42.5 goes as "42.5".
            if (credits > 99) {
                creditsTag.setText(String.format("%s%s", Arrays.copyOf(new Object[]{Integer.valueOf(99), this.context.getString(2131887065)}, 2)));
            } else {
                creditsTag.setText(DialogUtils.formatPrice(String.valueOf(credits), null));
            }
            TypeChecks.e(creditsTag, "tvCreditsTag");
            ViewExtensions.showView(creditsTag);
        } else {
            ((PUITextviewTag) contentBinding.content).setVisibility(View.GONE);
        }
    }

    @Override
    public final i0_2 i(RecyclerView recyclerView, int viewType) {
        TypeChecks.f(recyclerView, "parent");
        // Inflated without attaching, because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(this.context).inflate(2131493011, recyclerView, false);
        // missingId tracks the view being looked up, so the exception below names the first
        // required child that is absent.
        int missingId = 2131297081;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131297081);
        if (imageView != null) {
            missingId = 2131297702;
            PUITextviewTag pUITextviewTag = (PUITextviewTag) ViewBindings.findChildViewById(inflate, 2131297702);
            if (pUITextviewTag != null) {
                missingId = 2131297775;
                TextView labelView = (TextView) ViewBindings.findChildViewById(inflate, 2131297775);
                if (labelView != null) {
                    // The binding is built only when all three children exist.
                    ContentBinding contentBinding = new ContentBinding((ConstraintLayout) inflate, imageView, pUITextviewTag, labelView, 11);
                    MenuViewHolder menuViewHolder = new MenuViewHolder(contentBinding, this.listener);
                    ArrayList arrayList = this.viewHolders;
                    arrayList.add(menuViewHolder);
                    if (!arrayList.isEmpty()) {
                        // Marks the first holder added as selected and styles its label.
                        ContentBinding contentBinding2 = ((MenuViewHolder) n_2.g1(arrayList)).binding;
                        TextView selectedLabel = (TextView) contentBinding2.details;
                        TypeChecks.e(selectedLabel, "tvMenuNavigationItem");
                        ViewExtensions.setBoldTypeface(selectedLabel);
                        ((ConstraintLayout) contentBinding2.root).setSelected(true);
                    }
                    return menuViewHolder;
                }
            }
        }
        // Reached only when a required child is missing; the message carries that child's resource
        // name.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
