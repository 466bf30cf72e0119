/*
 * Shows the shared category selection screen as Compose content for the second onboarding step.
 * Before the content is set, the view model is flagged as being in a multistep flow; once the view
 * exists, it is told the screen was entered. A close event from the model moves on to the connect
 * step, and an update-error event shows an alert dialog.
 */
package com.syrono.mseapp.features.home.mymse.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.syrono.mseapp.R
import com.syrono.mseapp.core.utils.observeEvent
import com.syrono.mseapp.core_ui.AlertDialogFragment
import com.syrono.mseapp.core_ui.theme.MseTheme
import com.syrono.mseapp.features.categories.CategorySelectionViewModel
import com.syrono.mseapp.features.categories.composables.CategorySelectionScreenContent
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyMseOnboardingChooseTopicsStepFragment : Fragment() {

    /**
     * Koin scopes this view model to the fragment.
     */
    val viewModel: CategorySelectionViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).also {
        // Set before setContent so the first composition already sees the flag.
        viewModel.isInMultistepFlow.value = true
        it.setContent {
            MseTheme {
                CategorySelectionScreenContent(viewModel)
            }
        }
        // Observers are registered each time a new view is created.
        observeModels()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onEnteredCategorySelectionScreen()
    }

    private fun observeModels() {
        with(viewModel) {
            observeEvent(closeCategorySelectionEvent) {
                closeCategorySelection(it)
            }
            observeEvent(displayUpdateErrorToUser) {
                // Shown on the parent fragment manager under the tag "Upload Error".
                AlertDialogFragment
                    .newInstance(R.string.error, R.string.upload_error_message)
                    .show(parentFragmentManager, "Upload Error")
            }
        }
    }

    private fun closeCategorySelection(shouldRefreshResults: Boolean) {
        // Uses the same action as the activity's next handler, so both paths reach the connect
        // step.
        findNavController().navigate(MyMseOnboardingChooseTopicsStepFragmentDirections.actionMyMseOnboardingChooseTopicsStepFragmentToMyMseOnboardingConnectStepFragment())

    }

}
