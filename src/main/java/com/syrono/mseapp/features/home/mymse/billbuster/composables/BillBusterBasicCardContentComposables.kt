/*
 * Renders the body of a Bill Buster card: an optional red hint badge, a title row, a divider and
 * detail rows that can be collapsed with an animation. ToggleCardDetailsWithAccordionAndMenu keeps
 * a remembered expanded flag that starts as true. Tapping the title row or the arrow flips it, and
 * the flag drives both the arrow's rotation and whether the details are visible. When the
 * reset/remove menu is enabled, a meatball button reports taps through a callback and the arrow
 * moves inside the title row. CardDetails builds its rows from mapFullContentsToRows and draws
 * each one as a two-line entry.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core.home.billbuster.models.BillSource
import com.syrono.mseapp.core_ui.composables.buttoncomposables.MeatballMenuIcon
import com.syrono.mseapp.core_ui.composables.iconcomposables.AccordionArrowIcon
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.extensions.nullIfEmpty
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDefaultContents
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardTitle

/**
 * Test tags for the clickable title row and the meatball button, so UI tests can find those nodes.
 */
const val BILL_BUSTER_CARD_ACCORDION_BUTTON_ROW = "bill_buster_card_accordion_button_row"
const val BILL_BUSTER_CARD_MEATBALL_MENU_RESET_REMOVE_BUTTON =
	"bill_buster_card_meatball_menu_reset_remove_button"

/**
 * Composes the contents for a Bill Buster card: an optional hint, the title row with an accordion arrow
 * and/or a reset/remove menu icon, and the collapsible card details.
 * The composable displays a thin divider line below the title.
 */
@Composable
fun BillBusterBasicCardContents(
	cardInfo: BillBusterCardDefaultContents,
	onResetRemoveMenuIconTapped: () -> Unit,
	showBBResetRemoveMenu: Boolean
) {
	// The hint is emitted first, so it appears above the title row inside whatever layout the
	// caller provides.
	CardHintIfAvailable(cardInfo)
	ToggleCardDetailsWithAccordionAndMenu(cardInfo, onResetRemoveMenuIconTapped, showBBResetRemoveMenu)
}

/**
 * Composes the contents for a Bill Buster card that should only show the hint (if any).
 */
@Composable
fun BillBusterBasicCardContentsWithoutDetails(
	cardInfo: BillBusterCardDefaultContents
) {
	CardHintIfAvailable(cardInfo)
}

@Composable
fun CardHintIfAvailable(cardInfo: BillBusterCardDefaultContents) {
	// If the hint is null, or nullIfEmpty turns it into null, neither the badge nor its 8dp spacer
	// is composed.
	cardInfo.title.hint?.nullIfEmpty()?.let { hint ->
		CardHint(hint)
	}
}

/**
 * Sub-composable used inside BillBusterBasicCardContents. It is responsible for showing the Card title with
 * either the MoreIcon (opening the Remove/Reset menu, with the animated arrow next to the title) or an
 * animated arrow on its own. Clicking the title row or the arrow toggles the card details.
 */
@Composable
fun ToggleCardDetailsWithAccordionAndMenu(
	cardInfo: BillBusterCardDefaultContents,
	onResetRemoveMenuIconTapped: () -> Unit,
	showBBResetRemoveMenu: Boolean
) {

	// The remember call keeps the flag across recompositions but not after this composable leaves
	// the composition. The row's clickable, the standalone arrow's clickable and
	// AnimatedVisibility all read or flip this one flag.
	val isExpandedState = remember { mutableStateOf(true) }

	// The arrow turns to 180 degrees when expanded and 0 degrees when collapsed. A toggle during
	// the animation retargets it from the current angle.
	val rotationState by animateFloatAsState(
		targetValue = if (isExpandedState.value) 180F else 0F
	)

	Row(
		modifier = Modifier.padding(bottom = 8.dp),
		verticalAlignment = Alignment.CenterVertically
	) {
		// weight(1f) gives this row all the width the meatball button does not use, so the whole
		// title area toggles the details.
		Row(
			modifier = Modifier
				.weight(1f)
				.clickable { isExpandedState.value = !isExpandedState.value }
				.testTag(BILL_BUSTER_CARD_ACCORDION_BUTTON_ROW),
			verticalAlignment = Alignment.CenterVertically
		) {

			// With fill = false the title can shrink and end in an ellipsis when it is long, but
			// it does not stretch when it is short. This keeps the arrow right after the text, as
			// the long preview titles show.
			CardTitle(
				modifier = Modifier
					.weight(1f, fill = false)
					.padding(end = 11.dp),
				title = cardInfo.title
			)

			// When the reset/remove menu is shown, the arrow sits inside the clickable title row
			if (showBBResetRemoveMenu) {
				// This arrow has no click handler of its own, because taps reach the enclosing
				// clickable row.
				AccordionArrowIcon(
					icon = R.drawable.ic_chevron_blue_down,
					angle = rotationState
				)
			}
		}

		// Turning off minimum touch target enforcement stops Material components inside from
		// growing to the minimum touch size, which keeps the row compact.
		CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
			// Shows a button that opens the meatball menu with Remove/Reset options.
			if (showBBResetRemoveMenu) {
				// This button only calls the callback. It sits outside the clickable row, so
				// tapping it never changes the expanded state.
				MeatballMenuIcon(
					modifier = Modifier
						.padding(start = 24.dp)
						.testTag(BILL_BUSTER_CARD_MEATBALL_MENU_RESET_REMOVE_BUTTON),
					icon = R.drawable.ic_more_horizontal,
					onMenuTapped = { onResetRemoveMenuIconTapped() }
				)

				// Shows the (expand/collapse) arrow when there's no meatball menu to show.
			} else {
				// This arrow sits outside the title row, so it needs its own clickable, which
				// flips the same flag as the row.
				AccordionArrowIcon(
					modifier = Modifier.clickable { isExpandedState.value = !isExpandedState.value },
					icon = R.drawable.ic_chevron_blue_down,
					angle = rotationState
				)
			}
		}
	}

	// The divider is drawn whether the details are expanded or collapsed.
	Divider()

	// When the flag becomes false, the details fade out and shrink, and they leave the composition
	// once the exit animation finishes.
	AnimatedVisibility(
		visible = isExpandedState.value,
		enter = fadeIn() + expandVertically(),
		exit = fadeOut() + shrinkVertically()
	) {
		CardDetails(cardInfo)
	}
}

@Composable
fun CardTitle(
	modifier: Modifier = Modifier,
	title: BillBusterCardTitle
) {

	// The title is limited to one line with an ellipsis, so a long title never pushes the icons to
	// a second line.
	MseText(
		text = title.title,
		modifier = modifier,
		style = mseTypography.h5,
		maxLines = 1,
		overflow = TextOverflow.Ellipsis
	)
}

@Composable
fun CardHint(questionHint: String) {
	// The background is applied before the padding, so the padding lies inside the red rounded
	// area and not around it.
	val hintModifier = Modifier.background(
		color = colorResource(id = R.color.mse_red),
		shape = RoundedCornerShape(CornerSize(2.dp))
	)

	MseText(
		modifier = hintModifier.padding(horizontal = 8.dp, vertical = 4.dp),
		text = questionHint,
		style = mseTypography.caption,
		color = Color.White
	)

	// This adds an 8dp gap between the badge and the title row, and it exists only when a hint is
	// shown.
	Spacer(
		modifier = Modifier.height(8.dp)
	)
}

@Composable
fun CardDetails(cardInfo: BillBusterCardDefaultContents) {

	val context = LocalContext.current

	// The rows are recomputed on every recomposition and are not remembered.
	val rows = mapFullContentsToRows(context, cardInfo)

	// Show details in 2 row format
	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {

		// Only the last row hides its divider. For example, with three rows, dividers appear under
		// rows 0 and 1. An empty list produces an empty column.
		rows.forEachIndexed { index, row ->
			TwoLineCardEntry(
				line1LeftText = row.firstLineLabel,
				line2LeftText = row.secondLineLabel,
				line1RightText = row.firstLineValue,
				line2RightText = row.secondLineValue,
				// Hide last divider
				showDivider = index != rows.lastIndex
			)
		}
	}
}

/**
 * Stacks four cards covering a short or long title with the menu shown or hidden, to check
 * truncation and where the arrow sits.
 */
@Composable
fun CardContentsPreview() {
	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		BillBusterBasicCardContents(
			BillBusterCardDefaultContents(
				title = BillBusterCardTitle("Title", "Hint"),
				amount = "24.99",
				lastPaid = "23/07/22",
				yearlyCost = "124.99",
				subtitle = "subtitle",
				billSource = BillSource.OPEN_BANKING
			),
			onResetRemoveMenuIconTapped = {},
			showBBResetRemoveMenu = true
		)

		BillBusterBasicCardContents(
			BillBusterCardDefaultContents(
				title = BillBusterCardTitle("Title hfskhdf jklash fjkldhasjkdf hksjdfsdjh df", "Hint"),
				amount = "24.99",
				lastPaid = "23/07/22",
				yearlyCost = "124.99",
				subtitle = "subtitle",
				billSource = BillSource.OPEN_BANKING
			),
			onResetRemoveMenuIconTapped = {},
			showBBResetRemoveMenu = true
		)

		BillBusterBasicCardContents(
			BillBusterCardDefaultContents(
				title = BillBusterCardTitle("Title", "Hint"),
				amount = "24.99",
				lastPaid = "23/07/22",
				yearlyCost = "124.99",
				subtitle = "subtitle",
				billSource = BillSource.OPEN_BANKING
			),
			onResetRemoveMenuIconTapped = {},
			showBBResetRemoveMenu = false
		)

		BillBusterBasicCardContents(
			BillBusterCardDefaultContents(
				title = BillBusterCardTitle("Title hfskhdf jklash fjkldhasjkdf hksjdfsdjh df", "Hint"),
				amount = "24.99",
				lastPaid = "23/07/22",
				yearlyCost = "124.99",
				subtitle = "subtitle",
				billSource = BillSource.OPEN_BANKING
			),
			onResetRemoveMenuIconTapped = {},
			showBBResetRemoveMenu = false
		)
	}
}
