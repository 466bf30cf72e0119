/*
 * Hosts a Compose-drawn hot topics feed and turns one-shot events from two view models into
 * navigation, dialogs, undo snackbars and activity launches. onCreateView builds a ComposeView
 * that receives both view models and the card-info toggle. onViewCreated subscribes every observer
 * to the view lifecycle before calling onEnterScreen. onResume calls onReturnToScreen each time
 * the fragment resumes. Each observer acts only when contentIfNotHandled yields a non-null value.
 */
package com.syrono.mseapp.features.home.mymse.userfeed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.syrono.mseapp.R
import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository
import com.syrono.mseapp.core.analytics.PreviousCardState
import com.syrono.mseapp.core.home.mymse.models.UserFeedCardType
import com.syrono.mseapp.core_ui.AlertDialogFragment
import com.syrono.mseapp.extensions.displaySnackbarWithAction
import com.syrono.mseapp.extensions.getWindowContentView
import com.syrono.mseapp.features.categories.CategorySelectionActivity
import com.syrono.mseapp.features.categories.LaunchCategoryFilterViewModel
import com.syrono.mseapp.features.content.ContentFragment
import com.syrono.mseapp.features.home.mymse.userfeed.composables.HotTopicsScreen
import com.syrono.mseapp.features.home.mymse.userfeed.models.HotTopicsCardDisplayModel
import com.syrono.mseapp.features.openbanking.OpenBankingActivity
import com.syrono.mseapp.utils.ui.InformationDialogDisplayModel
import com.syrono.mseapp.utils.ui.MoreInformationBottomSheetDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HotTopicsFragment : Fragment() {
    private val toggles: FeatureTogglesRepository by inject()
    private val feedViewModel: HotTopicsViewModel by viewModel()
    private val launchCategoryViewModel: LaunchCategoryFilterViewModel by viewModel()

    private val isUpdateCardFeatureEnabled by lazy {
        toggles.isEnabled("user_feed_update_state_buttons_feature")
    }

    /**
     * Read once, on first access, and then passed to HotTopicsScreen, so later toggle changes do
     * not reach this fragment instance.
     */
    private val isCardInfoFeatureEnabled by lazy {
        toggles.isEnabled("user_feed_card_info_feature")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                HotTopicsScreen(feedViewModel, launchCategoryViewModel, isCardInfoFeatureEnabled)
            }
        }
    }

    /**
     * On first display onResume runs after onViewCreated, so onEnterScreen is called and then
     * onReturnToScreen; later resumes call only onReturnToScreen.
     */
    override fun onResume() {
        super.onResume()
        feedViewModel.onReturnToScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner, so LiveData drops them when the view is destroyed and
        // a recreated view does not stack duplicate observers; they are registered before
        // onEnterScreen runs.
        observeFeedEvents()
        observeFilterEvents()

        feedViewModel.onEnterScreen()
    }

    private fun observeFeedEvents() {
        feedViewModel.run {
            launchMseScreenEvent.observe(viewLifecycleOwner) {
                it.contentIfNotHandled?.run {
                    // Navigates through the activity's controller for home_navigation_container
                    // rather than this fragment's own controller; if activity is null, the safe
                    // calls skip navigation.
                    val navController = activity?.findNavController(R.id.home_navigation_container)
                    navController?.navigate(
                        R.id.global_to_mse_home_content,
                        null,
                        NavOptions.Builder()
                            .setEnterAnim(R.anim.slide_in_left)
                            .setPopExitAnim(R.anim.slide_out_left)
                            .setExitAnim(R.anim.slide_out_right)
                            .build(),
                    )
                }
            }
            launchContentViewForUrl.observe(viewLifecycleOwner) {
                it.contentIfNotHandled?.run {
                    launchContentFragment(this)
                }
            }
            launchOpenBankingFlow.observe(viewLifecycleOwner) {
                // The label is needed because inside feedViewModel.run a bare
                // launchOpenBankingFlow resolves to the view model's property of the same name,
                // not this fragment's private function.
                it.contentIfNotHandled?.run { this@HotTopicsFragment.launchOpenBankingFlow() }
            }
            displayUpdatingContentStateError.observe(viewLifecycleOwner) {
                it.contentIfNotHandled?.run {
                    AlertDialogFragment.newInstance(
                        R.string.feed_update_content_error_header,
                        R.string.feed_update_content_error_body,
                    ).show(parentFragmentManager, "updateContentStateError")
                }
            }
            // The completed card's previous state is passed along so that an undo can restore it
            // as COMPLETE.
            showCompletedMessageToUser.observe(viewLifecycleOwner) {
                it.contentIfNotHandled?.run {
                    showContentUpdateSnackbar(this, R.string.feed_updated_card_complete_success_message, PreviousCardState.COMPLETE)
                }
            }
            // Same as the completed case, but the undo restores the state NOT_RELEVANT.
            showRemovedMessageToUser.observe(viewLifecycleOwner) {
                it.contentIfNotHandled?.run {
                    showContentUpdateSnackbar(this, R.string.feed_updated_card_not_relevant_success_message, PreviousCardState.NOT_RELEVANT)
                }
            }
            showWhyAmISeeingThisPrompt.observe(viewLifecycleOwner) {
                it.contentIfNotHandled?.run {
                    showWhyAmISeeingThisPrompt(this)
                }
            }
        }
    }

    private fun observeFilterEvents() {
        launchCategoryViewModel.run {
            launchCategorySelection.observe(viewLifecycleOwner) {
                it.contentIfNotHandled?.run {
                    // The label selects the fragment's launcher over the view model's
                    // launchCategorySelection property inside launchCategoryViewModel.run.
                    this@HotTopicsFragment.launchCategorySelection()
                }
            }
        }
    }

    private fun showContentUpdateSnackbar(
        card: HotTopicsCardDisplayModel,
        updateMessage: Int,
        previousCardState: PreviousCardState,
    ) {
        // If no window content view is found, the snackbar is not shown, so no undo is offered.
        activity.getWindowContentView()?.run {
            // The undo action first logs an analytics event and then asks the view model to revert
            // the card to previousCardState.
            displaySnackbarWithAction(updateMessage, R.string.feed_undo_card_update) {
                val eventTitle = getEventName(updateMessage)
                feedViewModel.sendEventWithIdTitleTypeAndPosition(eventTitle, card)
                feedViewModel.onUndoTapped(card, previousCardState)
            }
        }
    }

    /**
     * Only the complete-success message maps to "undo_complete_card"; any other id, including the
     * not-relevant message, gives "undo_not_relevant_card".
     */
    private fun getEventName(updateMessage: Int): String {
        return if (updateMessage == R.string.feed_updated_card_complete_success_message) "undo_complete_card" else "undo_not_relevant_card"
    }

    /**
     * Uses this fragment's own nav controller with ContentFragment's shared nav options, and
     * passes the URL, title and origin as bundle arguments.
     */
    private fun launchContentFragment(event: ArticleTappedEvent) {
        findNavController().navigate(
            R.id.destination_content_fragment,
            bundleOf(
                "contentUrl" to event.articleUrl,
                "title" to event.articleUrl,
                "entry_point" to event.articleOrigin,
            ),
            ContentFragment.contentNavOptions,
        )
    }

    private fun launchCategorySelection() {
        startActivity(Intent(requireContext(), CategorySelectionActivity::class.java))
    }

    private fun launchOpenBankingFlow() {
        startActivity(Intent(requireContext(), OpenBankingActivity::class.java))
    }

    /**
     * The dialog's action button calls invokeMethodForCardType with the same card type, so the
     * prompt's text and its action always match.
     */
    private fun showWhyAmISeeingThisPrompt(cardType: UserFeedCardType) {
        MoreInformationBottomSheetDialog.launchInformationDialog(
            requireActivity(),
            buildInfoCardDisplayModel(cardType),
        ) { invokeMethodForCardType(cardType) }
    }

    /**
     * The `when` is used as an expression with no else, so these two branches must cover every
     * UserFeedCardType value; adding a value requires a new branch here.
     */
    private fun buildInfoCardDisplayModel(cardType: UserFeedCardType): InformationDialogDisplayModel {
        return when (cardType) {
            UserFeedCardType.OPEN_BANKING -> {
                InformationDialogDisplayModel(
                    requireContext().getString(R.string.why_am_i_seeing_this_ob_title),
                    requireContext().getString(R.string.why_am_i_seeing_this_ob_body),
                    requireContext().getString(R.string.why_am_i_seeing_this_ob_action),
                )
            }
            UserFeedCardType.PREFERENCES -> {
                InformationDialogDisplayModel(
                    requireContext().getString(R.string.why_am_i_seeing_this_regular_title),
                    requireContext().getString(R.string.why_am_i_seeing_this_regular_body),
                    requireContext().getString(R.string.why_am_i_seeing_this_regular_action),
                )
            }
        }
    }

    /**
     * OPEN_BANKING goes to the feed view model's connect-bank handler and PREFERENCES to the
     * category filter view model; the empty else branch does nothing.
     */
    private fun invokeMethodForCardType(cardType: UserFeedCardType) {
        when (cardType) {
            UserFeedCardType.OPEN_BANKING -> feedViewModel.onConnectBankTapped()
            UserFeedCardType.PREFERENCES -> launchCategoryViewModel.onLaunchCategorySelectionTapped()
            else -> {}
        }
    }
}
