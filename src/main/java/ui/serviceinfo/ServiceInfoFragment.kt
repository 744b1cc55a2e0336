/*
 * Builds an about-the-service screen from the current territory and the store settings held by
 * TerritoryManager, and routes taps on its rows. Each onStart reads those sources into the string
 * fields, turns the non-empty ones into three lists (info rows in infoItems, contact methods in
 * contactItems, legal links in mLegalTermsList) and binds them to the views, hiding any section
 * that ends up empty. Row keys such as "tag-cgu" are the strings onItemClicked compares with a
 * tapped view's tag to pick a URL, the refund dialog or a web page. The binding exists only
 * between onCreateView and onDestroyView, and onStart relies on it.
 */
package ui.serviceinfo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.contact.PhoneContact

import app.di3.ServiceLocator

import app.engagement.AnalyticsPage

import app.navigation.BaseFragment
import app.navigation.ScreenRegistry

import app.territory.TerritoryManager

import app.ui.binding.ServiceInfoBinding as PhoneNumberBinding

import app.ui.clicks.ClickDispatcher

import decoration.DividerItemDecoration

import app.util.makeGone as hide
import app.model.isNotNullOrEmpty
import app.util.showView as show

import model.ServiceInfoEntry

import io.ralbetia.padamvx.R

import app.util.DateValue

import app.payment.RefundPolicyDialogHolder

import items.LegalTermsListItem
import items.ServiceInfoAdapter
import items.ServiceInfoListItem

import java.util.TreeMap

class ServiceInfoFragment : BaseFragment() {
    /**
     * Read from the settings in onStart; onItemClicked opens it for the "tag-cgu" row, and a null
     * value makes that tap do nothing.
     */
    var termsUrl: String? = null
    var legalTermsUrl: String? = null
    var privacyPolicyUrl: String? = null
    /**
     * Text or URL for the info rows; each one that is non-null and non-empty after onStart gets an
     * entry in infoItems, and the rest are left out.
     */
    var generalInformation: String? = null
    var scheduleInfo: String? = null
    var ticketingInfo: String? = null
    var equipment: String? = null
    var designInfo: String? = null
    /**
     * Non-null only from onCreateView to onDestroyView; onStart dereferences it with !!
     * throughout, so it must run while the view exists.
     */
    var binding: PhoneNumberBinding? = null
    var brandName: String? = null
    var onboardPayment: String? = null
    /**
     * Replaced wholesale by the settings' phone contacts on every onStart; each contact becomes
     * one PHONE item in contactItems.
     */
    var phoneList: ArrayList<PhoneContact> = arrayListOf()
    var contactFormUrl: String? = null
    var email: String? = null
    /**
     * Created only when the territory's refund table has entries, in the same branch that adds the
     * "tag-refund-policy" row whose tap opens it.
     */
    var refundPolicyDialog: RefundPolicyDialogHolder? = null
    val analyticsPage = AnalyticsPage.ABOUT.value
    /**
     * Maps a tag key to its row data; onItemClicked looks the tapped view's tag up here, and the
     * sort order of the keys sets the row order on screen.
     */
    val infoItems: HashMap<String, ServiceInfoEntry> = hashMapOf()
    /**
     * Cleared and refilled on each onStart: phones first, then email, then the contact form.
     */
    val contactItems: ArrayList<ContactItem> = ArrayList()
    /**
     * Recreated on each onStart before the adapters receive them, so each start shows a fresh
     * list.
     */
    lateinit var mServiceInformationItemList: ArrayList<ServiceInfoListItem>
    lateinit var mLegalTermsList: ArrayList<LegalTermsListItem>

    /** The analytics page, as the contact button's click tracking reads it. */
    val screenName: String get() = analyticsPage
    /** The ways to reach the service (phones, mail, contact form), listed by the contact button's dialog. */
    val services: ArrayList<ContactItem> get() = contactItems
    /** The brand, named in the contact dialog's title. */
    val operatorName: String? get() = brandName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false keeps the inflated layout out of the container; the fragment framework
        // attaches the returned root itself.
        val binding = PhoneNumberBinding.inflate(inflater, container, false)
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setActionBarTitle()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be released while the fragment
        // instance lives on; the next onCreateView supplies a new one.
        this.binding = null
    }

    override fun onStart() {
        super.onStart()

        // Get the brand name
        brandName = "Sample Transit"

        // Get the description field
        generalInformation = TerritoryManager.currentTerritory.zoneInfos.description

        // Get schedule and design fields
        val partnerDocuments = TerritoryManager.store.settings

        // A non-empty schedules URL is kept, and only an empty one falls back to the zone's
        // schedule text, so "" yields scheduleText. designInfo follows the same rule.
        scheduleInfo = partnerDocuments.schedulesDocumentationUrl.ifEmpty {
            val serviceInfo = TerritoryManager.currentTerritory.zoneInfos
            serviceInfo.scheduleText
        }

        designInfo = partnerDocuments.designDocumentationUrl.ifEmpty {
            val serviceInfo = TerritoryManager.currentTerritory.zoneInfos
            serviceInfo.designText
        }

        // Ticketing, equipment and onboard payment have no fallback, so an empty value simply
        // drops their row.
        ticketingInfo = partnerDocuments.ticketingDocumentationUrl

        equipment = partnerDocuments.equipmentsDocumentationUrl

        onboardPayment = TerritoryManager.currentTerritory.payment.onboardPaymentText

        // Generate hashmap for service information list items
        if (generalInformation.isNotNullOrEmpty()) {
            // The digit in each key sets the row order, because the map is copied into a TreeMap
            // before the list is built.
            infoItems["tag-service-information-1-information"] =
                ServiceInfoEntry(
                    getString(R.string.uicore_utility_extra_generalInformation),
                    generalInformation!!,
                    getString(R.string.uicore_generic_i)
                )
        }

        if (scheduleInfo.isNotNullOrEmpty()) {
            infoItems["tag-service-information-2-schedule"] =
                ServiceInfoEntry(
                    getString(R.string.uicore_utility_extra_schedules),
                    scheduleInfo!!,
                    getString(R.string.uicore_generic_calendar)
                )
        }

        if (designInfo.isNotNullOrEmpty()) {
            infoItems["tag-service-information-3-design"] =
                ServiceInfoEntry(
                    getString(R.string.uicore_utility_extra_service),
                    designInfo!!,
                    getString(R.string.uicore_generic_bus)
                )
        }

        if (ticketingInfo.isNotNullOrEmpty()) {
            infoItems["tag-service-information-4-ticketing"] =
                ServiceInfoEntry(
                    getString(R.string.uicore_utility_extra_ticketing),
                    ticketingInfo!!,
                    getString(R.string.uicore_generic_ticketOutline)
                )
        }

        if (equipment.isNotNullOrEmpty()) {
            infoItems["tag-service-information-5-equipment"] =
                ServiceInfoEntry(
                    getString(R.string.uicore_utility_extra_equipments),
                    equipment!!,
                    getString(R.string.uicore_generic_wheeledProhibited)
                )
            // The entry is built a second time and left unused
            ServiceInfoEntry(
                getString(R.string.uicore_utility_extra_equipments),
                equipment!!,
                getString(R.string.uicore_generic_wheeledProhibited)
            )
        }

        if (onboardPayment.isNotNullOrEmpty()) {
            infoItems["tag-service-information-6-onboard-payment"] =
                ServiceInfoEntry(
                    getString(R.string.uicore_utility_extra_onBoardPayment),
                    onboardPayment!!,
                    getString(R.string.uicore_generic_cashless)
                )
        }

        // The refund row's second field is left empty because its tag has its own branch in
        // onItemClicked, which opens the dialog and never reads that field.
        if (TerritoryManager.currentTerritory.refundTable.isNotEmpty()) {
            infoItems["tag-refund-policy"] =
                ServiceInfoEntry(
                    getString(R.string.uicore_utility_extra_refundPolicies),
                    "",
                    getString(R.string.uicore_generic_informationFilled)
                )

            refundPolicyDialog = RefundPolicyDialogHolder(requireContext())
        }

        // Build the contact list items
        partnerDocuments.let {
            phoneList = it.phoneContacts
            email = it.contactMail
            contactFormUrl = it.contactUrl
        }
        // Clearing first stops repeated starts from adding the same contacts again.
        contactItems.clear()
        if (phoneList.isNotEmpty()) {
            for (i in phoneList.indices) {
                val titleText =
                    if (phoneList[i].displayName.isEmpty() || phoneList[i].displayName.equals("default", true)) {
                        getString(R.string.uicore_utility_phone)
                    } else {
                        val formatPattern = getString(R.string.uicore_utility_phone_dynamic)
                        String.format(formatPattern, phoneList[i].displayName)
                    }

                contactItems.add(
                    ContactItem(
                        title = titleText,
                        subtitle = phoneList[i].phoneNumber,
                        type = ContactType.PHONE
                    )
                )
            }
        }

        // Email and the contact form are added after the phones, each only when non-null and
        // non-empty; the null check means toString returns the stored text.
        if (email.isNotNullOrEmpty()) {
            contactItems.add(
                ContactItem(
                    title = getString(R.string.uicore_utility_mail),
                    subtitle = email.toString(),
                    type = ContactType.EMAIL
                )
            )
        }

        if (contactFormUrl.isNotNullOrEmpty()) {
            contactItems.add(
                ContactItem(
                    title = getString(R.string.uicore_utility_website),
                    subtitle = contactFormUrl.toString(),
                    type = ContactType.CONTACT_FORM
                )
            )
        }

        // Get document for legal terms tag
        partnerDocuments.let {
            this.termsUrl = it.termsUrl
            this.legalTermsUrl = it.gdprUseTermsUrl
            this.privacyPolicyUrl = it.privacyPolicyUrl
        }

        // Get services list
        mServiceInformationItemList = ArrayList()
        // TreeMap sorts the keys as strings, so "tag-refund-policy" comes before the
        // "tag-service-information-N-" keys ('r' precedes 's'), and those follow their digits 1 to
        // 6.
        val serviceInfoMap: Map<String?, ServiceInfoEntry?> = TreeMap(infoItems)

        for ((key, value) in serviceInfoMap) {
            if (value != null) {
                // Each item keeps the same key string used in infoItems, together with a chevron
                // drawable and the entry's title.
                mServiceInformationItemList.add(
                    ServiceInfoListItem(
                        key,
                        requireActivity().getDrawable(R.drawable.uicore_utility_info_card_chevron_right_dark_24),
                        value.title
                    )
                )
            }
        }

        // Legal links are added in a fixed order (terms, legal terms, privacy policy), and their
        // keys match the first three branches of onItemClicked.
        mLegalTermsList = ArrayList()
        if (termsUrl.isNotNullOrEmpty()) {
            mLegalTermsList.add(
                LegalTermsListItem(
                    key = "tag-cgu",
                    title = getString(R.string.uicore_utility_cgu)
                )
            )
        }

        if (legalTermsUrl.isNotNullOrEmpty()) {
            mLegalTermsList.add(
                LegalTermsListItem(
                    key = "tag-legal-terms",
                    title = getString(R.string.uicore_utility_legalTerms)
                )
            )
        }

        if (privacyPolicyUrl.isNotNullOrEmpty()) {
            mLegalTermsList.add(
                LegalTermsListItem(
                    key = "tag-privacy-policy",
                    title = getString(R.string.uicore_utility_privacyPolicy)
                )
            )
        }

        // Track appear screen
        ServiceLocator.tracker?.trackAppear(analyticsPage)

        // With no info rows, the section title and its list are hidden rather than left empty.
        if (mServiceInformationItemList.isEmpty()){
            binding!!.tvInfoTitle.hide()
            binding!!.recyclerViewContactItem.hide()
        } else {
            binding!!.tvInfoTitle.show()
            binding!!.recyclerViewContactItem.show()
            // Generate recyclerView to display service information
            binding!!.tvInfoTitle.text = getString(R.string.uicore_journey_detail_details)
            binding!!.recyclerViewContactItem.layoutManager = LinearLayoutManager(requireActivity())
            binding!!.recyclerViewContactItem.adapter =
                ServiceInfoAdapter(
                    requireActivity(),
                    this@ServiceInfoFragment,
                    mServiceInformationItemList,
                    0
                )
        }

        // The contact section appears only when at least one phone, email or form exists, and the
        // click listener is set only in that case.
        if (contactItems.isEmpty()) {
            binding!!.tvContactTitle.hide()
            binding!!.btnContact.hide()
        } else {
            binding!!.tvContactTitle.show()
            binding!!.btnContact.show()
            // Show the contact title and the contact button
            binding!!.tvContactTitle.text = getString(R.string.uicore_utility_contact)
            binding!!.btnContact.text =
                getString(R.string.uicore_utility_extra_howToJoinOnTheDayOfYourJourney)
            binding!!.btnContact.setOnClickListener(
                ClickDispatcher(
                    18,
                    this@ServiceInfoFragment
                )
            )
        }

        // Generate recyclerView to display legal terms of services
        val dividerItemDecoration =
            DividerItemDecoration(
                checkNotNull(
                    requireActivity()
                        .getDrawable(R.drawable.uicore_utility_divider_settings)
                )
            )
        // onStart runs on every return to the screen, so the divider decoration is added only
        // once per view.
        if (binding!!.recyclerViewLegalTerms.itemDecorationCount == 0) {
            binding!!.recyclerViewLegalTerms.g(dividerItemDecoration)
        }
        // The legal links run side by side in a horizontal list.
        binding!!.recyclerViewLegalTerms.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerViewLegalTerms.adapter =
            ServiceInfoAdapter(
                requireActivity(),
                this@ServiceInfoFragment,
                mLegalTermsList,
                1
            )

        // Create the footer text
        val dateValue = DateValue()
        val date = dateValue.m.K().c(dateValue.l)
        // The footer format receives the brand name first and the computed date second.
        binding!!.titleText.text = String.format(
            requireContext().getString(R.string.uicore_utility_serviceInfo_footer),
            brandName,
            date
        )
    }

    /**
     * Chooses the action by the tapped view's tag: the three legal tags open their URL in an
     * external app, the refund tag opens the bottom-sheet dialog, and any other tag is looked up
     * in infoItems.
     */
    fun onItemClicked(view: View) {
        when (view.tag) {
            "tag-cgu" -> {
                this.termsUrl ?.let {
                    val activity: Activity = requireActivity()
                    // An invalid URL shows a toast; a valid one that no app can open does nothing.
                    if (URLUtil.isValidUrl(it)) {
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                        // Resolving before launch avoids a crash when no app can open the URL.
                        if (browserIntent.resolveActivity(activity.packageManager) != null) {
                            browserIntent.data = Uri.parse(it)
                            activity.startActivity(browserIntent)
                        }
                    } else {
                        Toast.makeText(activity, "L'url n'est pas valide !", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            "tag-legal-terms" -> {
                this.legalTermsUrl ?.let {
                    val activity: Activity = requireActivity()
                    if (URLUtil.isValidUrl(it)) {
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                        if (browserIntent.resolveActivity(activity.packageManager) != null) {
                            browserIntent.data = Uri.parse(it)
                            activity.startActivity(browserIntent)
                        }
                    } else {
                        Toast.makeText(activity, "L'url n'est pas valide !", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            "tag-privacy-policy" -> {
                this.privacyPolicyUrl ?.let {
                    val activity: Activity = requireActivity()
                    if (URLUtil.isValidUrl(it)) {
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                        if (browserIntent.resolveActivity(activity.packageManager) != null) {
                            browserIntent.data = Uri.parse(it)
                            activity.startActivity(browserIntent)
                        }
                    } else {
                        Toast.makeText(activity, "L'url n'est pas valide !", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            "tag-refund-policy" -> {
                // The !! relies on the dialog having been created in onStart, which happens
                // whenever the refund row exists.
                refundPolicyDialog!!.dialog.show()

                val bottomSheet =
                    refundPolicyDialog!!.dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.B(bottomSheet)
                // Expand the bottom sheet
                behavior.I(BottomSheetBehavior.STATE_EXPANDED)
            }
            else -> {
                // Service-information rows end up here; an unknown tag finds no entry and the tap
                // is ignored.
                val item = infoItems[view.tag]

                item?.let {
                    val params = hashMapOf<String, String?>()
                    params["extra-page-title"] = it.title
                    params["extra-url"] = it.url
                    // The entry's title and url go to the help web view screen as the page title
                    // and URL, and the click is then tracked under the entry's analytics label.
                    b_2.T(this, ScreenRegistry.helpWebview, params)

                    ServiceLocator.tracker?.trackClick(analyticsPage, it.analyticsLabel, null, null)
                }
            }
        }
    }
}
