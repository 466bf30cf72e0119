/*
 * Backs the tools and calculators start screen. It loads sections from ToolsCalculatorsUseCase,
 * derives a filter list and the featured tools, and publishes them with the sign-in state as one
 * ToolsAndCalcultorsDisplayData. The unfiltered load is kept in toolsAndCalculatorsSections, so
 * tag filtering always starts from the full set rather than from an already filtered display. Taps
 * are routed through launchTool into one-shot Event LiveData for the observer to act on. Filtering
 * expects onLoadingData or onRetryTapped to have run first; before that the sections are empty and
 * the filter list comes out empty.
 */
package com.syrono.mseapp.features.home.tools.sections.start

import androidx.lifecycle.MutableLiveData
import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository
import com.syrono.mseapp.application.models.BaseViewModel
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.home.toolscalculators.models.ToolsCalculatorsData
import com.syrono.mseapp.core.home.toolscalculators.models.ToolsCalculatorsSection
import com.syrono.mseapp.core.home.toolscalculators.usecases.ToolsCalculatorsUseCase
import com.syrono.mseapp.core.repositories.AuthenticationRepository
import com.syrono.mseapp.core.settings.openbanking.OpenBankingConnectedUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import com.syrono.mseapp.features.home.tools.sections.start.models.ToolsAndCalcultorsDisplayData
import com.syrono.mseapp.features.home.tools.sections.start.models.ToolsFilter

class ToolsStartViewModel(
    val authRepo: AuthenticationRepository,
    private val featureTogglesRepository: FeatureTogglesRepository,
    private val openBankingConnectedUseCase: OpenBankingConnectedUseCase,
    private val toolsCalculatorsUseCase: ToolsCalculatorsUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
) : BaseViewModel(),
    AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase) {

    /**
     * Holds the last full load. Only the two load methods write it, and filterSectionWithTag reads
     * it.
     */
    private var toolsAndCalculatorsSections: List<ToolsCalculatorsSection> = emptyList()

    val askToSignIn = MutableLiveData<Event<Unit>>()
    val goToRegularPayments = MutableLiveData<Event<Pair<String, ToolsCalculatorsData>>>()
    val goToSignIn = MutableLiveData<Event<Unit>>()
    val goToSignUp = MutableLiveData<Event<Unit>>()
    val isSignedIn = MutableLiveData<Boolean>()
    val goToWebContent = MutableLiveData<Event<String>>()
    val goToBroadbandUnbundledDeals = MutableLiveData<Event<Pair<String, ToolsCalculatorsData>>>()
    val goToCreditCardEligibilityDeals = MutableLiveData<Event<Pair<String, ToolsCalculatorsData>>>()
    val goToTool = MutableLiveData<Event<Pair<String, ToolsCalculatorsData>>>()
    val promptOpenBankingConnection = MutableLiveData<Event<Unit>>()
    val toolsAndCalculatorsDisplayData = MutableLiveData<ToolsAndCalcultorsDisplayData>()

    fun userConfirmedWantsToSignIn() {
        goToSignIn.trigger()
    }
    
    /**
     * Checks sign-in, then bank connection. Signed in and connected sends the same item to
     * goToRegularPayments; signed in without a bank prompts Open Banking; signed out asks to sign
     * in. The bank check runs even for signed-out users.
     */
    fun onTappedRegularPayments(item: Pair<String, ToolsCalculatorsData>) {

        launchInScope {

            val userIsSignedIn = authRepo.isUserSignedIn()

            val connectedBankAccount = openBankingConnectedUseCase.hasUserConnectedABankAccount()

            if (userIsSignedIn && connectedBankAccount) {

                goToRegularPayments.trigger(item)
                return@launchInScope
            }

            if (userIsSignedIn && !connectedBankAccount) {
                promptOpenBankingConnection.trigger()
                return@launchInScope
            }

            // Both earlier branches return, so this is reached only when signed out, and the check
            // always holds here.
            if (!userIsSignedIn) {
                askToSignIn.trigger()
            }
        }
    }

    fun onRetryTapped() {
        launchWithLoading {
            // Stored before posting, so later filtering works from this new full list.
            toolsAndCalculatorsSections = toolsCalculatorsUseCase.getToolsAndCalculators()
            // Display starts with every section, "All" selected, the featured tools and a fresh
            // sign-in check.
            toolsAndCalculatorsDisplayData.postValue(ToolsAndCalcultorsDisplayData(
                toolsAndCalculatorsSections,
                setInitialFilters(toolsAndCalculatorsSections),
                toolsCalculatorsUseCase.getFeaturedToolsAndCalculators(toolsAndCalculatorsSections),
                authRepo.isUserSignedIn()
            ))
        }
    }
    fun isRegularPaymentsEnabled(): Boolean = featureTogglesRepository.isEnabled("regular_payments_feature")

    fun userIsTakenToSignUpFlow() {
        goToSignUp.trigger()
    }

    /**
     * Reposts the current contents so observers run again. If nothing has loaded yet, it posts
     * empty lists and false for sign-in.
     */
    fun onCloseAuthCard() {
        toolsAndCalculatorsDisplayData.postValue(ToolsAndCalcultorsDisplayData(
            toolsAndCalculatorsDisplayData.value?.sections.getListOrDefault(),
            toolsAndCalculatorsDisplayData.value?.filters.getListOrDefault(),
            toolsAndCalculatorsDisplayData.value?.featuredTools.getListOrDefault(),
            toolsAndCalculatorsDisplayData.value?.isSignedIn ?: false
        ))
    }

    fun onLoadingData() {
        launchWithLoading {
            toolsAndCalculatorsSections = toolsCalculatorsUseCase.getToolsAndCalculators()
            toolsAndCalculatorsDisplayData.postValue(ToolsAndCalcultorsDisplayData(
                toolsAndCalculatorsSections,
                setInitialFilters(toolsAndCalculatorsSections),
                toolsCalculatorsUseCase.getFeaturedToolsAndCalculators(toolsAndCalculatorsSections),
                authRepo.isUserSignedIn()
            ))
        }
    }

    /**
     * Routes on enhancedType. For example, "broadbandUnbundled" goes to
     * goToBroadbandUnbundledDeals, and any unmatched value goes to goToTool. Only
     * "regularPaymentsFinder" passes through the sign-in and bank checks.
     */
    fun launchTool(item: Pair<String, ToolsCalculatorsData>) {

        when(item.second.enhancedType) {

            "regularPaymentsFinder" -> onTappedRegularPayments(item)

            "broadbandUnbundled" -> goToBroadbandUnbundledDeals.trigger(item)

            "creditCardEligibility" -> goToCreditCardEligibilityDeals.trigger(item)

            else -> goToTool.trigger(item)
        }
    }

    /**
     * "All" restores every stored section. Any other tag keeps only the sections whose title
     * equals it. In both cases the filters are reselected, and the featured tools and sign-in
     * state are carried over from the current value.
     */
    fun filterSectionWithTag(tag: String) {

        if (tag == "All") {

            toolsAndCalculatorsDisplayData.postValue(
                ToolsAndCalcultorsDisplayData(
                    toolsAndCalculatorsSections,
                    setFilters(toolsAndCalculatorsDisplayData.value?.filters, tag),
                    toolsAndCalculatorsDisplayData.value?.featuredTools.getListOrDefault(),
                    toolsAndCalculatorsDisplayData.value?.isSignedIn ?: false
                )
            )

            return
        }

        toolsAndCalculatorsDisplayData.postValue(
            ToolsAndCalcultorsDisplayData(
                filterSections(toolsAndCalculatorsSections, tag),
                setFilters(toolsAndCalculatorsDisplayData.value?.filters, tag),
                toolsAndCalculatorsDisplayData.value?.featuredTools.getListOrDefault(),
                toolsAndCalculatorsDisplayData.value?.isSignedIn ?: false
            )
        )
    }

    /**
     * False only when exactly one section is shown, for example after a tag that matches one
     * title. A list of three sections, or an empty list, gives true.
     */
    fun displayShowingAllText() : Boolean = toolsAndCalculatorsDisplayData.value?.sections.getListOrDefault().size != 1

    private fun <T> List<T>?.getListOrDefault(): List<T> {
        return this ?: listOf()
    }

    // Updates the selection state of the existing filters in place
    private fun setFilters(filters: List<ToolsFilter>?, tag: String): List<ToolsFilter> {
        // The same ToolsFilter instances are returned, so the filters inside the previously posted
        // display data change too. A tag matching no filter name leaves none selected, and a null
        // list yields an empty one.
        return filters?.map {
            it.isSelected = it.filterName == tag
            it
        } ?: listOf()
    }

    private fun filterSections(sections: List<ToolsCalculatorsSection>, tag: String): List<ToolsCalculatorsSection> {
        val filtered = mutableListOf<ToolsCalculatorsSection>()

        sections.forEach {
            // Case-sensitive exact match. Several sections with the same title are all kept, in
            // their original order.
            if (it.title == tag)
                filtered.add(it)
        }

        return filtered
    }

    /**
     * With use-case tags [A, B], this gives All (selected), then A and B (unselected), in the use
     * case's order.
     */
    private fun setInitialFilters(sections: List<ToolsCalculatorsSection>): List<ToolsFilter> {
        return listOf(
            ToolsFilter("All", true)
        ).plus(
            toolsCalculatorsUseCase.getToolsAndCalculatorsTag(sections).map {
                ToolsFilter(it, false)
            }
        )
    }
}
