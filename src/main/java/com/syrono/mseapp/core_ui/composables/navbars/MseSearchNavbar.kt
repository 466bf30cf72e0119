/*
 * Shows a white top app bar with a back button and a search field, and passes back presses, text
 * edits, the search key and clear taps to the caller's callbacks. The query text is held inside
 * SearchTextField, so callers only hear about changes and cannot set or reset the text themselves.
 * The field requests focus once when it first enters composition. A global layout listener on the
 * host view then clears focus whenever the window insets report the soft keyboard as hidden.
 */
package com.syrono.mseapp.core_ui.composables.navbars

import android.view.ViewTreeObserver
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.composables.textfieldcomposables.CustomOutlinedTextField

/**
 * The default content description is resolved from resources during composition and is used only
 * for the back arrow icon.
 */
@Composable
fun MseSearchNavbar(
    contentDescription: String = stringResource(
        id = R.string.search_navbar_content_description,
    ),
    onBackPressed: () -> Unit,
    onSearchValueChange: (String) -> Unit,
    onDoneTapped: () -> Unit,
    onClearTapped: () -> Unit,
) {
    TopAppBar(
        backgroundColor = colorResource(id = R.color.white)
    ) {
        IconButton(onClick = { onBackPressed() }) {
            Icon(
                painter = painterResource(id = R.drawable.ic_back_arrow),
                contentDescription = contentDescription,
                tint = colorResource(id = R.color.mse_link_blue)
            )
        }
        // Inside the TopAppBar row, weight(1f) lets the field take all the width left after the
        // back button.
        SearchTextField(
            modifier = Modifier.weight(1f),
            onSearchValueChange = onSearchValueChange,
            onClearTapped = onClearTapped,
            onDoneTapped = onDoneTapped
        )
    }
}

@Composable
private fun SearchTextField(
    modifier: Modifier,
    onSearchValueChange: (String) -> Unit,
    onClearTapped: () -> Unit,
    onDoneTapped: () -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val unfocusedColor = colorResource(id = R.color.light_navy_40)
    // Plain remember keeps the text across recompositions but not across activity recreation, so
    // the query starts empty again after a configuration change.
    val searchText = remember {
        mutableStateOf("")
    }

    // Keyed on the callback, so a new onSearchValueChange gives a new lambda. Local state is
    // updated first so the field shows the same text the caller is told about.
    val textOnValueChange = remember(searchText, onSearchValueChange) {
        { value: String ->
            searchText.value = value
            onSearchValueChange(value)
        }
    }

    // The IME action is Search, so the keyboard's search key runs onSearch, which calls
    // onDoneTapped and then drops focus from the field.
    CustomOutlinedTextField(
        value = searchText.value,
        onValueChange = textOnValueChange,
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .focusRequester(focusRequester),
        placeholder = {
            Text(text = "Search")
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(
            onSearch = {
                onDoneTapped()
                focusManager.clearFocus()
            }
        ),
        shape = RoundedCornerShape(8.dp),
        unfocusedBorderColor = unfocusedColor,
        leadingIcon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_search),
                contentDescription = "Search",
                tint = unfocusedColor
            )
        },
        trailingIcon = {
            if (searchText.value.isNotEmpty()) {
                // This button appears only while text is non-empty. Clearing sets the state
                // directly, so onSearchValueChange is not called with the empty string, and only
                // onClearTapped reports the reset.
                IconButton(
                    onClick = {
                        searchText.value = ""
                        onClearTapped()
                    },
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_cancel_circle_filled),
                            contentDescription = "Clear Text"
                        )
                    })
            }
        },
    )

    //on screen initialization, request focus
    ManageSearchBarFocus(focusRequester, focusManager)
}

@Composable
private fun ManageSearchBarFocus(
    focusRequester: FocusRequester,
    focusManager: FocusManager,
) {
    // Keyed on Unit, so focus is requested once each time this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    ListenForKeyboardCollapse(focusManager = focusManager)
}

//listen for keyboard collapse event
@Composable
private fun ListenForKeyboardCollapse(focusManager: FocusManager) {
    val view = LocalView.current
    val viewTreeObserver = view.viewTreeObserver
    // Keyed on the observer, so if the view's observer changes, the listener is removed from the
    // old one and added to the new one.
    DisposableEffect(viewTreeObserver) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Root insets are null while the view is not attached, and then the callback does
            // nothing.
            ViewCompat.getRootWindowInsets(view)?.let {
                val isImeVisible = it.isVisible(WindowInsetsCompat.Type.ime())
                //if keyboard is not visible, clear focus
                if (!isImeVisible) {
                    // This runs on every layout pass while the keyboard is hidden. For example, if
                    // the user dismisses the keyboard with the back gesture, the next layout
                    // clears focus, so the field does not stay focused with no keyboard shown.
                    focusManager.clearFocus()
                }
            }
        }

        viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}

/**
 * Renders the bar on a black background with an empty back-button description and no-op callbacks.
 */
@Preview(
    name = "Search Navbar Preview",
    showBackground = true,
    backgroundColor = 0Xff000000
)
@Composable
fun MseSearchNavbarPreview() {
    MseSearchNavbar(
        contentDescription = "",
        onBackPressed = {},
        onSearchValueChange = {},
        onDoneTapped = {},
        onClearTapped = {}
    )
}
