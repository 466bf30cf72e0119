/*
 * Notice view that turns the terms and privacy replace tokens inside its text into tappable links,
 * each opening ContentActivity with a fixed address. The text comes from noticeText or, when that
 * is null at attach time, from a default string resource. Both paths go through
 * buildExternalLinks, which replaces textBody's text with a SpannableString. show, hide and gone
 * control visibility, and only the first two are animated.
 */
package com.syrono.mseapp.core.ui_components

import android.content.Context
import android.content.ContextWrapper
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.syrono.mseapp.R
import com.syrono.mseapp.databinding.ViewPoliciesNoticeBinding
import com.syrono.mseapp.extensions.animateShrinkAway
import com.syrono.mseapp.extensions.animateSproutIntoView
import com.syrono.mseapp.extensions.buildLink
import com.syrono.mseapp.features.content.ContentActivity
import com.syrono.mseapp.utils.ui.linkcomponent.getContentIndexes

class PoliciesNoticeView : ConstraintLayout {

    private val termsAndConditionsReplaceToken: String by lazy {
        context.resources.getString(R.string.replace_token_terms_and_conditions)
    }

    private val privacyPolicyReplaceToken: String by lazy {
        context.resources.getString(R.string.replace_token_privacy_policy)
    }

    private val defaultNoticeText: String by lazy {
        context.resources.getString(R.string.default_policies_notice)
    }
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val binding: ViewPoliciesNoticeBinding =
        DataBindingUtil.inflate(inflater, R.layout.view_policies_notice, this, true)

    /**
     * No attributes are read here; the text is set only through noticeText or the default.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    var noticeText: String? = null
        set(value) {
            field = value
            // A null or empty value only stores the field and leaves the shown text as it was. A
            // later attach then links the stored value, using the default only for null, so an
            // empty string is not replaced.
            if (!value.isNullOrEmpty()) {
                buildExternalLinks(binding, value)
            }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Links are rebuilt on every attach, but only when a LifecycleOwner is found; otherwise
        // the text is left as it was.
        getLifeCycleOwner(this)?.let {
            binding.lifecycleOwner = it
            buildExternalLinks(binding, noticeText ?: defaultNoticeText)
        }
    }

    /**
     * Same lookup as in AnimatedIconButton: the first LifecycleOwner in the ContextWrapper chain,
     * else null.
     */
    private fun getLifeCycleOwner(view: View): LifecycleOwner? {
        var context = view.context
        while (context is ContextWrapper) {
            if (context is LifecycleOwner) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    fun show(delay: Long = 0) {
        if (this.visibility == View.VISIBLE) return
        this.animateSproutIntoView(delay = delay)
    }

    fun hide() {
        if (this.visibility != View.VISIBLE) return
        this.animateShrinkAway()
    }

    fun gone() {
        // Hides at once with no animation, unlike hide.
        this.visibility = View.GONE
    }

    private fun buildExternalLinks(binding: ViewPoliciesNoticeBinding, textToAmend: String) {
        // Without this movement method the link spans in textBody would not react to taps.
        binding.textBody.movementMethod = LinkMovementMethod.getInstance()

        val termsIndexes = getContentIndexes(textToAmend, termsAndConditionsReplaceToken)
        // The start and end of the terms token in the text are destructured from
        // getContentIndexes' result.
        val (termsStart, termsEnd) = termsIndexes

        val privacyIndexes = getContentIndexes(textToAmend, privacyPolicyReplaceToken)
        val (privacyStart, privacyEnd) = privacyIndexes

        // The second buildLink works on the span returned by the first, so both links end up on
        // one SpannableString.
        binding.textBody.text =
            SpannableString(textToAmend)
                .buildLink(
                    context,
                    termsStart,
                    termsEnd,
                    R.color.mse_link_blue
                ) {
                    launchContentActivity("https://www.policies.example/site/terms-conditions/")
                }.span
                .buildLink(
                    context,
                    privacyStart,
                    privacyEnd,
                    R.color.mse_link_blue
                ) {
                    launchContentActivity("https://www.policies.example/site/privacy-policy/")
                }.span
    }

    private fun launchContentActivity(clickablePath: String) {
        // The address is passed unchanged to ContentActivity together with this view's context.
        ContentActivity.startContentActivity(context, clickablePath)
    }


}
