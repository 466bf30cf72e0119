/*
 * Draws a white top app bar with no title and two pill buttons in its actions row. The first shows
 * text with a small plus icon and calls onNewChatTapped; the second shows text2 and calls
 * onInfoTapped. The single buttonEnabledState flag enables or disables both buttons together, so
 * they can't differ.
 */
package com.syrono.mseapp.core_ui.composables.navbars

import androidx.compose.foundation.layout.padding
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PillButton

@Composable
fun MsePillsNavbar(
    text: String,
    text2: String,
    onInfoTapped: () -> Unit,
    onNewChatTapped: () -> Unit,
    buttonEnabledState: Boolean,
) {
    // The empty title leaves only the actions showing, and the 16dp end padding on each button
    // spaces them apart and from the bar's edge.
    TopAppBar(
        title = {},
        actions = {
            PillButton(
                modifier = Modifier.padding(end = 16.dp),
                text = text,
                iconId = R.drawable.ic_plus_small,
                enabled = buttonEnabledState
            ) {
                onNewChatTapped()
            }
            PillButton(
                modifier = Modifier.padding(end = 16.dp),
                text = text2,
                enabled = buttonEnabledState
            ) {
                onInfoTapped()
            }
        },
        backgroundColor = colorResource(R.color.white),
        elevation = 1.dp
    )
}

@Preview(showBackground = true)
@Composable
fun MseChatbotTopAppBarPreview() {
    MsePillsNavbar(
        text = "Hello",
        text2 = "world",
        onInfoTapped = {},
        onNewChatTapped = {},
        buttonEnabledState = true
    )
}

@Preview(showBackground = true)
@Composable
fun MseChatbotTopAppBarDisabledPreview() {
    // Uses the same inputs as the enabled preview except the flag, so the two previews differ only
    // in button state.
    MsePillsNavbar(
        text = "Hello",
        text2 = "world",
        onInfoTapped = {},
        onNewChatTapped = {},
        buttonEnabledState = false
    )
}
