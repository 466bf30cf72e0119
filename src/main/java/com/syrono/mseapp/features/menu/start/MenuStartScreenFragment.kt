/*
 * Shows the top-level menu screen and turns the view model's outputs into UI and navigation. Item
 * states from the view model are bound into the list. Selecting a section first checks whether to
 * suppress the shared review-request counting, then navigates to the section screen. Link events
 * open a content screen in the home navigation container, and a back event finishes the activity.
 * Observers are registered in onCreateView before onViewReady is called, so the view model's first
 * emissions reach the view.
 */
package com.syrono.mseapp.features.menu.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.syrono.mseapp.R
import com.syrono.mseapp.core.utils.observeEvent
import com.syrono.mseapp.databinding.FragmentMenuStartBinding
import com.syrono.mseapp.features.content.ContentFragment
import com.syrono.mseapp.features.menu.items.MenuItemViewState
import com.syrono.mseapp.features.menu.items.bind
import com.syrono.mseapp.features.reviewrequest.ReviewRequestViewModel
import com.syrono.mseapp.utils.webview.models.UtmCampaignEntryPoint
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MenuStartScreenFragment : Fragment() {

    private lateinit var binding: FragmentMenuStartBinding

    private val viewModel: MenuStartViewModel by viewModel()
    /**
     * Koin sharedViewModel scopes this to the host activity, so the suppression flag set here
     * applies to other fragments using the same instance.
     */
    private val reviewRequestViewModel: ReviewRequestViewModel by sharedViewModel()

    /**
     * Passed to isExpectedMenuItem to recognise the privacy item among section selections.
     */
    private val expectedPrivacyDataTitle: String = "privacy & data"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMenuStartBinding.inflate(inflater, container, false)
        // Lets data-binding expressions that observe LiveData update with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this

        setupModelObservers()

        // Runs after setupModelObservers, so states produced while the view model prepares are not
        // missed.
        viewModel.onViewReady()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including when returning from the section or content screens, not
        // only on first display.
        viewModel.onSendingScreenViewEvent("mse_menu")
        viewModel.onSendingEvent("menu_open", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so the callback is removed with the view; the view model
        // answers through onGoBack, which finishes the activity instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onTapBack()
        }
    }

    private fun setupModelObservers() {

        with(viewModel) {
            menuItemsStates.observe(viewLifecycleOwner) { menuItemsState ->
                binding.menuStartItemsList.bind(menuItemsState, this)
            }

            menuSectionToOpen.observe(viewLifecycleOwner) { menuItemState ->
                menuItemState?.let {
                    // Runs before goToSectionMenu so the flag is set before the section screen
                    // opens; null states do nothing in either block.
                    preventArticleCountAndReviewRequest(menuItemState)
                }
                menuItemState?.let {
                    goToSectionMenu(menuItemState)
                }
            }

            viewLifecycleOwner.observeEvent(onGoBack) {
                // Does nothing if the fragment is no longer attached, because activity is then
                // null.
                activity?.finish()
            }

            viewLifecycleOwner.observeEvent(launchLink) {

                launchLinkInWebView(it)
            }
        }
    }

    private fun goToSectionMenu(sectionMenuItem: MenuItemViewState) {
        val action =
            MenuStartScreenFragmentDirections.actionMenuStartScreenToMenuSectionScreen(
                sectionMenuItem
            )
        findNavController().navigate(action)
    }

    /**
     * Opening the "Privacy & Data" item should not increment the article count
     * nor trigger a review request.
     * This is checked here by comparing the menuItemViewState title with the expected title.
     */
    private fun preventArticleCountAndReviewRequest(menuItemViewState: MenuItemViewState) {
        if (menuItemViewState.isExpectedMenuItem(expectedPrivacyDataTitle)) {
            reviewRequestViewModel.preventNextIncrementAndRequest()
        }
    }

    private fun launchLinkInWebView(menuItemViewState: MenuItemViewState?) {
        menuItemViewState?.let {
            val bundle = bundleOf(
                "contentUrl" to menuItemViewState.item.link,
                "entry_point" to UtmCampaignEntryPoint.TOPICS
            )

            // Uses the activity-level controller for the home container rather than this
            // fragment's own controller, so the content screen opens there, tagged with the TOPICS
            // entry point.
            activity?.findNavController(R.id.mse_home_navigation_container)?.navigate(
                R.id.destination_content_fragment,
                bundle,
                ContentFragment.contentNavOptions
            )
        }
    }
}
