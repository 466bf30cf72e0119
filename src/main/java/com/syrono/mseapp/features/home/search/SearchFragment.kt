/*
 * Shows the search screen as Compose content inside a fragment. A search navbar passes text
 * changes and done, clear and back actions to SearchWidgetViewModel. The body crossfades between
 * an empty-history layout and a list of previous searches, and either one may show a chatbot
 * advert. The widget view model is given the shared view model before onEnterSearchScreen is
 * called, and a one-shot navigation event opens the home activity on its "bot" tab.
 */
package com.syrono.mseapp.features.home.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.syrono.mseapp.core_ui.composables.navbars.MseSearchNavbar
import com.syrono.mseapp.features.home.search.composables.ChatbotAdvertActions
import com.syrono.mseapp.features.home.search.composables.SearchHistoryContentState
import com.syrono.mseapp.features.home.search.composables.SearchHistoryEmptyState
import com.syrono.mseapp.utils.ui.startHomeActivityInSpecificTab
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : Fragment() {
    /**
     * Koin's sharedViewModel scopes this instance to the hosting activity, while viewModel on the
     * next line is scoped to this fragment.
     */
    private val searchSharedViewModel by sharedViewModel<SearchSharedViewModel>()
    private val viewModel by viewModel<SearchWidgetViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                // These two calls run when this content is composed, not once per fragment
                // creation, so they can repeat if this root scope recomposes.
                viewModel.searchSharedViewModel = searchSharedViewModel
                viewModel.onEnterSearchScreen()

                Scaffold(
                    topBar = {
                        MseSearchNavbar(
                            onBackPressed = { findNavController().navigateUp() },
                            onSearchValueChange = { viewModel.onTextChange(it) },
                            onDoneTapped = { viewModel.onSearchTap() },
                            onClearTapped = { viewModel.onClearTap() },
                        )
                    }
                ) { innerPadding ->
                    SearchScreen(paddingValues = innerPadding)
                }
            }
        }.also {
            // The observer is tied to the view lifecycle and returns early when
            // contentIfNotHandled is null, so an already-handled event does not launch the
            // activity again.
            viewModel.navigateToChatbotEvent.observe(viewLifecycleOwner) { event ->
                event.contentIfNotHandled ?: return@observe
                startHomeActivityInSpecificTab(requireActivity(), "bot")
            }
        }

    @Composable
    fun SearchScreen(paddingValues: PaddingValues) {
        // observeAsState gives null until the LiveData emits. The advert flag falls back to false,
        // and a null screen state matches neither branch below and draws nothing.
        val screenState by viewModel.screenState.observeAsState()
        val shouldShowAdvert by viewModel.shouldShowChatbotAdvert.observeAsState()

        val advertActions = ChatbotAdvertActions(
            onChatbotAdvertTapped = { viewModel.onUserTappedChatbotCard() },
            onDismissAdvertTapped = { viewModel.onDismissChatbotAdvert() }
        )

        // EmptyState is matched by equality, while the content state is matched by type so that
        // previousSearches can be read.
        Crossfade(targetState = screenState) { currentState ->
            if (currentState == SearchScreenState.EmptyState) {
                SearchHistoryEmptyState(
                    paddingValues = paddingValues,
                    shouldShowAdvert = shouldShowAdvert ?: false,
                    advertActions = advertActions
                )
            } else if (currentState is SearchScreenState.SearchScreenContentState) {
                SearchHistoryContentState(
                    modifier = Modifier.padding(paddingValues),
                    previousSearches = currentState.previousSearches,
                    shouldShowAdvert = shouldShowAdvert ?: false,
                    chatbotAdvertActions = advertActions,
                    onSearchItemTapped = ::onHistoricalSearchTapped,
                    onClearSearchTapped = { viewModel.onClearSearchHistory() }
                )
            }
        }
    }

    /**
     * Passes the tapped history entry to the view model unchanged.
     */
    private fun onHistoricalSearchTapped(results: String) {
        viewModel.onHistoricalSearchTapped(results)
    }
}
