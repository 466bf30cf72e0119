/*
 * Shows a splash screen while working out where the app should open. On create it registers a
 * result launcher and looks for a deep link in three places, in order: an intent extra, the
 * intent's app-link URI, then Firebase Dynamic Links. It hands whichever link it finds, or null,
 * to LaunchViewModel. It then watches cookie consent: if consent is already given it calls
 * onViewReady at once, otherwise it shows a consent sheet and waits for accept-all or an OK result
 * from the cookie settings screen. When LaunchViewModel emits a navigation target, the activity
 * waits briefly, lets AppNavigator start the destination, and finishes itself.
 */
package com.syrono.mseapp.launch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.syrono.mseapp.R
import com.syrono.mseapp.application.navigation.AppNavigator
import com.syrono.mseapp.core.home.AppNavigationTarget
import com.syrono.mseapp.extensions.delayed
import com.syrono.mseapp.features.content.ContentActivity
import com.syrono.mseapp.features.cookieconsent.CheckForCookieConsentViewModel
import com.syrono.mseapp.features.cookieconsent.CookieConsentState
import com.syrono.mseapp.features.cookieconsent.CookieConsentViewModel
import com.syrono.mseapp.features.cookieconsent.ManageCookieSettingsActivity
import com.syrono.mseapp.utils.ui.CookieConsentBottomSheetDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LaunchActivity : AppCompatActivity() {
    private val viewModel: LaunchViewModel by viewModel()
    private val checkCookieConsentViewModel: CheckForCookieConsentViewModel by viewModel()
    private val cookieConsentViewModel: CookieConsentViewModel by viewModel()
    internal val navigator: AppNavigator by inject()

    private lateinit var cookieConsentSheet: CookieConsentBottomSheetDialog
    /**
     * Registered in onCreate before the activity is started, as the Activity Result API requires,
     * and launched when the manage-settings event fires.
     */
    private lateinit var startForResult: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpActivityResultLauncher()
        setUpDeepLinkHandler()

        setContent(content = ComposableSingletonsLaunchActivity.splashScreenContent)
        // In this class, onViewReady is called only from the cookie consent paths, so the launch
        // observer depends on these observers being attached.
        observeCookieEvents()
        observeLaunchEvents()
    }

    private fun observeLaunchEvents() {
        viewModel.goToNextScreenState.observe(this) {
            it.contentIfNotHandled?.let { onNextScreenTriggered(it) }
        }
    }

    private fun observeCookieEvents() {
        checkCookieConsentViewModel.showConsentOrMoveOn.observe(this) {
            // Any other state is ignored, including null once the event has already been handled.
            when (it.contentIfNotHandled) {
                CookieConsentState.HAS_CONSENT -> viewModel.onViewReady()
                CookieConsentState.REQUIRES_COOKIES -> onUserRequiresCookies()
                else -> Unit
            }
        }

        cookieConsentViewModel.onUserAcceptsAllEvent.observe(this) {
            it.contentIfNotHandled?.let { onConsentGiven() }
        }

        cookieConsentViewModel.launchManageCookieSettings.observe(this) {
            it.contentIfNotHandled?.let {
                startForResult.launch(
                    Intent(this, ManageCookieSettingsActivity::class.java)
                )
            }
        }
    }

    private fun onNextScreenTriggered(appNavigationTarget: AppNavigationTarget) {
        /* Keep the launch screen visible for a minimum duration before navigating on. */
        delayed(PROGRESS_BAR_MIN_ANIMATION_DURATION) {
            launchIntoActivity {
                navigator.launchToDestination(this, appNavigationTarget)
            }
        }
    }

    private fun launchIntoActivity(launchActivity: () -> Unit) {
        postponeEnterTransition()
        launchActivity.invoke()
        // The transition override is called after launchActivity has started the destination so
        // that it applies to that start. finish then takes the splash off the back stack, so Back
        // does not return to it.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        finish()
    }

    private fun onUserRequiresCookies() {
        // Tapping the cookie policy link opens ContentActivity on top and leaves the sheet
        // showing.
        cookieConsentSheet = CookieConsentBottomSheetDialog(
            activity = this,
            cookieConsentViewModel = cookieConsentViewModel,
            onCookiePolicyTapped = {
                ContentActivity.startContentActivity(
                    this,
                    contentUrl = "https://www.brand.example/site/cookies-qa/"
                )
            }
        )
        cookieConsentSheet.show()
    }

    private fun setUpActivityResultLauncher() {
        startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled or other result leaves the sheet open and does not call onViewReady.
                onConsentGiven()
            }
        }
    }

    private fun setUpDeepLinkHandler() {
        // The order of checks is: the LINK_URI extra, then the intent data URI when its host is
        // not one of the two deep-link domains, then Dynamic Links. Only the app-link path also
        // passes a referrer.
        val linkUriFromIntent = linkFromBraze()
        if (linkUriFromIntent != null) {
            viewModel.onDeepLinkResult(linkUriFromIntent)
        } else {
            val linkUriFromAppLinks = linkFromAppLinks()
            if (linkUriFromAppLinks != null) {
                viewModel.onDeepLinkResult(linkUriFromAppLinks, getRefererIfAvailable())
            } else {
                setUpDynamicLinks()
            }
        }
    }

    private fun setUpDynamicLinks() {
        // getDynamicLink resolves asynchronously, and both listeners are scoped to this activity.
        // A success with no pending link and a failure both report null.
        val dynamicLinks = Firebase.dynamicLinks.getDynamicLink(intent)
        dynamicLinks.addOnSuccessListener(this) { pendingDynamicLinkData ->
            viewModel.onDeepLinkResult(pendingDynamicLinkData?.link?.toString())
        }
        dynamicLinks.addOnFailureListener(this) { viewModel.onDeepLinkResult(null) }
    }

    private fun linkFromBraze(): String? {
        // Returns null when the intent has no extras or no string stored under LINK_URI.
        return intent.extras?.getString(LINK_URI)
    }

    /**
     * Dismisses the sheet only if onUserRequiresCookies created it in this activity instance.
     */
    private fun onConsentGiven() {
        if (::cookieConsentSheet.isInitialized) cookieConsentSheet.dismiss()
        viewModel.onViewReady()
    }

    private fun linkFromAppLinks(): String? {
        return intent.data?.let { uri ->
            getUnsupportedLink(uri)
        }
    }

    private inline fun <reified T: Parcelable> Intent.parcelable(key: String): T? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableExtra(key, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelableExtra(key) as? T
        }
    }

    private fun getRefererIfAvailable(): String? {
        // API 33 and above use the type-safe overload; older versions cast the deprecated untyped
        // result.
        val referer: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.intent.getParcelableExtra(Intent.EXTRA_REFERRER, Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            this.intent.getParcelableExtra(Intent.EXTRA_REFERRER) as? Uri
        }
        referer?.let {
            Log.d("DeepLink:LaunchActivity", "getRefererIfAvailable: $referer")
            return referer.toString()
        }
        return null
    }

    private fun getUnsupportedLink(uri: Uri): String? {
        return when {
            // For example, a URI with host applink.brand.example yields null and falls through to
            // Dynamic Links, while any other host returns the full URI string.
            isNotSupportedDyanmicLink(uri) -> uri.toString()
            else -> null
        }
    }

    /**
     * A URI with a null host matches neither domain, so it counts as unsupported and returns true.
     */
    private fun isNotSupportedDyanmicLink(uri: Uri): Boolean =
        uri.host != mseDeeplinkDomain && uri.host != devDeeplinkDomain

    companion object {
        // Intent extra key for a link passed in from Braze
        const val LINK_URI = "LINK_URI"
        /**
         * The minimum time the splash stays visible, passed to delayed before navigating.
         */
        const val PROGRESS_BAR_MIN_ANIMATION_DURATION = 500L

        fun launchActivity(context: Context) {
            val intent = Intent(context, LaunchActivity::class.java).apply {
                // NEW_TASK together with CLEAR_TASK clears the existing task so this activity
                // becomes its only root, which also allows the call from a non-activity context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context.startActivity(intent)
        }

        fun launchActivityFromBrazeLink(context: Context, linkUri: String?) {
            val intent = Intent(context, LaunchActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // linkUri may be null, in which case setUpDeepLinkHandler goes on to the app-link
                // and Dynamic Links checks.
                putExtra(LINK_URI, linkUri)
            }
            context.startActivity(intent)
        }
    }
}
