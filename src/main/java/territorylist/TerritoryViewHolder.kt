package territorylist

import L1.i0_2
import app.ui.binding.PanelBinding

/**
 * A territory's row of the territory choice, whose tap (ReservationClickListener mode 1) picks it
 * and tells [territoryCallback]. The list in the build (ServerSettingsAdapter) makes its own rows.
 */
abstract class TerritoryViewHolder(
    @JvmField val panelBinding: PanelBinding,
    @JvmField val territoryCallback: TerritoryCallback,
) : i0_2(panelBinding.root)
