/*
 * Shows the category selection screen as Compose content and reacts to one-shot events from the
 * view model. onCreateView builds the ComposeView and subscribes to the close and error events.
 * onViewCreated then tells the view model the screen was entered, and each onResume reports a
 * screen view. A close event pops the navigation stack; when nothing is left to pop, it finishes
 * the hosting activity, setting an OK result with the flag extra only on success.
 */
package com.syrono.mseapp.features.categories

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.AlertDialogFragment
import com.syrono.mseapp.core_ui.theme.MseTheme
import com.syrono.mseapp.features.categories.composables.CategorySelectionScreenContent

import org.koin.androidx.viewmodel.ext.android.viewModel

class CategorySelectionFragment : Fragment() {
    /**
     * Obtained through Koin, so the composable content and the observers below share this one view
     * model instance.
     */
    val viewModel: CategorySelectionViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = ComposeView(requireContext()).apply {
            setContent {
                MseTheme {
                    CategorySelectionScreenContent(viewModel = viewModel)
                }
            }
        }
        // Observers are tied to viewLifecycleOwner, so they are dropped with the view and
        // registered again for each new view.
        observeModels()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onEnteredCategorySelectionScreen()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reports the view again.
        viewModel.onSendingScreenViewEvent("topic_preferences")
    }

    private fun observeModels() {
        viewModel.closeCategorySelectionEvent.observe(
            viewLifecycleOwner,
            Observer {
                it.getContentIfNotHandled()?.let {
                    closeCategorySelection(it)
                }
            }
        )

        viewModel.displayUpdateErrorToUser.observe(
            viewLifecycleOwner,
            Observer {
                it.getContentIfNotHandled()?.let {
                    // Display AlertDialog with Error Message
                    val dialog = AlertDialogFragment.newInstance(
                        R.string.error,
                        R.string.upload_error_message
                    )
                    dialog.show(parentFragmentManager, "Upload Error")
                }
            }
        )
    }

    private fun closeCategorySelection(_updateIsSuccessful: Boolean) {
        // If top of stack, this fragment will be removed. Setting the result
        // will be passed to calling activity.
        if (!findNavController().navigateUp()) {
            // Only a successful update sets RESULT_OK with the flag extra. Otherwise the activity
            // finishes without setting a result, and the caller gets its default canceled result.
            if (_updateIsSuccessful) {
                val returnIntent = Intent()
                    .putExtra(
                        CategorySelectionActivity.categorySelectionActivityFlag,
                        true
                    )
                requireActivity().apply {
                    setResult(
                        AppCompatActivity.RESULT_OK,
                        returnIntent
                    )
                }
            }
            // Reached only when navigateUp had nothing to pop, and runs whether the update
            // succeeded or not.
            requireActivity().finish()
        }
    }
}
