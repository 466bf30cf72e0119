/*
 * Shows one menu section as a data-bound list and turns the view model's outputs into navigation.
 * onCreateView inflates the layout, attaches observers, then passes the section item from the
 * navigation arguments to the view model. The observers handle four outputs: list states are bound
 * to the list, an expand request opens another instance of this screen, a link opens the content
 * screen, and a go-back event pops the back stack. The back button is routed through the view
 * model instead of popping directly.
 */
package com.syrono.mseapp.features.menu.section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.syrono.mseapp.R
import com.syrono.mseapp.application.navigation.AppNavigator
import com.syrono.mseapp.core.utils.observeEvent
import com.syrono.mseapp.databinding.FragmentMenuSectionBinding
import com.syrono.mseapp.features.menu.items.MenuItemViewState
import com.syrono.mseapp.features.menu.items.bind
import com.syrono.mseapp.features.reviewrequest.ReviewRequestViewModel
import com.syrono.mseapp.utils.webview.models.UtmCampaignEntryPoint
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MenuSectionScreenFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil
            .inflate(
                inflater,
                R.layout.fragment_menu_section,
                container,
                false
            )
        binding.model = viewModel
        binding.lifecycleOwner = this
        // Observers are registered before onViewReady, so the view model's responses to the
        // section item reach this view.
        setupModelObservers()
        viewModel.onViewReady(menuItemsArgs)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to the view lifecycle. The view model answers through onGoBack,
        // which pops the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressed = { viewModel.onTapBack() })
    }

    private fun setupModelObservers() {
        viewModel.menuItemsStates.observe(this.viewLifecycleOwner) {
            binding.menuSectionItemsList.bind(
                items = it,
                listener = viewModel
            )
        }
        // A null value is ignored, so only a non-null item triggers navigation.
        viewModel.menuItemToExpand.observe(this.viewLifecycleOwner) { it?.let { onMenuItemToExpandChange(it) } }
        this.viewLifecycleOwner.observeEvent(viewModel.launchLink) { this.onLaunchLinkChanged(it) }
        this.viewLifecycleOwner.observeEvent(viewModel.onGoBack) { findNavController().popBackStack() }
    }

    private fun onLaunchLinkChanged(item: MenuItemViewState?) {
        item ?: return
        preventArticleCountAndReviewRequest(item)

        // The content screen opens in the activity's home navigation host, not this fragment's
        // controller. If the fragment has no activity, navController is null and nothing happens.
        val navController = activity?.findNavController(R.id.mse_home_navigation_container)
        navController?.navigate(
            com.syrono.mseapp.R.id.destination_content_fragment,
            bundleOf(
                "contentUrl" to item.item.link,
                "entry_point" to UtmCampaignEntryPoint.TOPICS
            )
        )
    }

    private fun preventArticleCountAndReviewRequest(item: MenuItemViewState) {
        // If the tapped item matches any of the three titles, the shared review request view model
        // skips its next increment and request.
        if (expectedPrivacyDataTitles.any { item.isExpectedMenuItem(it) }) {
            reviewRequestViewModel.preventNextIncrementAndRequest()
        }
    }

    private fun onMenuItemToExpandChange(item: MenuItemViewState) {
        // Navigates to this same screen with the chosen item as its argument, so sub-sections
        // stack on the back stack.
        val action = MenuSectionScreenFragmentDirections.actionMenuSectionScreenSelf(item)
        findNavController().navigate(action)
    }

    private lateinit var binding: FragmentMenuSectionBinding
    private val appNavigator: AppNavigator by inject()
    private val viewModel: MenuSectionViewModel by viewModel()
    private val menuItemsArgs: MenuItemViewState get() = args.sectionMenuItem
    private val args: MenuSectionScreenFragmentArgs by navArgs()
    /**
     * Koin's sharedViewModel scopes this to the activity, so its state outlives this fragment.
     */
    private val reviewRequestViewModel: ReviewRequestViewModel by sharedViewModel()
    private val expectedPrivacyDataTitles = listOf("terms & conditions", "privacy policy", "cookies")
}
