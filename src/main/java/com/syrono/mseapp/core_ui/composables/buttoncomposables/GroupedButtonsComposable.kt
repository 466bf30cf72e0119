/*
 * Lays out a required primary action button, followed by an optional text divider, an optional
 * outlined secondary button and an optional underlined text button, in a centred full-width
 * column. Which optional rows appear depends on whether a callback is non-null or the divider text
 * is non-empty; the button texts alone never add a row. A second composable places that stack on a
 * coloured background under a thin rule, and previews render sample combinations.
 */
package com.syrono.mseapp.core_ui.composables.buttoncomposables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.composables.dividercomposables.MseTextDivider
import com.syrono.mseapp.core_ui.composables.textcomposables.MseTextWithUnderline

/**
 * Each tag is set on its button through testTag, so UI tests can find the button; a tag exists in
 * the tree only when its button is composed.
 */
const val PRIMARY_BUTTON = "primary_button"
const val SECONDARY_BUTTON = "secondary_button"
const val TERTIARY_BUTTON = "tertiary_button"

/**
 * Rows are always in this order: primary, divider, secondary, tertiary. If a callback is passed
 * but its text is left at the default empty string, that button still renders, with no label.
 */
@Composable
fun GroupedButtons(
    onPrimaryTapped: () -> Unit,
    primaryButtonText: String,
    modifier: Modifier = Modifier,
    primaryButtonEnabledState: Boolean = true,
    primaryLoadingState: Boolean = false,
    onSecondaryTapped: (() -> Unit)? = null,
    secondaryButtonText: String = "",
    onTertiaryTapped: (() -> Unit)? = null,
    tertiaryButtonText: String = "",
    dividerText: String = ""
) {
    // The caller's modifier comes first, and fillMaxWidth and the 16dp side and 6dp bottom padding
    // are chained after it, so the caller cannot remove them.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 0.dp, bottom = 6.dp, end = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // These colours go only to the primary button. The disabled colours are literal ARGB
        // values rather than resources, so editing the colour resources does not change them.
        val buttonColors =
            ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = R.color.light_teal),
                contentColor = colorResource(id = R.color.mse_navy),
                disabledBackgroundColor = Color(0x805ACEC7),
                disabledContentColor = Color(0x80273157)
        )

        PrimaryCTAButton(
            text = primaryButtonText,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(PRIMARY_BUTTON),
            isEnabled = primaryButtonEnabledState,
            showSubmissionLoadingState = primaryLoadingState,
            buttonColors = buttonColors,
            onClick = onPrimaryTapped
        )

        // With the default empty string the divider is skipped. It shows even when there is no
        // secondary button below it.
        if (dividerText.isNotEmpty()) {
            MseTextDivider(
                modifier = Modifier.padding(top = 12.dp, bottom = 4.dp),
                text = dividerText
            )
        }

        // The lambda argument is unused. Because the parameter is a val, onSecondaryTapped is
        // smart-cast to non-null inside the block and passed directly.
        onSecondaryTapped?.let {

            OutlinedCTAButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .testTag(SECONDARY_BUTTON),
                text = secondaryButtonText,
                borderStrokeColor = colorResource(id = R.color.light_teal),
                onClick = onSecondaryTapped
            )
        }

        // As with the secondary button, a null callback drops the whole TextButton along with its
        // tag.
        onTertiaryTapped?.let {

            TextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .testTag(TERTIARY_BUTTON),
                onClick = onTertiaryTapped
            ) {
                // The tertiary text is used as both the underlined portion and the visible text.
                MseTextWithUnderline(
                    underlinedPortion = tertiaryButtonText,
                    text = tertiaryButtonText,
                    color = colorResource(id = R.color.mse_link_blue)
                )
            }
        }
    }
}

/**
 * Both callbacks are non-null here, so exactly two buttons always show. The primary uses
 * GroupedButtons' defaults: enabled, not loading, with no divider or tertiary button.
 */
@Composable
fun GroupedButtonsBackgrounded(
    primaryButtonText: String,
    secondaryButtonText: String,
    onPrimaryTapped: () -> Unit,
    onSecondaryTapped: () -> Unit
) {

    // background comes before padding, so the 4dp bottom gap is filled with the background colour.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(R.color.default_light_bg))
            .padding(bottom = 4.dp)
    ) {

        // A 1dp full-width rule sits above the buttons, with 12dp of space before the stack.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            color = colorResource(R.color.light_grey),
            thickness = 1.dp
        )

        GroupedButtons(
            onPrimaryTapped = onPrimaryTapped,
            primaryButtonText = primaryButtonText,
            onSecondaryTapped = onSecondaryTapped,
            secondaryButtonText = secondaryButtonText
        )
    }
}

@Preview(showBackground = true)
@Composable
fun GroupedTwoButtonPreview() {
    GroupedButtons(
        onPrimaryTapped = {},
        primaryButtonText = "Sign up",
        onSecondaryTapped = {},
        secondaryButtonText = "Log in"
    )
}

@Preview(showBackground = true)
@Composable
fun GroupedTwoButtonWithDividerPreview() {
    GroupedButtons(
        onPrimaryTapped = {},
        primaryButtonText = "Sign up",
        onSecondaryTapped = {},
        secondaryButtonText = "Log in",
        dividerText = "Divided"
    )
}

@Preview(showBackground = true)
@Composable
fun GroupedThreeButtonPreview() {
    GroupedButtons(
        onPrimaryTapped = {},
        primaryButtonText = "Sign up",
        onSecondaryTapped = {},
        secondaryButtonText = "Log in",
        onTertiaryTapped = {},
        tertiaryButtonText = "Forgot password"
    )
}

@Preview(showBackground = true)
@Composable
fun GroupedPrimaryTertiaryButtonPreview() {
    // No secondary callback is given, so this renders the primary button directly followed by the
    // tertiary link.
    GroupedButtons(
        onPrimaryTapped = {},
        primaryButtonText = "Do the thing",
        onTertiaryTapped = {},
        tertiaryButtonText = "Ignore me"
    )
}

@Preview(showBackground = true)
@Composable
fun GroupedButtonsBackgroundedPreview() {
    // Shows the rule and background with two labelled buttons.
    GroupedButtonsBackgrounded(
        primaryButtonText  = "Hello",
        secondaryButtonText  = "World",
        onPrimaryTapped = { },
        onSecondaryTapped = { }
    )
}
