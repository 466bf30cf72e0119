/*
 * Blocks the app with a full-screen dialog that tells the user to update; its only action opens a
 * store page for this app. onCreate sets the no-title full-screen style and turns off cancelling
 * before any dialog or view exists, and onCreateView then draws the Compose content inside
 * MseTheme on a full-size Surface.
 */
package com.syrono.mseapp.features.home.forcedupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.imagecomposables.FullScreenCentralisedImageWithTextAndAction
import com.syrono.mseapp.core_ui.theme.MseTheme
import com.syrono.mseapp.extensions.launchViewIntentForUrl

class ForcedUpdateScreen : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called here in
        // onCreate and not in onCreateView.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
        // With isCancelable false, neither back nor a tap outside dismisses the dialog, and no
        // code here dismisses it either, so the action button is the only thing the user can do on
        // it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            MseTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    // The store URL is a string resource formatted with this app's package name,
                    // so it always points at the package that is actually installed.
                    FullScreenCentralisedImageWithTextAndAction(
                        title = stringResource(R.string.forced_update_title),
                        body = stringResource(R.string.forced_update_body),
                        imageId = R.drawable.img_no_content_error,
                        actionText = stringResource(R.string.forced_update_action),
                        onActionTapped = {
                            requireContext().launchViewIntentForUrl(
                                getString(R.string.forced_update_store_url, requireContext().packageName)
                            )
                        }
                    )
                }
            }
        }
    }
}
