/*
 * Drives the article toolbar for a web page. build wires the back and close buttons, then asks the
 * WebView for content metadata. On success or on fallback it stores the result in content and
 * calls setupToolbar, which registers the save, delete and share actions and the view-model
 * observers. The dialog and share paths read content at click time, so those listeners only work
 * once metadata has resolved. hide and show animate the toolbar's top margin and share the
 * isVisible and isAnimating flags, so a slide can't overlap another slide or repeat the current
 * state.
 */
package com.syrono.mseapp.features.content

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.syrono.mseapp.R
import com.syrono.mseapp.analytics.UserContentAnalyticsViewModel
import com.syrono.mseapp.core.content.Content
import com.syrono.mseapp.core.utils.PAGE_TITLE_MAX_LENGTH
import com.syrono.mseapp.core.utils.limitingLengthOfString
import com.syrono.mseapp.core.utils.observeEvent
import com.syrono.mseapp.databinding.ToolbarArticleBinding
import com.syrono.mseapp.features.content.saving.UpdateContentAction
import com.syrono.mseapp.features.content.saving.UpdateContentDialog
import com.syrono.mseapp.features.content.saving.UserContentViewModel
import com.syrono.mseapp.features.home.HomeActivity
import com.syrono.mseapp.features.marketingmymse.MyMsePromotionModal
import com.syrono.mseapp.utils.webview.getContentMetaData
import org.joda.time.DateTime

class ContentToolbarHelperImpl(
        private val userContentViewModel: UserContentViewModel,
        private val contentViewModel: ContentViewModel,
        private val contentAnalyticsViewModel: UserContentAnalyticsViewModel
) : ContentToolbarHelper {

    /**
     * This is true from an animation's start until its end, and hide and show ignore calls while
     * it is set.
     */
    private var isAnimating = false
    /**
     * It starts true, so show does nothing until a hide animation has finished.
     */
    private var isVisible = true
    /**
     * Set only by the metadata callbacks in build and webViewChanged; reading it before either
     * callback runs throws UninitializedPropertyAccessException.
     */
    lateinit var content: Content

    @SuppressLint("ClickableViewAccessibility")
    override fun build(
            binding: ToolbarArticleBinding,
            activity: FragmentActivity,
            webView: WebView,
            type: String,
            onNavigateBack: () -> Unit,
            onCloseListener: () -> Unit
    ) {
            binding.viewModel = userContentViewModel

            binding.btnBack.setOnClickListener { onNavigateBack() }

            val btnClose = binding.btnClose
            // Close is hidden inside HomeActivity, but its listener is still set below.
            if (activity is HomeActivity) {
                btnClose.visibility = View.GONE
            }
            btnClose.setOnClickListener { onCloseListener() }

            // Both branches set content before setupToolbar, which needs it. The fallback builds a
            // Content from the WebView's current title and URL (empty strings when null), the
            // given type and the current time as savedDate.
            webView.getContentMetaData(onSuccess = {
                content = it
                setupToolbar(binding, activity)
            }, onError = {
                content = Content(
                        title = webView.title ?: "",
                        type = type,
                        url = webView.url ?: "",
                        savedDate = DateTime()
                )
                setupToolbar(binding, activity)
            })
    }

    /**
     * Only content is replaced and the view model notified. The listeners from setupToolbar stay
     * in place and read the new page through the field.
     */
    override fun webViewChanged(webView: WebView, type: String) {
        webView.getContentMetaData(onSuccess = {
            content = it
            userContentViewModel.onViewReady(content, false)
        }, onError = {
            content = Content(title = webView.title ?: "", type = "article", url = webView.url
                    ?: "", savedDate = DateTime())
            userContentViewModel.onViewReady(content, false)
        })
    }

    /**
     * Slides the toolbar up by its own height over 500 ms. For example, a 56 px toolbar goes from
     * topMargin 0 to -56.
     */
    override fun hide(binding: ToolbarArticleBinding) {
        if (isVisible && !isAnimating) {
            val animator: Animator = ValueAnimator.ofInt(0, -binding.toolbar.height).let { valueAnimator ->
                valueAnimator.duration = 500
                // Each frame writes the animated value into topMargin and reassigns layoutParams,
                // which requests a new layout. The cast needs the toolbar's parent to supply
                // MarginLayoutParams.
                valueAnimator.addUpdateListener {
                    (binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        topMargin = valueAnimator.animatedValue as Int
                        binding.toolbar.layoutParams = this
                    }
                }

                valueAnimator
            }

            // This listener marks the animation as running. The next one clears that flag and
            // records the hidden state only when the animation ends.
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    isAnimating = true
                }
            })

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    isAnimating = false
                    isVisible = false
                }
            })

            animator.start()
        }
    }

    /**
     * Mirror of hide: it animates topMargin from -height back to 0 and sets isVisible on end. The
     * height is read at call time, so the toolbar must still be measured.
     */
    override fun show(binding: ToolbarArticleBinding) {
        if (!isVisible && !isAnimating) {
            val animator: Animator = ValueAnimator.ofInt(-binding.toolbar.height, 0).let { valueAnimator ->
                valueAnimator.duration = 500
                valueAnimator.addUpdateListener {
                    (binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        topMargin = valueAnimator.animatedValue as Int
                        binding.toolbar.layoutParams = this
                    }
                }

                valueAnimator
            }

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    isAnimating = true
                }
            })

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    isAnimating = false
                    isVisible = true
                }
            })

            animator.start()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupToolbar(binding: ToolbarArticleBinding, activity: FragmentActivity) {
        userContentViewModel.onViewReady(content, false)

        // Save opens no dialog here; its dialog and the sign-in modal come only from the events
        // observed below, while delete opens its dialog directly.
        binding.btnSave.setOnClickListener { userContentViewModel.tappedToSaveContent() }

        binding.btnDelete.setOnClickListener { launchSaveOrDeleteContentDialog(UpdateContentAction.DELETE, activity) }

        binding.btnShare.setOnClickListener { shareButtonClickListener(activity) }

        // Save and delete are exclusive: true shows save and hides delete, false does the reverse.
        userContentViewModel.showSaveOption.observe(activity) {
            binding.btnSave.visibility = if (it) View.VISIBLE else View.GONE
            binding.btnDelete.visibility = if (it) View.GONE else View.VISIBLE
        }

        activity.observeEvent(userContentViewModel.alertOnlyAccessibleToSignedInUsers) {
            // Content is cached before the promotion modal is shown. The tag string names the
            // modal fragment in the manager.
            userContentViewModel.cacheContent(content)

            MyMsePromotionModal().show(
                    activity.supportFragmentManager,
                    "MyMsePromotionModal"
            )
        }

        activity.observeEvent(userContentViewModel.launchSavingContent) {
            launchSaveOrDeleteContentDialog(UpdateContentAction.SAVE, activity)
        }
    }

    /**
     * A fresh dialog is built on every call with the current content, so it reflects whichever
     * page's metadata resolved last.
     */
    private fun launchSaveOrDeleteContentDialog(action: UpdateContentAction, activity: FragmentActivity) {
        val dialog = UpdateContentDialog(
                activity = activity,
                action = action,
                content = content,
                userContentViewModel = userContentViewModel,
                contentViewModel = contentViewModel,
                contentAnalyticsViewModel = contentAnalyticsViewModel
        )

        dialog.show(activity.supportFragmentManager)
    }

    private fun shareButtonClickListener(activity: FragmentActivity) {
        // Analytics go first, with the title trimmed to PAGE_TITLE_MAX_LENGTH. Only the page URL
        // is then shared, as plain text.
        contentViewModel.onSendingEvent(
                "share",
                mapOf(
                        "page_title" to content.title.limitingLengthOfString(PAGE_TITLE_MAX_LENGTH)
                )
        )
        contentAnalyticsViewModel.recordShareContentEvent(content)

        // Create the intent to show the chooser dialog.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, content.url)
        }
        // createChooser shows the picker on every share instead of letting a default app take the
        // intent.
        activity.startActivity(
                Intent.createChooser(
                        intent,
                        activity.getString(R.string.intent_sharing_chooser_title)
                )
        )
    }
}
