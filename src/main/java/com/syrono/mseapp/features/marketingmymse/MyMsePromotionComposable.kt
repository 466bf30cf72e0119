/*
 * Draws a full-screen promotion page that asks the user to sign up or log in. A close navbar sits
 * at the top, and below it a scrolling column holds a highlighted title, a subtitle, a bordered
 * list of five benefits, a sign-up button and a prompt with a log-in link. The page keeps no state
 * of its own except the scroll position. All three user actions go out through the callbacks the
 * caller passes in, so navigation is decided outside this code.
 */
package com.syrono.mseapp.features.marketingmymse

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.navbars.MseNavbar
import com.syrono.mseapp.core_ui.composables.textcomposables.BulletPointWithSubtitle
import com.syrono.mseapp.core_ui.composables.textcomposables.BulletPointWithSubtitleAndColour
import com.syrono.mseapp.core_ui.composables.textcomposables.LinkableText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseClickableText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseSplitLineText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.composables.textcomposables.createLinkForText

/**
 * The three callbacks are only forwarded: dismiss goes to the navbar close button, sign-up to the
 * button and sign-in to the linked prompt text.
 */
@Composable
fun MyMsePromotionComposable(
    onDismissTapped: () -> Unit,
    onSignUpTapped: () -> Unit,
    onSignInTapped: () -> Unit
) {
    // rememberScrollState keeps the scroll offset across recompositions, so a recomposition does
    // not jump the list back to the top.
    val state = rememberScrollState()
    // The card fills the whole screen and sets a white background behind the content.
    Card(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 10.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The navbar is placed outside the scrolling column, so the close button stays fixed
            // at the top while the content below it scrolls.
            MseNavbar(onCloseTapped = onDismissTapped)

            // Only this inner column scrolls, because it is the one that gets verticalScroll.
            // Padding from the outer column still applies around it.
            Column(
                modifier = Modifier.verticalScroll(state),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The highlight string is expected to be a portion of the title string, which
                // MseSplitLineText draws in the yellow colour. The 8dp start padding indents the
                // title slightly more than the rest of the content.
                MseSplitLineText(
                    text = stringResource(id = R.string.my_mse_landing_title_promotion),
                    highlightedPortion = stringResource(id = R.string.my_mse_landing_title_promotion_highlight),
                    highlightColour = colorResource(id = R.color.mse_yellow),
                    modifier = Modifier.padding(start = 8.dp, bottom = 16.dp)

                )
                MseText(
                    text = stringResource(id = R.string.my_mse_landing_subtitle_promotion),
                    modifier = Modifier.padding(bottom = 16.dp)
                )

                // Border comes before padding, so the 12dp horizontal padding sits inside the
                // rounded outline. The box has no vertical padding of its own, so each bullet
                // keeps its own vertical padding for spacing.
                Column(
                    modifier = Modifier
                        .border(
                            1.dp,
                            colorResource(R.color.material_on_surface_stroke),
                            RoundedCornerShape(8.dp)
                        )
                        .fillMaxWidth()
                        .padding(start = 12.dp, end = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each benefit pairs a title and a subtitle with an icon drawable ID. The list
                    // order here is the order shown on screen.
                    BulletPointWithSubtitle(
                        bulletText = stringResource(R.string.my_mse_landing_benefit_one_promotion_title),
                        subtitleText = stringResource(R.string.my_mse_landing_benefit_one_promotion_subtitle),
                        icon = R.drawable.ic_filled_bookmark_yellow
                    )
                    BulletPointWithSubtitle(
                        bulletText = stringResource(R.string.my_mse_landing_benefit_two_promotion_title),
                        subtitleText = stringResource(R.string.my_mse_landing_benefit_two_promotion_subtitle),
                        icon = R.drawable.ic_filled_wrench_yellow
                    )
                    BulletPointWithSubtitle(
                        bulletText = stringResource(R.string.my_mse_landing_benefit_three_promotion_title),
                        subtitleText = stringResource(R.string.my_mse_landing_benefit_three_promotion_subtitle),
                        icon = R.drawable.ic_wallet2
                    )
                    // The fourth benefit uses the coloured variant, which takes a separate
                    // highlighted portion string and a colour resource ID instead of a resolved
                    // Color.
                    BulletPointWithSubtitleAndColour(
                        bulletText = stringResource(R.string.my_mse_landing_benefit_four_promotion_title),
                        subtitleText = stringResource(R.string.my_mse_landing_benefit_four_promotion_subtitle),
                        icon = R.drawable.ic_generic_piggybank,
                        colouredPortion = stringResource(R.string.my_mse_landing_benefit_four_promotion_highlight),
                        colour = R.color.mse_red,
                    )
                    BulletPointWithSubtitle(
                        bulletText = stringResource(R.string.my_mse_landing_benefit_five_promotion_title),
                        subtitleText = stringResource(R.string.my_mse_landing_benefit_five_promotion_subtitle),
                        icon = R.drawable.ic_trophy
                    )
                }

                // The button fills the full width. Its top padding separates it from the bordered
                // list, which has no bottom padding of its own.
                PrimaryCTAButton(
                    text = stringResource(R.string.sign_up),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 10.dp),
                    onClick = onSignUpTapped
                )

                // The sentence is built from the post-SSO login prompt, with the log-in string
                // marked as the one linkable piece. It is rebuilt on every recomposition of this
                // column.
                val linkText = createLinkForText(
                    stringResource(R.string.login_prompt_promotion_post_sso),
                    listOf(LinkableText(stringResource(R.string.log_in), ""))
                )

                // The lambda ignores any argument MseClickableText passes to it and just calls
                // onSignInTapped. The text is centred across the column width.
                MseClickableText(
                    text = linkText,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(bottom = 8.dp),
                    onClick = { onSignInTapped() })
            }
        }
    }
}

/**
 * The preview passes no-op lambdas, so taps in the preview do nothing.
 */
@Preview
@Composable
fun PreviewMyMsePromotionComposable() {
    MyMsePromotionComposable({}, {}, {})
}
