/*
 * Hosts the saved-content Compose screen and turns view-model events into navigation and
 * snackbars. The fragment builds a ComposeView showing SavedContentScreen, then subscribes to the
 * view model's goToContent and showRemovedContentMessage events before calling onViewReady.
 * Opening content navigates to the content destination with the item's URL and a SAVED entry
 * point. Removing content shows a message whose undo action hands the same item back to the view
 * model. A screen-view event is sent on each resume.
 */
package com.syrono.mseapp.features.content.saved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.syrono.mseapp.R
import com.syrono.mseapp.core.content.Content
import com.syrono.mseapp.core.utils.observeEvent
import com.syrono.mseapp.extensions.displaySnackbarWithAction
import com.syrono.mseapp.extensions.getWindowContentView
import com.syrono.mseapp.features.content.ContentFragment
import com.syrono.mseapp.features.content.saved.composables.SavedContentScreen
import com.syrono.mseapp.utils.webview.models.UtmCampaignEntryPoint
import org.koin.androidx.viewmodel.ext.android.viewModel

class SavedContentFragment : Fragment() {

    private val viewModel: SavedContentViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SavedContentScreen(viewModel = viewModel)
            }
            // Runs while the view is being created, so the subscriptions and the onViewReady call
            // happen again each time the view is recreated.
            setupModel()
        }
    }

    override fun onResume() {
        super.onResume()

        // Sent on every resume, including a return from the content screen.
        viewModel.onSendingScreenViewEvent("saved_content")
    }

    private fun setupModel() {
        with(viewModel) {
            observeEvent(goToContent) {
                findNavController().navigate(
                    R.id.destination_content_fragment,
                    bundleOf(
                        "contentUrl" to it.url,
                        "entry_point" to UtmCampaignEntryPoint.SAVED
                    ),
                    ContentFragment.contentNavOptions
                )
            }
            observeEvent(showRemovedContentMessage) {
                showRemovedContentMessage(it)
            }
        }
        viewModel.onViewReady()
    }

    private fun showRemovedContentMessage(removedContent: Content) {

        // When no window content view is found, no message is shown and undo is not offered.
        activity.getWindowContentView()?.let {
            it.displaySnackbarWithAction(
                R.string.saved_content_removed_message,
                R.string.saved_content_undo_action
            ) {
                // Undo gets the exact Content captured when the message was shown.
                viewModel.onUndoRemovingContent(removedContent)
            }
        }
    }

}
