package referral

import android.content.Context

/**
 * The referral code block, whose button copies the code it shows (the click dispatcher's kind
 * 24). Nothing in the build shows a referral code yet.
 */
class ReferralCodeCopier(val context: Context)
