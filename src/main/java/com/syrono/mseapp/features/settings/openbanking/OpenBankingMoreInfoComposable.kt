package com.syrono.mseapp.features.settings.openbanking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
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
import com.syrono.mseapp.core_ui.extensions.linkClickHandler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Test tag on the sheet's root Column so UI tests can find it.
 */
const val OPEN_BANKING_MORE_INFO_SCREEN = "open_banking_more_info_screen"

/**
 * Body of the open banking info sheet. The close icon and the "got it" button both only hide the
 * sheet, and link taps are passed to onLinkTapped.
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
            closeContentDescription = stringResource(id = R.string.close_open_banking_bottom_sheet),
            onClickCloseButton = {
                coroutineScope.launch {
                    // hide() is a suspend call, so it runs in the caller's scope rather than
                    // directly in the click lambda.
                    modalSheetState.hide()
                }
            },
        )

        // weight(1f) gives the list only the height left after the navbar and button. The list
        // scrolls and the button stays pinned at the bottom.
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
                // Build the annotated text once and capture it in the handler, so the tapped
                // offset is looked up in the same string that was rendered.
                val linkText = privacyAndTCsLinks()
                MseClickableText(
                    annotatedString = linkText,
                    // The click handler receives the character offset that was tapped.
                    onLinkTapped = { offset -> linkText.linkClickHandler(offset, onLinkTapped) }
                )
            }
            item {
                BodyText(bodyText = stringResource(id = R.string.ob_settings_body_3))
            }
            item {
                BodyText(bodyText = stringResource(id = R.string.ob_settings_body_4))
            }
            item {
                // The tapped offset is resolved against the same linkText instance that is
                // displayed.
                val linkText = openBankingGuideLink()
                MseClickableText(
                    annotatedString = linkText,
                    onLinkTapped = { offset -> linkText.linkClickHandler(offset, onLinkTapped) }
                )
            }
        }
        PrimaryCTAButton(
            labelText = stringResource(id = R.string.ob_settings_got_it),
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
 * Composable only because stringResource needs composition. Each LinkableText pairs a resource
 * string with the URL it links to.
 */
@Composable
private fun privacyAndTCsLinks(): AnnotatedString {
    return createLinkForText(
        text = stringResource(id = R.string.ob_settings_body_2),
        linkableTexts = listOf(
            LinkableText(
                textToLink = stringResource(id = R.string.replace_token_terms_and_conditions),
                link = "https://www.consumer-guide.example/site/terms-conditions/"
            ),
            LinkableText(
                textToLink = stringResource(id = R.string.replace_token_privacy_policy),
                link = "https://www.consumer-guide.example/site/privacy-policy/"
            )
        )
    )
}

@Composable
private fun openBankingGuideLink(): AnnotatedString {
    return createLinkForText(
        text = stringResource(id = R.string.ob_settings_body_5),
        linkableTexts = listOf(
            LinkableText(
                textToLink = stringResource(id = R.string.open_banking_guide),
                link = "https://www.consumer-guide.example/banking/open-banking/"
            ),
        )
    )
}

/**
 * Preview shows body_2 as plain BodyText, so its links do not appear here.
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
