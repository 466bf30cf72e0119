/*
 * Builds an onboarding carousel from a heading, a horizontally scrolling row and two kinds of
 * fixed-height cards. The row only lays out whatever composable lambdas the caller passes in, so
 * the caller decides which cards appear and in what order. An actionable card is blue and has a
 * button, and both the card and the button forward to the same click callback. A completed card is
 * light blue with a tick and cannot be clicked. The step wrappers read boolean flags from
 * UserOnboardingProgressDisplayModel to choose between the two kinds, and no state is kept here.
 */
package com.syrono.mseapp.features.home.mymse.composables

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.ButtonSize
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.home.mymse.userfeed.models.UserOnboardingProgressDisplayModel

@Composable
fun OnboardingCarouselTitle(@StringRes title: Int) {
    MseText(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 16.dp),
        text = stringResource(id = title),
        style = mseTypography.h5
    )
}

@SuppressLint("ResourceAsColor")
@Composable
fun OnboardingCarousel(composableItems: Array<@Composable () -> Unit>) {
    LazyRow(
        modifier = Modifier.padding(bottom = 16.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each array entry becomes its own lazy item, so array order is left-to-right order and an
        // empty array shows no cards.
        composableItems.forEach { function ->
            item { function() }
        }
    }
}

/**
 * Both card kinds share these sizes so they line up in the row. The actionable card treats the
 * width as a minimum and can grow wider, while the completed card uses it as a fixed width.
 */
private val cellHeight = 230.dp
private val cellWidth = 208.dp

@SuppressLint("ResourceAsColor")
@Composable
fun OnboardingCarouselCell(
    @DrawableRes cellIcon: Int,
    @StringRes cellTitle: Int,
    @StringRes buttonText: Int,
    onClick: () -> Unit,
) {
    // Modifier order matters here: clipping comes before clickable and background, so both the
    // ripple and the fill get rounded corners. Padding comes last, so the tappable area also
    // covers the padding.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .clickable(
                onClickLabel = stringResource(buttonText),
                onClick = onClick
            )
            .background(colorResource(id = R.color.mse_link_blue))
            .widthIn(min = cellWidth)
            .height(cellHeight)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The card and its inner button both call onClick, so a tap anywhere on the card has the
        // same effect.
        OnboardingCarouselCellContents(cellIcon, cellTitle, buttonText, onClick)
    }
}

@Composable
private fun OnboardingCarouselCellContents(
    @DrawableRes cellIcon: Int,
    @StringRes cellTitle: Int,
    @StringRes buttonText: Int,
    onClick: () -> Unit,
) {
    // A null description marks the icon as decorative, because the title already states the step.
    Icon(
        painter = painterResource(id = cellIcon),
        contentDescription = null,
        modifier = Modifier
            .width(40.dp)
            .height(40.dp),
        tint = colorResource(id = R.color.white),
    )

    // ConstraintLayout lets the button take its horizontal bounds from the title rather than from
    // the column.
    ConstraintLayout {
        val (button, iconAndTitle) = createRefs()
        MseText(
            modifier = Modifier.padding(vertical = 24.dp).constrainAs(iconAndTitle) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The title stretches between the parent's edges, so it wraps within that width
                // and is cut off after two lines.
                width = Dimension.fillToConstraints
            },
            text = stringResource(cellTitle),
            style = mseTypography.h6,
            color = colorResource(id = R.color.white),
            textAlign = TextAlign.Center,
            maxLines = 2
        )
        // The button's semantics are cleared so a screen reader does not announce the action
        // twice. The card's clickable, with its label, stands in for it.
        PrimaryCTAButton(
            modifier = Modifier
                .clearAndSetSemantics { }
                .constrainAs(button) {
                    // Places the button under the title and centers it across the title's width.
                    top.linkTo(iconAndTitle.bottom)
                    start.linkTo(iconAndTitle.start)
                    end.linkTo(iconAndTitle.end)
                },
            text = stringResource(id = buttonText),
            size = ButtonSize.Tight
        ) {
            onClick()
        }
    }
}

@Composable
fun OnboardingCompletedCarouselCell(
    @DrawableRes cellIcon: Int,
    @StringRes cellTitle: Int,
) {
    // This card has no click handler. The border is drawn after the background, on the same 4dp
    // rounded shape.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(colorResource(id = R.color.light_blue))
            .border(
                1.dp,
                colorResource(id = R.color.light_teal),
                RoundedCornerShape(4.dp)
            )
            .width(cellWidth)
            .height(cellHeight)
            .padding(start = 16.dp, end = 16.dp, bottom = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Icon(
            painter = painterResource(id = cellIcon),
            contentDescription = null,
            modifier = Modifier
                .width(40.dp)
                .height(40.dp),
            tint = colorResource(id = R.color.dark_teal),
        )
        MseText(
            modifier = Modifier
                .padding(vertical = 24.dp),
            text = stringResource(cellTitle),
            style = mseTypography.h6,
            textAlign = TextAlign.Center
        )
        // The tick is decorative and is what marks the step as done.
        Image(
            painter = painterResource(id = R.drawable.icon_tick_circle_fill),
            contentDescription = null
        )
    }
}

@Composable
fun ConnectOpenBankingCell(
    onConnectOpenBankingTapped: () -> Unit,
) {
    OnboardingCarouselCell(
        cellIcon = R.drawable.ic_wallet_white,
        cellTitle = R.string.connect_banks_header,
        buttonText = R.string.connect_banks_prompt
    ) {
        onConnectOpenBankingTapped()
    }
}

@Composable
fun ConnectBankAccountCell(
    myMseSection: UserOnboardingProgressDisplayModel,
    onClick: () -> Unit,
) {
    // When accounts are not connected, the card offers the connect action. Otherwise it shows the
    // completed card with the green wallet icon and the same header.
    if (!myMseSection.connectedAccounts) {
        ConnectOpenBankingCell(onClick)
    } else {
        OnboardingCompletedCarouselCell(
            cellIcon = R.drawable.ic_wallet_green,
            cellTitle = R.string.connect_banks_header
        )
    }
}

@Composable
fun PreferencesCell(myMseSection: UserOnboardingProgressDisplayModel, onClick: () -> Unit) {
    // Uses the same filter icon in both states. The actionable card tints it white and the
    // completed card tints it dark teal.
    if (!myMseSection.selectedCategories) {
        OnboardingCarouselCell(
            cellIcon = R.drawable.ic_mymse_filter,
            cellTitle = R.string.personalised_feed_header,
            buttonText = R.string.personalised_feed_prompt
        ) {
            onClick()
        }
    } else {
        OnboardingCompletedCarouselCell(
            cellIcon = R.drawable.ic_mymse_filter,
            cellTitle = R.string.personalised_feed_header
        )
    }
}

/**
 * Always shows the completed state. No progress flag is checked.
 */
@Composable
fun SignedInCell() {
    OnboardingCompletedCarouselCell(
        cellIcon = R.drawable.ic_go_user_complete,
        cellTitle = R.string.create_account_header
    )
}

@Preview(showBackground = true)
@Composable
fun OnboardingCarouselCellPreview() {
    // The click is a no-op, so the preview only shows the layout.
    OnboardingCarouselCell(
        cellIcon = R.drawable.ic_wallet_white,
        cellTitle = R.string.connect_banks_header,
        buttonText = R.string.connect_banks_prompt
    ) { }
}

@Preview(showBackground = true)
@Composable
fun OnboardingCompletedCarouselCell() {
    // With named cellIcon and cellTitle arguments, this call resolves to the two-parameter card,
    // not to this zero-parameter preview of the same name.
    OnboardingCompletedCarouselCell(
        cellIcon = R.drawable.ic_go_user_complete,
        cellTitle = R.string.create_account_header,
    )
}
