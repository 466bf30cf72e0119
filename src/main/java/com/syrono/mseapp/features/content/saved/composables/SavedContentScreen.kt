/*
 * Shows the saved-content screen by observing two LiveData streams from the view model. The screen
 * state picks a loading, error or success view. On success, the observed list decides between an
 * empty view and the list. Retry, delete and open actions go straight to the view model.
 */
package com.syrono.mseapp.features.content.saved.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.syrono.mseapp.R
import com.syrono.mseapp.application.models.ScreenState
import com.syrono.mseapp.core_ui.composables.FullScreenError
import com.syrono.mseapp.features.content.saved.SavedContentViewModel

@Composable
fun SavedContentScreen(
    viewModel: SavedContentViewModel
) {

    // observeAsState holds null until the LiveData emits, and it triggers a recomposition on each
    // new value.
    val savedContent = viewModel.listOfSavedContent.observeAsState()
    val screenState = viewModel.screenState.observeAsState()

    Scaffold(
        backgroundColor = colorResource(id = R.color.light_blue),
        content = {
            Column(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The lambda's state parameter is used instead of screenState.value, so content
                // that is animating out still draws the state it was showing.
                AnimatedContent(targetState = screenState.value) { state ->
                    when(state) {
                        ScreenState.LOADING -> SavedContentLoadingState()
                        ScreenState.ERROR -> SavedContentErrorState(
                            onRetryTapped = { viewModel.onTappedToRetryGettingContent() }
                        )
                        ScreenState.SUCCESS -> {
                            // A null list counts as empty. For example, a SUCCESS state that
                            // arrives before any list has been emitted gives true here and shows
                            // the empty view.
                            AnimatedContent(targetState = savedContent.value == null || savedContent.value!!.isEmpty() ) { isEmpty ->
                                if (isEmpty) {
                                    SavedContentEmptyState()
                                } else {
                                    // savedContent.value is read again here, so let repeats the
                                    // null check before the list is passed on.
                                    savedContent.value?.let { contentList ->
                                        SavedContentContentState(
                                            savedContent = contentList,
                                            onCloseTapped = { viewModel.onDeleteContent(it) },
                                            onCellTapped = { viewModel.onGoToContentTapped(it) }
                                        )
                                    }
                                }
                            }
                        }
                        null -> TODO()

                        else -> {}
                    }
                }
            }
        }
    )
}

@Composable
internal fun SavedContentErrorState(onRetryTapped: () -> Unit) {
    // Fills the shared full-screen error with the saved-content title, message and retry label.
    FullScreenError(
        title = R.string.saved_content_error_title,
        body = R.string.saved_content_error_message,
        actionText = R.string.retry_prompt,
        onRetryTapped = onRetryTapped
    )
}
