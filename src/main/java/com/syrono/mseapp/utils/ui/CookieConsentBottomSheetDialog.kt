/*
 * Shows a bottom sheet that cannot be cancelled and asks the user for cookie consent. Its info
 * text carries a tappable link to the cookie policy. The two button taps go to the view model, and
 * the link tap goes to the callback the caller supplies, so the dialog itself never records a
 * consent choice.
 */
package com.syrono.mseapp.utils.ui

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syrono.mseapp.R
import com.syrono.mseapp.databinding.LayoutCookieConsentBottomSheetDialogBinding
import com.syrono.mseapp.extensions.buildLink
import com.syrono.mseapp.features.cookieconsent.CookieConsentViewModel
import com.syrono.mseapp.utils.ui.linkcomponent.getContentIndexes

class CookieConsentBottomSheetDialog(
    activity: Activity,
    private val cookieConsentViewModel: CookieConsentViewModel,
    private val onCookiePolicyTapped: () -> Unit
) : BottomSheetDialog(activity) {

    private var binding: LayoutCookieConsentBottomSheetDialogBinding? = null

    init {
        setOwnerActivity(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = LayoutCookieConsentBottomSheetDialogBinding.inflate(layoutInflater, null, false)
                .also {
                    this.binding = it
                    setContentView(it.root, null)
                }
        // Back presses and taps outside the sheet cannot close it, so the user has to pick one of
        // the two buttons.
        setCancelable(false)

        // Without LinkMovementMethod the clickable span would still be drawn, but taps on it would
        // never reach onCookiePolicyTapped.
        binding.txtCookieInfo.movementMethod = LinkMovementMethod.getInstance()
        binding.txtCookieInfo.text = buildInfoTextWithClickThroughForPolicy()

        binding.btnAcceptAll.setOnClickListener {
            cookieConsentViewModel.onAcceptAllTapped()
        }
        binding.btnManageConsent.setOnClickListener {
            cookieConsentViewModel.onManageConsentTapped()
        }
    }

    private fun buildInfoTextWithClickThroughForPolicy(): Spannable {
        val infoText = context.getString(R.string.cookie_overview)
        val linkText = context.getString(R.string.cookie_policy)
        // Finds where the policy wording sits inside the overview text, so only that range becomes
        // the link.
        val (start, end) = getContentIndexes(infoText, linkText)
        return SpannableString(infoText)
            .buildLink(
                context,
                start,
                end,
                R.color.mse_link_blue
            ) {
                onCookiePolicyTapped()
            }
            .span
    }
}
