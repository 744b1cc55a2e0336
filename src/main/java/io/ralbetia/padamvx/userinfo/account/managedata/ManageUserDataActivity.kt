/*
 * Shows the user's data preferences screen. onCreate inflates the layout, wraps its views in a
 * SettingsBinding and reads the marketing opt-in boolean from the "extra-hashmap" intent extra.
 * That value is kept twice: as userOptInMarketFlag for comparison, and as the optIn of a
 * UserOptInMarketForm that a MultiTypeAdapter renders in the RecyclerView. updateSaveButtonState
 * compares the two, so it may only run after binding and the form are assigned, and onCancel calls
 * it again. The download row gets a ClickListener with code 0, the save button code 1 and the
 * delete-account button code 2.
 */
package io.ralbetia.padamvx.userinfo.account.managedata

import actions.ClickListener
import app.ui.adapter.MultiTypeAdapter
import app.ui.binding.SettingsBinding
import form.UserOptInMarketForm
import io.ralbetia.padamvx.R
import app.ui.margin.MarginDelegate as UserInfoChangeListener
import app.navigation.BaseActivity
import app.util.makeInvisible as invisible

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondary
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewCard
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.HashMap

class ManageUserDataActivity: BaseActivity(3, false), UserInfoChangeListener {


    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Opt-in value as received in the intent; it stays fixed while the form's optIn changes, and
     * the pair decides whether there is anything to save.
     */
    var userOptInMarketFlag: Boolean = false

    lateinit var binding: SettingsBinding
    lateinit var mUserOptInMarketForm: UserOptInMarketForm
    lateinit var mUserOptInMarketInfoFormAdapter: MultiTypeAdapter

    override val screenName: String = "Activity_EDIT_USER_DATA"

    /**
     * Re-runs the save-button check, so the button's state follows whatever optIn the form holds
     * after the cancel.
     */
    override fun onCancel() {
        updateSaveButtonState()
    }

    fun updateSaveButtonState() {
        // The save button is only active while the opt-in choice differs from the initial value
        val buttonEnabled = userOptInMarketFlag != mUserOptInMarketForm.optIn
        binding.cardView.isEnabled = buttonEnabled
        // Reads the enabled state back from the view; setOnClickListener replaces any earlier
        // listener, so repeated enabled calls leave a single listener with code 1.
        if (binding.cardView.isEnabled) {
            binding.cardView.setOnClickListener(ClickListener(this, 1))
        }
    }

    override fun onConfirm(
            oldMarginCurrency: String,
            newMarginCurrency: String
    ) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen fills the binding's slots: the save button in cardView, the title in
        // detailView, the caption in titleView, the download row in contentLayout with its
        // label in primaryButton and its icon in imageView.
        val root = layoutInflater.inflate(R.layout.activity_manage_user_data, null, false) as ConstraintLayout
        binding = SettingsBinding(root, root.findViewById<PUIButtonSecondary>(R.id.btnSavePreferences),
            root.findViewById<ImageView>(R.id.ivDownloadData), root.findViewById<RecyclerView>(R.id.rvOptInMarket),
            root.findViewById<PUITextviewCard>(R.id.tvDownloadData), root.findViewById<PUITextviewTitlePage>(R.id.tvDataPreferences),
            root.findViewById<TextView>(R.id.tvDataCaption), root.findViewById<ConstraintLayout>(R.id.blockDownloadData))

        setContentView(binding.root)

        // The unchecked casts throw if the extra or its "extra-user-opt-in-market" entry is
        // missing or of another type, which ends onCreate.
        val manageUserDataHashMap = intent.getSerializableExtra("extra-hashmap") as HashMap<String, Any>
        val optInMarket = manageUserDataHashMap["extra-user-opt-in-market"] as Boolean
        userOptInMarketFlag = optInMarket
        (binding.detailView as PUITextviewTitlePage).text = getString(R.string.data_preferences)
        binding.titleView.text = getString(R.string.sub_text_character_limit_25)
        binding.titleView.invisible()

        val userOptInMarketHashMap = intent.getSerializableExtra("extra-hashmap") as HashMap<String, Any>
        val isUserOptInMarket = userOptInMarketHashMap["extra-user-opt-in-market"] as Boolean
        // Both reads hit the same extra, so the form starts equal to the flag: with true passed,
        // flag and optIn are both true and the save button starts disabled; once optIn becomes
        // false, true != false enables it.
        mUserOptInMarketForm = UserOptInMarketForm(this).apply {
            this.optIn = isUserOptInMarket
        }
        mUserOptInMarketInfoFormAdapter = MultiTypeAdapter(this, mUserOptInMarketForm, this)
        (binding.listView as RecyclerView).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        (binding.listView as RecyclerView).adapter = mUserOptInMarketInfoFormAdapter
        (binding.cardView as PUIButtonSecondary).text = getString(R.string.save_preferences)
        updateSaveButtonState()

        (binding.primaryButton as PUITextviewCard).text = getString(R.string.download_your_data)
        (binding.imageView as ImageView).setImageDrawable(getDrawable(R.drawable.ic_download_data_button))

        binding.contentLayout.setOnClickListener(ClickListener(this, 0))
        // The !! throws if the layout has no btnDeleteAccount view.
        binding.root.findViewById<android.view.View>(R.id.btnDeleteAccount)!!.setOnClickListener(ClickListener(this, 2))
    }
}
