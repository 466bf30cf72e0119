/*
 * Shows the Bill Buster explainer as a full-screen dialog whose content is drawn in Compose. The
 * feature toggle is read through a repository that Koin injects and is passed down as a plain
 * Boolean, and the content's dismiss button closes the dialog.
 */
package com.syrono.mseapp.features.home.mymse.billbuster

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository
import com.syrono.mseapp.core.ui_components.FullscreenDialog
import com.syrono.mseapp.core_ui.theme.MseTheme
import com.syrono.mseapp.features.home.mymse.billbuster.composables.WhatIsBillBusterContent
import org.koin.android.ext.android.inject

/**
 * Full-screen "What is Bill Buster" explainer. The box text follows the same manual bill entry
 * flag as the Bill Buster screen.
 */
class WhatIsBillBusterDialog : FullscreenDialog() {

    /**
     * The repository is injected lazily, so it is first fetched inside setContent, after the
     * fragment is attached.
     */
    private val featureTogglesRepo: FeatureTogglesRepository by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            MseTheme {
                // The toggle is read during composition and is checked again whenever this content
                // recomposes.
                WhatIsBillBusterContent(
                    manualBillEntry = featureTogglesRepo.isEnabled("manual_bill_entry_feature"),
                    onDismissTapped = { dismiss() }
                )
            }
        }
    }

    companion object {
        /**
         * newInstance takes no arguments, so a recreated dialog needs no saved state to rebuild
         * itself.
         */
        fun newInstance(): WhatIsBillBusterDialog {
            return WhatIsBillBusterDialog()
        }
    }
}
