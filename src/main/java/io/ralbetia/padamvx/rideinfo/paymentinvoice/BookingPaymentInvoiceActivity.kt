/*
 * Shows the payment invoice of one booking passed in the intent extras, all built once in
 * onCreate. The layout is inflated and wrapped in a SettingsBinding, then the Booking is read and
 * an InvoiceView is filled with the total amount and a row with the date, pickup and dropoff. The
 * payment's discount offers are priced per seat and split into percentage and flat-fare lists,
 * with an extra row for seats at the plain price, each shown in its own RecyclerView. Last, the
 * payment mode is labelled and the refund policy link is wired, partly driven by
 * TerritoryManager.currentTerritory.
 */
package io.ralbetia.padamvx.rideinfo.paymentinvoice

import P3.OfferAdapter
import P9.InvoiceBinding
import app.ui.binding.ListItemBinding
import app.ui.binding.SettingsBinding
import app.navigation.BaseActivity
import app.territory.TerritoryManager
import app.velbebex.ui.RefundPolicyClickListener
import app.util.showView as ShowsNow
import Zb.formatTitle
import app.util.makeGone as hide
import extensions.toArrayList
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import screens.HostScreen
import app.model.Booking
import app.model.Discount
import app.model.DiscountOffer
import app.model.DiscountType
import app.model.OnboardingStep
import io.ralbetia.ralbetia_android_design_system_module.pui2.puicustomview.PUIBannerInformation
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewCard
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUIViewNodeName
import io.ralbetia.padamvx.R
import io.sentry.config.a_2
import app.payment.RefundPolicyDialogHolder
import app.billing.StringFormatter.Companion.format
import x9.InvoiceView

class BookingPaymentInvoiceActivity : BaseActivity(3, false) {
    override val screenName: String = "ACTIVITY_BOOKING_PAYMENTINVOICE"

    private lateinit var binding: SettingsBinding
    /**
     * Set only when the intent carries extras; every later use sits inside that branch.
     */
    private lateinit var mBooking: Booking
    private lateinit var invoiceView: InvoiceView
    /**
     * Price of one seat, derived in onCreate and used as the base for every discount row.
     */
    private var pricePerSeat = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The invoice fills the binding's slots: the price banner in cardView, the invoice block in
        // imageView, the payment section in contentLayout with its label in detailView, the
        // refund link in listView and its caption in primaryButton, the payment caption in
        // titleView.
        val invoiceRoot = layoutInflater.inflate(R.layout.activity_booking_payment_invoice, null, false) as ConstraintLayout
        val vTreeOwner = SettingsBinding(invoiceRoot, invoiceRoot.findViewById<PUIBannerInformation>(R.id.bannerRestrictedPrice),
            invoiceRoot.findViewById<LinearLayout>(R.id.blockInvoice), invoiceRoot.findViewById<ConstraintLayout>(R.id.blockPaymentMode),
            invoiceRoot.findViewById<PUITextviewLink>(R.id.linkRefundPolicy), invoiceRoot.findViewById<PUITextviewCard>(R.id.tvRefundPolicy),
            invoiceRoot.findViewById<PUITextviewCard>(R.id.tvPaymentMode), invoiceRoot.findViewById<TextView>(R.id.tvPaymentCaption))
        binding = vTreeOwner
        // The root wrapped by the binding is the content view, so the slots filled below are the
        // ones on screen.
        setContentView(vTreeOwner.root)

        // The non-null assertion throws if the activity's theme provides no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Get back the booking from the intent
        val extrasBundle = getExtrasMap()
        // Without extras nothing below runs and the screen keeps its inflated look, with mBooking
        // left unset.
        if (extrasBundle != null) {
            // Get the booking
            mBooking = extrasBundle["extra-booking"] as Booking

            val payment = mBooking.payment
            // mBooking.priority serves as the seat count here: an initialAmount of 30 with
            // priority 3 gives a pricePerSeat of 10.
            pricePerSeat = payment.initialAmount / mBooking.priority
            val totalBookingAmount: Double = payment.amount
            val paymentMode: OnboardingStep = payment.mode

            // The banner is shown only when the payment carries discount values.
            if (payment.paymentDiscountValues.isNotEmpty()) {
                // Show banner for price restriction
                (binding.cardView as PUIBannerInformation).ShowsNow()
                val continueButton = (binding.cardView as PUIBannerInformation).findCachedView(R.id.imageView_close_banner) as ImageView
                // INVISIBLE rather than gone hides the close icon but keeps its space, so the
                // banner cannot be dismissed and its layout does not shift.
                continueButton.visibility = View.INVISIBLE;
                (binding.cardView as PUIBannerInformation).setMessage(getString(R.string.payment_restricted_price_offer_banner))
            }
            // Populate the invoice
            invoiceView = InvoiceView(
                this,
                binding.imageView as LinearLayout,
                totalBookingAmount
            )
            // put the information of the booking
            val bookingInformation = (invoiceView.binding as InvoiceBinding).blockInvoiceInformations as LinearLayout
            val bookingInformationLabel = HostScreen()
            bookingInformationLabel.dateText = ""
            bookingInformationLabel.context = this
            // The row's slots: the amount line in primaryView, the date in secondaryView, the
            // dropoff in cardView and the pickup in tertiaryView.
            val informationRoot = LayoutInflater.from(this).inflate(R.layout.block_booking_information, bookingInformation, false)
            bookingInformationLabel.binding = ListItemBinding(informationRoot, informationRoot.findViewById<TextView>(R.id.tvBookingAmount),
                informationRoot.findViewById<TextView>(R.id.tvBookingDate), informationRoot.findViewById<View>(R.id.nodeDropoff),
                informationRoot.findViewById<View>(R.id.nodePickup), 0)
            // Clearing the container first leaves the freshly inflated information row as its only
            // child.
            bookingInformation.removeAllViews()
            val labelBinding = bookingInformationLabel.binding as ListItemBinding
            bookingInformation.addView(labelBinding.root as ConstraintLayout)
            val proposedPickUp = mBooking.proposedPickupDate

            // The date text and the time, both derived from proposedPickupDate, are passed to
            // format with ride_start_date_hour in that order.
            bookingInformationLabel.dateText = a_2.E(proposedPickUp, 2)
            val proposedTime = a_2.K(proposedPickUp)
            (labelBinding.secondaryView as TextView).text = format(
                (bookingInformationLabel.context as Context).getString(R.string.ride_start_date_hour),
                bookingInformationLabel.dateText,
                proposedTime
            )
            (labelBinding.secondaryView as TextView).typeface = Typeface.DEFAULT_BOLD;
            (labelBinding.secondaryView as TextView).setTextColor((labelBinding.root as ConstraintLayout).context.getColor(R.color.black_color));
            (labelBinding.secondaryView as TextView).textSize = 17f;

            (labelBinding.tertiaryView as PUIViewNodeName).setNodeName(mBooking.pickupLocation.name)
            (labelBinding.tertiaryView as PUIViewNodeName).setImage((labelBinding.root as ConstraintLayout).context.getDrawable(R.drawable.ic_departure)!!);
            (labelBinding.cardView as PUIViewNodeName).setNodeName(mBooking.dropoffLocation.name)
            (labelBinding.cardView as PUIViewNodeName).setImage((labelBinding.root as ConstraintLayout).context.getDrawable(R.drawable.ic_destination)!!);

            // Stored on the invoice so the discount step below can read the row back and reveal
            // its amount line.
            invoiceView.bookingDetails = bookingInformationLabel;
            // compute the amount of each discount from the payment
            val discountList = mBooking.payment.paymentDiscountValues.toArrayList();
            for (offer in discountList){
                when (offer.discountProfile.discountType) {
                    // Percentage offers get a total discount per offer; with pricePerSeat 10, a
                    // value of 20 and 2 passengers this is (20 * 10 / 100) * 2 = 4.
                    DiscountType.PERCENTAGE -> offer.totalDiscount = (offer.discountValue * pricePerSeat / 100) * offer.passengersNumber


                    // Flat offers get the price still paid; with pricePerSeat 10, a value of 3 and
                    // 1 passenger this is (10 - 3) * 1 = 7.
                    DiscountType.SUBSTRACTION -> offer.discountedPrice = (pricePerSeat - offer.discountValue) * offer.passengersNumber

                }
            }

            // add the rest original price
            val title = getString(R.string.discount_profile_default)
            // Builds a synthetic flat-type profile named from discount_profile_default whose value
            // is the full seat price.
            val discount = Discount()
            discount.name = title
            discount.value =pricePerSeat
            discount.discountType = DiscountType.SUBSTRACTION
            // Only passengers of flat-type offers are summed; passengers of percentage offers are
            // not subtracted from the seat count.
            var numberOfPersonsWithPerson = discountList.filter { it.discountProfile.discountType == DiscountType.SUBSTRACTION }.toArrayList().sumBy { it.passengersNumber }
            // the number of remaining persons with the origina price
            numberOfPersonsWithPerson =  mBooking.priority - numberOfPersonsWithPerson
            val occurence = DiscountOffer()
            occurence.discountProfile = discount
            occurence.passengersNumber =numberOfPersonsWithPerson
            // For the example above the plain-price row costs 10 * 2 = 20.
            occurence.discountedPrice = pricePerSeat * numberOfPersonsWithPerson

            // add the default price if it is not 0
            if(numberOfPersonsWithPerson > 0) {
                discountList.add(occurence)
            }

            // if the discount size is higher than 0, we show the restricted price layout
            if (mBooking.payment.paymentDiscountValues.isNotEmpty()){
                // Use the percentage to render the percentage list
                val percentageOffers = discountList.filter { it.discountProfile.discountType == DiscountType.PERCENTAGE }
                // The plain-price row is flat-typed, so when it was added it lands in this list
                // after the real flat offers.
                val flatFareOffers = discountList.filter { it.discountProfile.discountType == DiscountType.SUBSTRACTION }
                val invoiceContext = invoiceView.context as Context
                val invoiceBinding = invoiceView.binding as InvoiceBinding
                // Each RecyclerView is shown and given an OfferAdapter only when its list has
                // entries, otherwise it is hidden.
                if (percentageOffers.isNotEmpty()) {
                    (invoiceBinding.recyclerInvoiceDiscounts as RecyclerView).ShowsNow()
                    val discountsRecycler = invoiceBinding.recyclerInvoiceDiscounts as RecyclerView
                    discountsRecycler.adapter = OfferAdapter(invoiceContext, percentageOffers)
                    discountsRecycler.layoutManager = LinearLayoutManager(invoiceContext)
                } else {
                    (invoiceBinding.recyclerInvoiceDiscounts as RecyclerView).hide()
                }
                if (flatFareOffers.isNotEmpty()) {
                    (invoiceBinding.recyclerInvoiceFlatFares as RecyclerView).ShowsNow()
                    val flatFaresRecycler = invoiceBinding.recyclerInvoiceFlatFares as RecyclerView
                    flatFaresRecycler.adapter = OfferAdapter(invoiceContext, flatFareOffers)
                    flatFaresRecycler.layoutManager = LinearLayoutManager(invoiceContext)
                } else {
                    (invoiceBinding.recyclerInvoiceFlatFares as RecyclerView).hide()
                }
                // Reads back the row stored above; the amount line is only made visible here,
                // never hidden.
                val bookingDetails = invoiceView.bookingDetails as HostScreen?
                if (bookingDetails != null) {
                    // A territory with hideBookingAmount set keeps the amount line at its inflated
                    // visibility.
                    if(!TerritoryManager.currentTerritory.payment.hideBookingAmount){
                        ((bookingDetails.binding as ListItemBinding).primaryView as TextView).visibility = View.VISIBLE
                    }
                }
            }else {
                // Or we hide it.
                val invoiceBinding = invoiceView.binding as InvoiceBinding
                (invoiceBinding.recyclerInvoiceDiscounts as RecyclerView).hide()
                (invoiceBinding.recyclerInvoiceFlatFares as RecyclerView).hide()
            }

            // Label of the payment mode
            var paymentStatus: String? = when (paymentMode.ordinal) {
                0 -> getString(R.string.payment_onboard_title)
                1 -> getString(R.string.payment_online_title)
                3 -> getString(R.string.payment_stripe_title)
                5 -> "PayPal"
                6 -> "iDEAL"
                7 -> "Google Pay"
                8 -> "Apple Pay"
                else -> null
            }
            (binding.primaryButton as PUITextviewCard).textSize = 16f
            (binding.primaryButton as PUITextviewCard).formatTitle()
            (binding.primaryButton as PUITextviewCard).setTextColor(getColor(R.color.darkLinkColor))
            (binding.primaryButton as PUITextviewCard).text = getString(R.string.see_all_refund_policy)

            // A null label leaves the payment section untouched, so it keeps its inflated
            // visibility.
            if (paymentStatus != null) {
                (binding.contentLayout as ConstraintLayout).ShowsNow()

                (binding.detailView as PUITextviewCard).textSize = 18f
                (binding.detailView as PUITextviewCard).typeface = Typeface.DEFAULT_BOLD;
                (binding.detailView as PUITextviewCard).setTextColor(getColor(R.color.colorPrimaryDark));
                (binding.detailView as PUITextviewCard).text = paymentStatus
            }



            if (paymentMode == OnboardingStep.ONBOARD) {

                // The safe call makes the list null when the territory defines no onboard payment
                // modes, and that null is what reaches format.
                val paymentsImplemented = TerritoryManager.currentTerritory.payment.onboardPaymentModes
                val listOfPaymentsImplemented =
                    paymentsImplemented?.joinToString(", ") {
                        // Ordinals not listed, including 0, add an empty entry between the commas
                        // instead of being dropped.
                        when (it.ordinal) {
                            1 -> getString(R.string.payment_online_title)
                            3 -> getString(R.string.payment_stripe_title)
                            5 -> "PayPal"
                            6 -> "iDEAL"
                            7 -> "Google Pay"
                            8 -> "Apple Pay"
                            else -> ""
                        }
                    }

                val caption =format(getString(R.string.payment_card_only_caption),
                listOfPaymentsImplemented)
                // The caption lists the territory's other payment modes and is shown only for
                // onboard payment.
                binding.titleView.text = caption
                binding.titleView.ShowsNow()
            }

            // check if refund_policy is not empty from  the territory
            // we need to activate the refund_policy link with a listener
            if(TerritoryManager.currentTerritory.refundTable.isNotEmpty()) {
                // activate the link of refund policy
                (binding.listView as PUITextviewLink).ShowsNow()
                // The dialog holder is created here with this activity and handed to the click
                // listener, which uses it when the link is tapped.
                val refundPolicyDialog = RefundPolicyDialogHolder(this)
                (binding.listView as PUITextviewLink).setOnClickListener(RefundPolicyClickListener(refundPolicyDialog, 1))

            }


        }

    }

    companion object {
        private const val INITIAL_COUNT = 0
    }
}
