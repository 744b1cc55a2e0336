/*
 * Shows a help page in a WebView, reading its URL, title and optional result settings from a
 * serializable HashMap extra under "extra-hashmap". JavaScript, overview-mode loading and pinch
 * zoom without on-screen buttons are turned on before anything loads, and HelpWebViewClient
 * watches loads with a loading dialog. PDF URLs are opened through an embedded online document
 * viewer, and other URLs load directly with a wide viewport.
 */
package io.ralbetia.padamvx.map.assistancemap

import android.os.Bundle
import app.navigation.BaseActivity
import app.bindings.HelpWebviewBinding as MultiLayoutBinding
import app.shared.helpers.DialogUtils
import app.help.HelpWebViewClient

class HelpWebviewActivity : BaseActivity(3, false) {
    private lateinit var binding: MultiLayoutBinding
    override val screenName: String = "Activity_HELP_WEBVIEW"
    @JvmField
    var withResult = false
    @JvmField
    var resultEndUrl: String? = null
    @JvmField
    var resultStartUrl: String? = null

    /**
     * A PDF's URL is appended as is to this prefix so that the viewer embeds the document.
     */
    private val docsViewerUrl = "https://docs.google.com/viewer?embedded=true&url="

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindingTemp = MultiLayoutBinding.inflate(layoutInflater)
        this.binding = bindingTemp
        setContentView(bindingTemp.root)

        val extraHashMap = intent.getSerializableExtra("extra-hashmap") as HashMap<String, Any>
        val url = extraHashMap["extra-url"] as String
        val title = extraHashMap["extra-page-title"] as String

        // With as? and ?:, each field keeps its current value when its key is missing or holds a
        // value of another type.
        this.withResult = extraHashMap["with-result"] as? Boolean ?: this.withResult
        this.resultEndUrl = extraHashMap["result-end-url"] as? String ?: this.resultEndUrl
        this.resultStartUrl = extraHashMap["result-start-url"] as? String ?: this.resultStartUrl

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        supportActionBar!!.title = title
        val loadingDialog = DialogUtils.createLoadingDialog(this)
        binding.contentView.invalidate()
        binding.contentView.settings.setJavaScriptEnabled(true)
        binding.contentView.settings.setLoadWithOverviewMode(true)
        binding.contentView.settings.setBuiltInZoomControls(true)
        binding.contentView.settings.setDisplayZoomControls(false)
        binding.contentView.webViewClient = HelpWebViewClient(this, loadingDialog)
        // The check is case-sensitive: "guide.pdf" goes through the viewer, while "guide.PDF" is
        // loaded directly.
        if(url.endsWith(suffix = ".pdf", ignoreCase = false)) {
            binding.contentView.loadUrl(docsViewerUrl + url)
        }
        else {
            binding.contentView.settings.setUseWideViewPort(true)
            binding.contentView.loadUrl(url)
        }
    }

    companion object {
        /** The intent flags a pay page is opened with: none. */
        const val NO_FLAG = 0
    }
}
