/*
 * Shows territories as rows backed by a copy of the list passed in: a() reports the copy's size,
 * i() inflates one item_territory row per call and records its holder, and g() writes a
 * territory's area name into a row and gives row.l a ReservationClickListener in mode 1 with the
 * territory's name, key and zone name. The chosen territory lives in the mutable field selected,
 * which getCurrentTerritory and setCurrentTerritory read and replace. Every holder i() creates
 * stays in territories, because nothing here removes one.
 */
package territorylist;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import L1.H_2;
import L1.i0_2;

import app.booking.ui.ReservationClickListener;
import app.contact.Territory;
import app.ui.binding.PanelBinding;

import io.ralbetia.padamvx.R;

import java.util.ArrayList;

/**
 * The territories to choose from (territoryNames, those the search leaves out of allTerritories),
 * by name. A row's tap (ReservationClickListener mode 1) makes its territory the chosen one shown
 * above the list (currentTerritory, which leaves the list) and lets the validate button select it.
 */
public final class ServerSettingsAdapter extends H_2 {
    /**
     * The list as passed in, kept by reference, so changes the caller makes to it show up here but
     * not in territoryNames.
     */
    public final ArrayList allTerritories;
    /**
     * A separate copy made at construction, and the only list a() and g() read, so the rows come
     * from this list and not from allTerritories.
     */
    public final ArrayList territoryNames;
    public final Activity activity;
    public final TerritoryCallback callback;
    /**
     * Starts as the territory passed in, which may be null, and only setCurrentTerritory changes
     * it here.
     */
    public Territory selected;
    /** The rows made (a row's tap clears the others' selection). */
    public final ArrayList<TerritoryViewHolder> territories = new ArrayList<>();

    public ServerSettingsAdapter(ArrayList territories, Activity activity, TerritoryCallback callback, Territory selected) {
        this.allTerritories = territories;
        this.territoryNames = new ArrayList(territories);
        this.activity = activity;
        this.callback = callback;
        this.selected = selected;
    }

    /** The chosen territory (selected), as a territory row's tap reads and swaps it. */
    public final Object getCurrentTerritory() {
        return selected;
    }

    /**
     * The cast throws ClassCastException for anything but a Territory, while null passes and
     * clears the choice.
     */
    public final void setCurrentTerritory(Object territory) {
        this.selected = (Territory) territory;
    }

    /** The territories of a list. */
    public static ArrayList<Territory> toTerritoryList(Object territories) {
        // Casts the argument to a list and returns a new shallow copy, so the caller can change
        // the result without touching the source, and a non-list argument throws
        // ClassCastException.
        return new ArrayList<>((ArrayList<Territory>) territories);
    }

    @Override
    public final int a() {
        // Counts the copy in territoryNames, not allTerritories.
        return territoryNames.size();
    }

    @Override
    public final i0_2 i(RecyclerView parent, int viewType) {
        // Inflating with attachToRoot false leaves the row unattached so the caller can add it,
        // and the cast needs item_territory's root to be a ViewGroup.
        ViewGroup row = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_territory, parent, false);
        // The holder is an anonymous subclass because TerritoryViewHolder is abstract, and the
        // binding's container is the tvTerritoryName view, which g() later casts to TextView.
        TerritoryViewHolder holder = new TerritoryViewHolder(new PanelBinding(row, (View) row.findViewById(R.id.tvTerritoryName), (Object) null, 10), callback) {
        };
        // Each holder i() creates is appended here and never removed, so this list grows with
        // every creation call.
        territories.add(holder);
        return holder;
    }

    @Override
    public final void g(i0_2 holder, int position) {
        // position indexes territoryNames, so a position past its size throws
        // IndexOutOfBoundsException.
        Territory territory = (Territory) territoryNames.get(position);
        TerritoryViewHolder row = (TerritoryViewHolder) holder;
        ((TextView) row.panelBinding.container).setText(territory.geography.areaName);
        // This runs on every call, so the listener given to row.l always carries the name, key and
        // zone name of the territory now at this position.
        row.l.setOnClickListener(new ReservationClickListener(row, territory.geography.areaName, territory.territoryKey, territory.zoneInfos.zoneName, 1));
    }
}
