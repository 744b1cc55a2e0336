package io.ralbetia.padamvx.userinfo.account.managedata

import actions.ClickListener
import app.ui.adapter.MultiTypeAdapter
import app.ui.binding.SettingsBinding
import form.UserOptInMarketForm
import io.ralbetia.padamvx.R
import listeners.UserInfoChangeListener
import app.navigation.BaseActivity
import views.invisible

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.HashMap

class ManageUserDataActivity: BaseActivity(3, false), UserInfoChangeListener {


    companion object {
        const val DEFAULT_CODE = 0
    }

    var userOptInMarketFlag: Boolean = false

    lateinit var binding: SettingsBinding
    lateinit var mUserOptInMarketForm: UserOptInMarketForm
    lateinit var mUserOptInMarketInfoFormAdapter: MultiTypeAdapter

    override val screenName: String = "Activity_EDIT_USER_DATA"

    /**
     * Each edit in the form re-checks the save button, so switching back to the starting value
     * disables it again.
     */
    override fun onUserInfoChanged() {
        updateSaveButtonState()
    }

    fun updateSaveButtonState() {
        // The save button is only active while the opt-in choice differs from the initial value
        val buttonEnabled = userOptInMarketFlag != mUserOptInMarketForm.optIn
        binding.bannerOrButton.isEnabled = buttonEnabled
        if (binding.bannerOrButton.isEnabled) {
            // A click listener is attached only while enabled; a disabled button keeps whichever
            // listener it last had.
            binding.bannerOrButton.setOnClickListener(ClickListener(this, 1))
        }
    }

    override fun onMarginChanged(
            oldMarginCurrency: String,
            newMarginCurrency: String
    ) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // The extra must hold a HashMap with a Boolean under "extra-user-opt-in-market"; a missing
        // extra or key, or any other type, throws here and the screen fails to open.
        val manageUserDataHashMap = intent.getSerializableExtra("extra-hashmap") as HashMap<String, Any>
        val optInMarket = manageUserDataHashMap["extra-user-opt-in-market"] as Boolean
        // Kept as the baseline for the save button; it is set before the form, so later changes to
        // the form never move it.
        userOptInMarketFlag = optInMarket
        binding.cardView.text = getString(R.string.data_preferences)
        binding.captionText.text = getString(R.string.sub_text_character_limit_25)
        binding.captionText.invisible()

        val userOptInMarketHashMap = intent.getSerializableExtra("extra-hashmap") as HashMap<String, Any>
        val isUserOptInMarket = userOptInMarketHashMap["extra-user-opt-in-market"] as Boolean
        // The form starts equal to the baseline, so the save button begins disabled until the user
        // changes the choice.
        mUserOptInMarketForm = UserOptInMarketForm(this).apply {
            this.optIn = isUserOptInMarket
        }
        mUserOptInMarketInfoFormAdapter = MultiTypeAdapter(this, mUserOptInMarketForm, this)
        binding.listView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.listView.adapter = mUserOptInMarketInfoFormAdapter
        binding.bannerOrButton.text = getString(R.string.save_preferences)
        updateSaveButtonState()

        binding.primaryButton.text = getString(R.string.download_your_data)
        binding.imageView.setImageDrawable(getDrawable(R.drawable.ic_download_data_button))

        binding.sectionLayout.setOnClickListener(ClickListener(this, 0))
    }
}
