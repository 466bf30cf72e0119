/*
 * Base fragment that, when created, has the activity-shared tool view model load consent data,
 * check whether consent is needed and update a counter, then opens the consent screen if required.
 */
package com.syrono.mseapp.features.tool.toolparentfragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.syrono.mseapp.R
import com.syrono.mseapp.features.tool.ToolViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class ToolParentFragment : Fragment() {

    private val toolViewModel: ToolViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolViewModel.loadUserConsentData()
        toolViewModel.shouldShowConsentScreen()
        toolViewModel.updateCounter()
        // The flag is read right after those calls, so navigation happens only if it is already
        // true here; a null or false value skips it.
        if (toolViewModel.onShouldShowConsentScreen.value == true) {
            findNavController().navigate(R.id.consentScreenFragment)
        }
    }
}
