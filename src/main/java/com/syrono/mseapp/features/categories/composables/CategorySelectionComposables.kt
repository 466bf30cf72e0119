/*
 * Draws the category selection screen from a CategorySelectionViewModel. Its LiveData flags are
 * read as Compose state and pick between a loading animation, a full-screen error with retry, and
 * the category chips. The view model's selected categories are copied into local state, and chip
 * taps go back to the view model with the selection flipped. A snackbar flow shows a "no changes"
 * message and then clears its flag, while the top and bottom bars change with the multistep flag.
 */
package com.syrono.mseapp.features.categories.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core.categories.Category
import com.syrono.mseapp.core_ui.composables.FullScreenError
import com.syrono.mseapp.core_ui.composables.LoadingAnimation
import com.syrono.mseapp.core_ui.composables.navbars.CategorySelectionNavbar
import com.syrono.mseapp.features.categories.CategorySelectionViewModel

import kotlinx.coroutines.flow.collectLatest

/**
 * Test tags that UI tests use to find the screen and its loading state.
 */
const val CATEGORY_SELECTION_SCREEN = "category_selection_screen"
const val CATEGORY_SELECTION_LOADING_SCREEN = "category_selection_loading_screen"

@Composable
fun CategorySelectionScreenContent(
    viewModel: CategorySelectionViewModel,
) {
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()

    // Starts empty, so the AnimatedVisibility below keeps the chips hidden until the effect at the
    // next LaunchedEffect fills this list.
    val categories = remember { mutableStateOf<List<Category>>(emptyList()) }

    // Each flag defaults to false until its LiveData emits, so the first frame shows the navbar
    // and an empty content area.
    val isInMultistepFlow by viewModel.isInMultistepFlow.observeAsState(false)
    val shouldShowInitialLoadingState by viewModel.shouldShowInitialLoadingState.observeAsState(
        false
    )
    val shouldShowErrorState by viewModel.shouldShowErrorState.observeAsState(false)
    val shouldShowSubmissionLoadingState by viewModel.shouldShowSubmissionLoadingState.observeAsState(
        false
    )

    // Keyed on the list itself, so the copy runs again only when the view model exposes a list
    // that is not equal to the previous key.
    LaunchedEffect(viewModel.userSelectedCategories) {
        categories.value = viewModel.userSelectedCategories
    }

    // Keyed on Unit, so collection starts once and lasts as long as this composable; collectLatest
    // drops an unfinished snackbar if a new value arrives.
    LaunchedEffect(key1 = Unit) {
        viewModel.isSnackbarShown.collectLatest { isSnackbarShown ->
            if (isSnackbarShown) {
                scaffoldState.snackbarHostState.showSnackbar(
                    message = context.resources.getString(
                        if (isInMultistepFlow) R.string.category_multistep_flow_no_changes_message else R.string.category_no_changes_message,
                    ),
                    duration = SnackbarDuration.Short,
                )
                // showSnackbar suspends until the snackbar is dismissed, so the flag is reset only
                // after the message has been shown.
                viewModel.resetSnackbarState()
            }
        }
    }

    Scaffold(
        modifier = Modifier
            .testTag(CATEGORY_SELECTION_SCREEN)
            .background(colorResource(id = R.color.default_light_bg)),
        scaffoldState = scaffoldState,
        topBar = {
            if (!isInMultistepFlow) {
                CategorySelectionNavbar(
                    onActionBarCloseTapped = viewModel::onActionBarCloseTapped
                )
            }
        },
        bottomBar = {
            CategorySelectionBottomBar(
                isInMultistepFlow = isInMultistepFlow,
                showSubmissionLoadingState = shouldShowSubmissionLoadingState,
                onSaveTapped = viewModel::onSaveTapped
            )
        },
        snackbarHost = categorySnackbarHost,
        content = {
            if (shouldShowInitialLoadingState) {
                // Initial loading wins over the error state, and the chips appear only when
                // neither flag is set.
                CategorySelectionLoadingScreen()
            } else if (shouldShowErrorState) {
                FullScreenError(
                    title = R.string.category_loading_error_header,
                    body = R.string.category_loading_error_body,
                    actionText = R.string.try_again_prompt,
                    onRetryTapped = viewModel::onRetryTapped
                )
            } else {
                AnimatedVisibility(
                    visible = categories.value.isNotEmpty(),
                    enter = fadeIn()
                ) {
                    // Gets the Scaffold's inner padding so the chips are not drawn under the bars;
                    // a tap on a selected chip sends isChecked = false, and on an unselected one
                    // true.
                    CategorySelectionTopics(
                        categoryOptions = categories.value,
                        paddingValues = it,
                        onChipTapped = { chip ->
                            viewModel.onChipWithIdSelectionStateUpdated(
                                id = chip.id,
                                isChecked = !chip.selected,
                            )
                        },
                    )
                }
            }
        },
    )
}

@Composable
fun CategorySelectionLoadingScreen() {
    // Fills the whole content area and centres the animation horizontally and vertically, with
    // 24dp of side padding.
    Column(
        modifier = Modifier
            .testTag(CATEGORY_SELECTION_LOADING_SCREEN)
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = 24.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Center
    ) {
        LoadingAnimation(Modifier.align(Alignment.CenterHorizontally))
    }
}
