/*
 * Binds one invoice row per DiscountOffer. a() gives the row count from offers, and i() inflates a
 * row whose holder keeps its two TextViews. g() fills those views from the offer at that position.
 * Amounts go through DialogUtils.formatPrice, with the current territory's label as the currency.
 */
package P3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.DiscountOffer
import app.model.DiscountType
import app.shared.helpers.DialogUtils
import app.territory.TerritoryManager
import L1.H_2
import L1.i0_2
import io.ralbetia.padamvx.R

/**
 * The invoice's lines, one per discount offer: its profile's name with the passengers it covers,
 * and the amount taken off (a percentage offer) or the price paid (a flat fare).
 */
class OfferAdapter(private val context: Context, private val offers: List<DiscountOffer>) : H_2() {

    class OfferHolder(view: View) : i0_2(view) {
        /**
         * The !! makes a layout without these ids fail when the holder is created rather than when
         * it is bound.
         */
        val label: TextView = view.findViewById<TextView>(R.id.tvOfferLabel)!!
        val amount: TextView = view.findViewById<TextView>(R.id.tvOfferAmount)!!
    }

    override fun a(): Int = offers.size

    override fun i(parent: RecyclerView, viewType: Int): i0_2 =
        OfferHolder(LayoutInflater.from(context).inflate(R.layout.item_invoice_offer, parent, false))

    override fun g(holder: i0_2, position: Int) {
        val offer = offers[position]
        val row = holder as OfferHolder
        row.label.text = context.getString(R.string.invoice_offer_label, offer.discountProfile.name, offer.passengersNumber)
        val currency = TerritoryManager.getCurrentTerritoryLabel()
        // Percentage offers show the discount as negative: totalDiscount 2.5 gives "-" followed by
        // formatPrice("2.5", currency). Every other type shows discountedPrice with no sign.
        row.amount.text = if (offer.discountProfile.discountType == DiscountType.PERCENTAGE) {
            "-" + DialogUtils.formatPrice(offer.totalDiscount.toString(), currency)
        } else {
            DialogUtils.formatPrice(offer.discountedPrice.toString(), currency)
        }
    }
}
