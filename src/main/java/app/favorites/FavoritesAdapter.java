/*
 * Supplies a two-row list of favorites from one TerritoryInfo. a() fixes the count at 2, g binds
 * home to position 0 and office to any other position, and i inflates a row layout, looks up each
 * required child view and wraps them in a FavoriteViewHolder that shares the adapter's listener.
 */
package app.favorites;

import L1.H_2;
import L1.i0_2;

import runtime.TypeChecks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.model.TerritoryInfo;
import app.model.Place;

import app.ui.binding.PhoneNumberBinding;

import io.ralbetia.padamvx.R;

public final class FavoritesAdapter extends H_2 {
    public final Context context;
    public final TerritoryInfo favoritesData;
    public final FavoriteListener listener;

    public FavoritesAdapter(Context context, TerritoryInfo favorites, FavoriteListener favoriteListener) {
        TypeChecks.f(context, "context");
        TypeChecks.f(favoriteListener, "listener");
        this.context = context;
        this.favoritesData = favorites;
        this.listener = favoriteListener;
    }

    /**
     * The constant 2 matches the two places g can choose, so the positions are only 0 and 1.
     */
    @Override
    public final int a() {
        return 2;
    }

    /**
     * With a count of 2, position 0 shows home and position 1 shows office; a missing place
     * reaches bind as null and renders the add prompt.
     */
    @Override
    public final void g(i0_2 viewHolder, int i) {
        FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) viewHolder;
        TerritoryInfo favorites = this.favoritesData;
        Place place = i == 0 ? favorites.home : favorites.office;
        favoriteViewHolder.bind(place, i);
    }

    @Override
    public final i0_2 i(RecyclerView recyclerView, int i) {
        TypeChecks.f(recyclerView, "parent");
        // Passing attachToRoot false lets the parent supply layout parameters without adding the
        // view to it.
        View inflate = LayoutInflater.from(this.context).inflate(2131493004, recyclerView, false);
        // i2 is updated before each lookup, so a null result leaves it naming the view that was
        // not found.
        int i2 = R.id.bloc_favorite_set;
        ConstraintLayout constraintLayout = (ConstraintLayout) G1.a_2.X(inflate, R.id.bloc_favorite_set);
        if (constraintLayout != null) {
            i2 = R.id.iv_options;
            AppCompatImageView appCompatImageView = (AppCompatImageView) G1.a_2.X(inflate, R.id.iv_options);
            if (appCompatImageView != null) {
                i2 = R.id.iv_set_favorite;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) G1.a_2.X(inflate, R.id.iv_set_favorite);
                if (appCompatImageView2 != null) {
                    i2 = R.id.tv_edit;
                    TextView textView = (TextView) G1.a_2.X(inflate, R.id.tv_edit);
                    if (textView != null) {
                        i2 = R.id.tv_favorite_adress;
                        TextView textView2 = (TextView) G1.a_2.X(inflate, R.id.tv_favorite_adress);
                        if (textView2 != null) {
                            i2 = R.id.tv_favorite_to_add;
                            TextView textView3 = (TextView) G1.a_2.X(inflate, R.id.tv_favorite_to_add);
                            if (textView3 != null) {
                                // The holder is built only when all six lookups succeed; the
                                // binding receives the root plus the six views in this order.
                                return new FavoriteViewHolder(new PhoneNumberBinding((ConstraintLayout) inflate, constraintLayout, appCompatImageView, appCompatImageView2, textView, textView2, textView3, 6), this.listener);
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; the message appends the resource name of i2, for
        // example the tv_edit ID if that view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
