/*
 * Builds an informational bottom sheet about open banking in Compose, with a close bar, a
 * scrolling list of paragraphs (some containing tappable links), and a pinned confirm button. The
 * caller owns the sheet state and a coroutine scope. The close icon and the confirm button both
 * launch hide() in that scope. Tapped links are passed to the caller's onLinkTapped through
 * linkClickHandler. Two previews render the text on its own and the whole sheet inside a
 * ModalBottomSheetLayout.
 */
package com.syrono.mseapp.features.settings.openbanking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.android.material.composethemeadapter.MdcTheme
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.navbars.MseCloseSolidNavbar
import com.syrono.mseapp.core_ui.composables.textcomposables.LinkableText
import com.syrono.mseapp.core_ui.composables.textcomposables.createLinkForText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseClickableText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.extensions.linkClickHandler
import com.syrono.mseapp.core_ui.theme.mseTypography

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Test tag on the sheet's root Column, so UI tests can find the sheet by this string.
 */
const val OPEN_BANKING_MORE_INFO_SCREEN = "open_banking_more_info_screen"

/**
 * The scope and state come from the caller because hiding the sheet is a suspend call and the
 * sheet's visibility is owned by the enclosing ModalBottomSheetLayout. This composable never shows
 * the sheet, it only hides it.
 */
@Composable
fun OpenBankingInfoBottomSheetContent(
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    onLinkTapped: (link: String) -> Unit,
) {

    Column(
        modifier = Modifier.testTag(OPEN_BANKING_MORE_INFO_SCREEN),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MseCloseSolidNavbar(
            contentDescription = stringResource(id = R.string.close_open_banking_bottom_sheet),
            onDismissTapped = {
                coroutineScope.launch {
                    // hide() suspends while the sheet animates away, so it cannot be called
                    // directly inside the non-suspending click lambda.
                    modalSheetState.hide()
                }
            },
        )

        // weight(1f) gives the list all height left between the navbar and the button, so long
        // text scrolls while the button below stays visible.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(16.dp),
        )
        {
            item {
                // The visually hidden heading text is at the top of the bottom sheet.
                VisuallyHiddenHeadingText(
                    headingLevel = 1f,
                    headingText = stringResource(id = R.string.ob_settings_title)
                )
            }
            item {
                BodyText(bodyText = stringResource(id = R.string.ob_settings_body_1))
            }
            item {
                // The same AnnotatedString is both displayed and used in onClick, so a tapped
                // offset is always looked up in the exact text on screen.
                val linkText = privacyAndTCsLinks()
                MseClickableText(
                    text = linkText,
                    // The click handler receives the character offset that was tapped.
                    onClick = { offset -> linkText.linkClickHandler(offset, onLinkTapped) }
                )
            }
            // The second paragraph is not here because it is rendered as linked text by the
            // previous item.
            item {
                BodyText(bodyText = stringResource(id = R.string.ob_settings_body_3))
            }
            item {
                BodyText(bodyText = stringResource(id = R.string.ob_settings_body_4))
            }
            item {
                val linkText = openBankingGuideLink()
                MseClickableText(
                    text = linkText,
                    onClick = { offset -> linkText.linkClickHandler(offset, onLinkTapped) }
                )
            }
        }
        // The button is a sibling of the LazyColumn, not an item in it, so it never scrolls out of
        // view.
        PrimaryCTAButton(
            text = stringResource(id = R.string.ob_settings_got_it),
            modifier = Modifier
                .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxWidth(),
            onClick = {
                coroutineScope.launch {
                    modalSheetState.hide()
                }
            }
        )
    }
}

/**
 * Announced by screen readers as a heading but clipped to 1dp, so it is not seen on screen.
 * headingLevel is the heading level the text stands for (1 for the sheet's title).
 */
@Composable
private fun VisuallyHiddenHeadingText(headingLevel: Float, headingText: String) {
    // Levels up to 1 use h6 and anything higher uses subtitle1. For example, 1f gives h6 and 2f
    // gives subtitle1. The style still sets the announced text's size even though only 1dp of it
    // is drawn.
    MseText(
        style = if (headingLevel <= 1f) mseTypography.h6 else mseTypography.subtitle1,
        text = headingText,
        modifier = Modifier
            .height(1.dp)
            .clipToBounds()
            .semantics { heading() }
    )
}

/**
 * With 8dp above and below each paragraph, two adjacent paragraphs end up 16dp apart.
 */
@Composable
private fun BodyText(bodyText: String) {
    MseText(
        style = mseTypography.body1,
        text = bodyText,
        modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp)
    )
}

@Composable
private fun privacyAndTCsLinks(): AnnotatedString {
    // Each LinkableText pairs a string resource with a URL, and createLinkForText applies those
    // links to the paragraph text. linkClickHandler later reads the returned AnnotatedString at
    // the tapped offset.
    return createLinkForText(
        textToAmend = stringResource(id = R.string.ob_settings_body_2),
        links = listOf(
            LinkableText(
                linkText = stringResource(id = R.string.replace_token_terms_and_conditions),
                url = "https://www.consumer-guide.example/site/terms-conditions/"
            ),
            LinkableText(
                linkText = stringResource(id = R.string.replace_token_privacy_policy),
                url = "https://www.consumer-guide.example/site/privacy-policy/"
            )
        )
    )
}

@Composable
private fun openBankingGuideLink(): AnnotatedString {
    // Same pattern as privacyAndTCsLinks, but with a single link applied to the fifth paragraph.
    return createLinkForText(
        textToAmend = stringResource(id = R.string.ob_settings_body_5),
        links = listOf(
            LinkableText(
                linkText = stringResource(id = R.string.open_banking_guide),
                url = "https://www.consumer-guide.example/banking/open-banking/"
            ),
        )
    )
}

/**
 * Renders the first two paragraphs as plain BodyText, so the second paragraph appears here without
 * its link styling. The 16dp spacer adds to each paragraph's own 8dp vertical padding.
 */
@Preview("Bottom Sheet")
@Composable
fun BottomSheetLayoutComposable() {
    MdcTheme {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxSize()
        ) {
            BodyText(
                bodyText = stringResource(id = R.string.ob_settings_body_1),
            )
            Spacer(modifier = Modifier.requiredHeight(16.dp))
            BodyText(
                bodyText = stringResource(id = R.string.ob_settings_body_2),
            )
        }
    }
}

/**
 * OptIn is needed because the Material ModalBottomSheet APIs used below are marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Preview("Bottom Sheet in layout")
@Composable
fun OpenBankingInfoBottomSheetContentPreview() {
    Surface(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        color = colorResource(id = R.color.white)
    ) {
        // This single scope drives both the sheet's own hide calls and the toggle button below.
        val scope = rememberCoroutineScope()
        // The sheet starts Expanded so the preview shows the content straight away.
        // confirmValueChange rejects any move to HalfExpanded, so the sheet only rests fully open
        // or hidden.
        val state = rememberModalBottomSheetState(
            ModalBottomSheetValue.Expanded,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
            skipHalfExpanded = true
        )
        // Passing the same state object as sheetState is what lets the content's hide() calls
        // close this layout. The empty trailing lambda makes link taps do nothing in the preview.
        ModalBottomSheetLayout(
            sheetContent = {
                OpenBankingInfoBottomSheetContent(
                    coroutineScope = scope,
                    modalSheetState = state
                ) {}
            },
            content = {
                Box(modifier = Modifier.fillMaxHeight()) {
                    PrimaryCTAButton(
                        "Show Sheet",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .align(Alignment.Center)
                    ) {
                        // Toggles the sheet between hidden and fully expanded
                        scope.launch {
                            // isVisible is true for any state other than Hidden, so tapping while
                            // the sheet is expanded closes it. With HalfExpanded skipped, show()
                            // opens the sheet straight to Expanded.
                            if (state.isVisible) {
                                state.hide()
                            } else {
                                state.show()
                            }
                        }
                    }
                }
            },
            sheetState = state
        )
    }
}
