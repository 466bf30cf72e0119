/*
 * Shows the tools and calculators tab as an Epoxy list and turns view-model events into
 * navigation, activity launches and analytics. ToolsStartViewModel publishes display data, and
 * setupLayout rebuilds it into featured tools, a title, filters and sections. Filter taps come
 * back through onTapFilter. The four tool-opening events each log "press_tool" before navigating.
 * The toolbar view model is scoped to the host activity, and a separate card controller view model
 * reports tapped promo cards by enum ordinal.
 */
package com.syrono.mseapp.features.home.tools.sections.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.syrono.mseapp.R
import com.syrono.mseapp.TopMoneysavingsToolTitleBindingModel_
import com.syrono.mseapp.core.home.ToolsCard
import com.syrono.mseapp.core.utils.observeModel
import com.syrono.mseapp.databinding.FragmentHomeToolsStartBinding
import com.syrono.mseapp.features.content.ContentActivity
import com.syrono.mseapp.features.content.ContentFragment
import com.syrono.mseapp.features.home.tools.ToolsStartCardControllerViewModel
import com.syrono.mseapp.features.home.tools.ToolsToolbarViewModel
import com.syrono.mseapp.features.home.tools.sections.start.epoxy.buildFeaturedToolsAndCalculators
import com.syrono.mseapp.features.home.tools.sections.start.epoxy.buildToolsAndCardSections
import com.syrono.mseapp.features.home.tools.sections.start.epoxy.buildToolsFiltersSection
import com.syrono.mseapp.features.home.tools.sections.start.models.ToolsAndCalcultorsDisplayData
import com.syrono.mseapp.features.openbanking.OpenBankingActivity
import com.syrono.mseapp.features.settings.SettingsActivity
import com.syrono.mseapp.features.signin.SignInFragment
import com.syrono.mseapp.features.signup.AuthFlowActivity
import com.syrono.mseapp.mediumSpacer
import com.syrono.mseapp.utils.webview.models.UtmCampaignEntryPoint
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ToolsStartFragment : Fragment() {

    private val directions = ToolsStartFragmentDirections
    /**
     * Scoped to this fragment by Koin, so it outlives configuration changes; it feeds both the
     * layout binding and the list.
     */
    internal val model: ToolsStartViewModel by viewModel()
    /**
     * Koin's sharedViewModel scopes this to the host activity, so it is the same instance other
     * fragments of that activity receive.
     */
    private val toolbarModel: ToolsToolbarViewModel by sharedViewModel()
    private val cardControllerViewModel: ToolsStartCardControllerViewModel by viewModel()

    /**
     * Assigned in onCreateView; setupLayout writes into it, so it must be set before any display
     * data is observed.
     */
    lateinit var binding: FragmentHomeToolsStartBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentHomeToolsStartBinding.inflate(inflater, container, false)
        // Called on every view creation, including a return from the back stack, not only when the
        // fragment is first created.
        model.onLoadingData()
        binding.model = model
        // Lets LiveData expressions in the layout update while the view is alive and stop when it
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        setupModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupModel()
    }

    private fun setupModel() {
        // Every emission of display data rebuilds the whole list through setupLayout.
        observeModel(model.toolsAndCalculatorsDisplayData, ::setupLayout)

        // In this and every observer below, the action runs only when contentIfNotHandled returns
        // a non-null value.
        model.goToSignIn.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                AuthFlowActivity.startSignIn(requireContext())
            }
        }

        model.goToSignUp.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                AuthFlowActivity.startSignUp(requireContext())
            }
        }

        model.goToWebContent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { contentUrl ->
                val bundle = bundleOf(
                    "contentUrl" to contentUrl,
                    "entry_point" to UtmCampaignEntryPoint.TOOLS,
                )
                // Navigates in-app to the content destination with the URL and the TOOLS entry
                // point, using the same bundle keys as goToTool below.
                findNavController().apply {
                    navigate(R.id.direction_content_fragment, bundle, ContentFragment.contentNavOptions)
                }
            }
        }

        model.askToSignIn.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // The lambda runs only if the user confirms the dialog, which hands the decision
                // back to the view model.
                SignInFragment.showSignInNeededDialog(requireContext()) {
                    model.userConfirmedWantsToSignIn()
                }
            }
        }

        // The pair's first value is the category and its second is the tool. is_featured is the
        // string form of featuredPosition != 0, so position 0 logs "false" and position 3 logs
        // "true". The same analytics shape repeats in the next three observers.
        model.goToBroadbandUnbundledDeals.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { featuredToolEvent ->
                model.onSendingEvent(
                    "press_tool",
                    mapOf(
                        "title" to featuredToolEvent.second.title,
                        "tool_category" to featuredToolEvent.first,
                        "is_featured" to (featuredToolEvent.second.featuredPosition != 0).toString()
                    )
                )
                // linkedTool carries the text of a string resource, not a fixed key, so its value
                // follows the app's resources.
                val bundle = bundleOf("linkedTool" to requireContext().getString(R.string.broadband_unbundled))
                findNavController().navigate(R.id.broadbandUnbundledFragment, bundle, ContentFragment.contentNavOptions)
            }
        }

        model.goToCreditCardEligibilityDeals.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { featuredToolEvent ->
                model.onSendingEvent(
                    "press_tool",
                    mapOf(
                        "title" to featuredToolEvent.second.title,
                        "tool_category" to featuredToolEvent.first,
                        "is_featured" to (featuredToolEvent.second.featuredPosition != 0).toString()
                    )
                )
                val bundle = bundleOf("linkedTool" to requireContext().getString(R.string.eligibility_checker))
                findNavController().navigate(R.id.eligibilityCheckerFragment, bundle, ContentFragment.contentNavOptions)
            }
        }

        model.goToRegularPayments.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { featuredToolEvent ->
                model.onSendingEvent(
                    "press_tool",
                    mapOf(
                        "title" to featuredToolEvent.second.title,
                        "tool_category" to featuredToolEvent.first,
                        "is_featured" to (featuredToolEvent.second.featuredPosition != 0).toString()
                    )
                )
                // Uses the generated Safe Args action instead of a raw destination id, so no
                // bundle is passed.
                findNavController().navigate(directions.actionToolsStartFragmentToRegularPaymentsToolFragment())
            }
        }

        model.goToTool.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { featuredToolEvent ->
                model.onSendingEvent(
                    "press_tool",
                    mapOf(
                        "title" to featuredToolEvent.second.title,
                        "tool_category" to featuredToolEvent.first,
                        "is_featured" to (featuredToolEvent.second.featuredPosition != 0).toString()
                    )
                )
                // Unlike goToWebContent, the URL here comes from the tapped tool's toolURL.
                val bundle = bundleOf(
                    "contentUrl" to featuredToolEvent.second.toolURL,
                    "entry_point" to UtmCampaignEntryPoint.TOOLS,
                )

                findNavController().apply {
                    navigate(R.id.direction_content_fragment, bundle, ContentFragment.contentNavOptions)
                }
            }
        }

        model.promptOpenBankingConnection.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                launchOpenBanking()
            }
        }

        // Settings open as a separate activity, outside this fragment's nav graph.
        toolbarModel.goToSettings.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                SettingsActivity.start(requireContext())
            }
        }

        // The payload is compared with ToolsCard ordinals, so reordering that enum changes which
        // card opens which link. An ordinal not listed here is ignored.
        cardControllerViewModel.selectedCard.observe(viewLifecycleOwner) { tag ->
            tag.contentIfNotHandled?.let { cardType ->
                when (cardType) {
                    ToolsCard.CREDIT_CLUB_HOMEPAGE.ordinal -> {
                        // Opens a new ContentActivity with an external link, rather than the
                        // in-app content destination that tools use.
                        ContentActivity.startContentActivity(
                            requireContext(),
                            requireContext().getString(R.string.credit_club_homepage_external_link)
                        )
                    }
                    ToolsCard.CREDIT_CLUB_LOGIN.ordinal -> {
                        ContentActivity.startContentActivity(
                            requireContext(),
                            requireContext().getString(R.string.credit_club_login_external_link)
                        )
                    }
                    ToolsCard.CREDIT_CLUB_LOGIN_LEGACY.ordinal -> {
                        ContentActivity.startContentActivity(
                            requireContext(),
                            requireContext().getString(R.string.credit_club_login_external_link_legacy)
                        )
                    }
                }
            }
        }
    }

    /**
     * withModels replaces the previous set of models. The order of calls here is the on-screen
     * order, and each id must stay unique among the models built.
     */
    internal fun setupLayout(data: ToolsAndCalcultorsDisplayData) {
        binding.toolsStartContent.withModels {
            buildFeaturedToolsAndCalculators(
                requireContext(),
                model,
                data.isSignedIn,
                data.featuredTools
            )
            mediumSpacer {
                id("spacerBetweenFeaturedAndAllTools")
            }

            add(TopMoneysavingsToolTitleBindingModel_().apply {
                id("Tools & calculators")
                title(getString(R.string.all_tools_title))
                subTitle("")
            })

            // onTapFilter is passed as a reference, so filter taps return to this fragment.
            buildToolsFiltersSection(data.filters, ::onTapFilter)

            buildToolsAndCardSections(
                model,
                data.isSignedIn,
                data.sections
            )
        }
    }

    /**
     * Logs the tapped category, then asks the view model to filter by it. A repeated tap on the
     * same tag logs the event again.
     */
    internal fun onTapFilter(tag: String) {
        model.onSendingEvent(
            "filter_tools",
            mapOf("tool_category" to tag)
        )
        model.filterSectionWithTag(tag)
    }

    /**
     * Starts OpenBankingActivity with the intent that its buildActivity helper returns.
     */
    private fun launchOpenBanking() {
        startActivity(OpenBankingActivity.buildActivity(requireContext()))
    }
}
