// Stand-in for Google Maps Android Utils' IconGenerator, under the name of the class the shrinker
// merged it into: a container (first) holding a rotation layout (second) with the text view of the
// icon (third), drawn into marker icons; setHeaderBackground is its setBackground. The shrinker
// also merged here two blocks of the main activity's side menu, each laid out into the container
// it is given (first) with its binding (contentBinding): the current territory card (its icon, the
// territory's name and region; a tap opens territory selection) and the menu header (the account
// for a signed-in user, else sign-in; a tap opens it).
package app.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.di3.ServiceLocator;
import app.navigation.ScreenRegistry;
import app.ui.binding.ContentBinding;
import io.ralbetia.padamvx.R;

import com.google.maps.android.ui.RotationLayout;

public class ChangeDateView {
    public final Object first;
    public final Object second;
    public Object third;
    public ContentBinding contentBinding;

    /** The current territory card: icon, name and region; with a listener, a tap opens territory selection. */
    public ChangeDateView(Activity activity, ViewGroup container, String name, String region, Activity listener) {
        View card = LayoutInflater.from(activity).inflate(R.layout.block_territory_info, container, false);
        TextView nameView = card.findViewById(R.id.tvCurrentTerritoryName);
        TextView regionView = card.findViewById(R.id.tvCurrentTerritoryRegion);
        nameView.setText(name);
        regionView.setText(region);
        this.contentBinding = new ContentBinding((ConstraintLayout) card, (ImageView) card.findViewById(R.id.imageviewCurrentTerritory), nameView, regionView, 5);
        container.removeAllViews();
        container.addView(card);
        if (listener != null) {
            card.setOnClickListener(view -> android.support.v4.media.session.b_2.S(ScreenRegistry.territorySelection, listener, null));
        }
        this.first = container;
        this.second = card;
    }

    /** The menu header: the account of a signed-in user, else sign-in; a tap opens it. */
    public ChangeDateView(Activity activity, ViewGroup container, Activity listener) {
        View header = LayoutInflater.from(activity).inflate(R.layout.block_menu_header, container, false);
        TextView title = header.findViewById(R.id.tvMenuHeaderTitle);
        boolean signedIn = ServiceLocator.getLoginRequest().isLoggedIn();
        title.setText(signedIn ? R.string.menu_header_account : R.string.menu_header_sign_in);
        this.contentBinding = new ContentBinding((ConstraintLayout) header, title, null, null, 5);
        container.removeAllViews();
        container.addView(header);
        header.setOnClickListener(view -> android.support.v4.media.session.b_2.S(signedIn ? ScreenRegistry.account : ScreenRegistry.signIn, listener, null));
        this.first = container;
        this.second = header;
    }

    public ChangeDateView(Context context) {
        FrameLayout container = new FrameLayout(context);
        RotationLayout rotationLayout = new RotationLayout(context);
        TextView text = new TextView(context);
        rotationLayout.addView(text);
        container.addView(rotationLayout);
        this.first = container;
        this.second = rotationLayout;
        this.third = text;
    }

    /** The container's background, whose padding becomes the container's. */
    public void setHeaderBackground(Drawable background) {
        View container = (View) first;
        container.setBackground(background);
        Rect padding = new Rect();
        if (background != null) {
            background.getPadding(padding);
        }
        container.setPadding(padding.left, padding.top, padding.right, padding.bottom);
    }
}
