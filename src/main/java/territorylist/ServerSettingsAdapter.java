package territorylist;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import L1.H_2;
import L1.i0_2;

import app.contact.Territory;
import app.territory.TerritoryManager;

import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.userinfo.account.territory.TerritorySelectionActivity;

import java.util.ArrayList;

/**
 * The territories to choose from (territoryNames, those the search leaves out of allTerritories),
 * by name, the chosen one marked. Tapping one chooses it and lets the validate button select it
 * and finish.
 */
public final class ServerSettingsAdapter extends H_2 {
    public final ArrayList allTerritories;
    public final ArrayList territoryNames;
    public final Activity activity;
    public final TerritoryCallback callback;
    public Territory selected;
    /** The rows made as TerritoryViewHolder (a row's tap clears the others' selection); this list makes none. */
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

    public final void setCurrentTerritory(Object territory) {
        this.selected = (Territory) territory;
    }

    /** The territories of a list. */
    public static ArrayList<Territory> toTerritoryList(Object territories) {
        return new ArrayList<>((ArrayList<Territory>) territories);
    }

    @Override
    public final int a() {
        return territoryNames.size();
    }

    @Override
    public final i0_2 i(RecyclerView parent, int viewType) {
        return new i0_2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_territory, parent, false)) {
        };
    }

    @Override
    public final void g(i0_2 holder, int position) {
        Territory territory = (Territory) territoryNames.get(position);
        ((TextView) holder.l.findViewById(R.id.tvTerritoryName)).setText(territory.geography.areaName);
        boolean chosen = selected != null && selected.territoryKey.equals(territory.territoryKey);
        ((ImageView) holder.l.findViewById(R.id.ivTerritorySelected)).setVisibility(chosen ? View.VISIBLE : View.GONE);
        holder.l.setOnClickListener(view -> choose(territory));
    }

    private void choose(Territory territory) {
        selected = territory;
        d();
        View validate = (View) ((TerritorySelectionActivity) activity).binding.primaryButton;
        validate.setEnabled(true);
        validate.setOnClickListener(view -> {
            TerritoryManager.selectTerritory(territory.territoryKey);
            callback.onFinished();
        });
    }
}
