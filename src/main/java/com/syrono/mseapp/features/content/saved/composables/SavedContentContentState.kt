/*
 * Renders a scrollable saved-content screen: a header showing how many items there are, then one
 * tappable cell per item, with each cell's close button and body taps reported back through
 * callbacks that receive that cell's item. The list and callbacks come from the caller, so this
 * composable holds no list state of its own. The file-wide suppression applies to every
 * declaration in the file.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.syrono.mseapp.features.content.saved.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core.content.Content
import com.syrono.mseapp.core_ui.composables.buttoncomposables.MseCloseButton
import com.syrono.mseapp.core_ui.composables.buttoncomposables.MseIconButton
import com.syrono.mseapp.core_ui.composables.dividercomposables.HorizontalDivider
import com.syrono.mseapp.core_ui.composables.textcomposables.MseChipText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.content.saved.SavedContentDisplayModel

/**
 * Test tags for the list, header and cells; the cell tag is joined to the item title with no
 * separator, so "Don't even blink." gives "SavedContent - CellDon't even blink.", and two items
 * with the same title share one tag.
 */
val savedContentContentCell = "SavedContent - Cell"
val savedContentContentStateHeader = "SavedContent - ContentStateHeader"
val savedContentState = "SavedContent - ContentState"

@Composable
fun SavedContentContentState(
    savedContent: List<SavedContentDisplayModel>,
    onCloseTapped: (SavedContentDisplayModel) -> Unit,
    onCellTapped: (SavedContentDisplayModel) -> Unit
) {

    // The header is always the first lazy item and the cells follow it in list order.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .testTag(savedContentState)
    ) {

        item {
            // With an empty list the header still shows, with a count of 0, and no cells follow.
            SavedContentHeader(numberOfItems = savedContent.count())
        }

        // Items are addressed by index with no keys, so removing an item shifts every later cell
        // up one position instead of keeping identity by item.
        items(savedContent.count()) { index ->
            val item = savedContent[index]

            // Each lambda captures its own item, so the cell only needs no-argument callbacks and
            // the caller still learns which item was tapped.
            SavedContentCell(
                content = item,
                onCloseTapped = { onCloseTapped(item) },
                onCellTapped = { onCellTapped(item) },
            )
        }
    }
}

@Composable
fun SavedContentHeader(
    numberOfItems: Int
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .testTag(savedContentContentStateHeader),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        MseText(
            text = stringResource(R.string.saved_content_screen_title),
            style = mseTypography.h5
        )

        // The count is passed as a format argument, so the string resource must contain a matching
        // placeholder.
        MseText(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(
                R.string.saved_content_number_saved,
                formatArgs = arrayOf(numberOfItems)
            ),
            style = mseTypography.body1
        )
    }
}

@Composable
fun SavedContentCell(
    content: SavedContentDisplayModel,
    onCloseTapped: () -> Unit,
    onCellTapped: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(bottom = 12.dp)
            .testTag(savedContentContentCell + content.title),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Remembered so the same interaction source survives recomposition and keeps the ripple
        // state tied to this cell's clickable row.
        val contentInteractionSource = remember {
            MutableInteractionSource()
        }

        // Bounded keeps the ripple inside the row's bounds.
        val cellIndication = rememberRipple(
            bounded = true
        )

        // Used as the accessibility click label for the whole row, built from the item title.
        val cellClickLabel = stringResource(
            R.string.saved_content_read_item_click_label,
            content.title
        )

        // A minimum height of 120dp combined with an intrinsic minimum height gives the row one
        // definite height, so both inner columns can use fillMaxHeight and their weighted spacers
        // have space to distribute.
        Row(
            modifier = Modifier
                .defaultMinSize(
                    minHeight = 120.dp
                )
                .height(
                    intrinsicSize = IntrinsicSize.Min
                )
                .fillMaxWidth()
                .background(colorResource(R.color.white))
                .clickable(
                    indication = cellIndication,
                    interactionSource = contentInteractionSource,
                    onClickLabel = cellClickLabel,
                    onClick = { onCellTapped() }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Weight 1f gives this text column all the width left after the right-hand button
            // column.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MseText(
                    text = content.title,
                    style = mseTypography.h5
                )

                // This weighted spacer pushes the date chip to the bottom of the row while keeping
                // at least 24dp below the title.
                Spacer(
                    modifier = Modifier
                        .defaultMinSize(
                            minHeight = 24.dp
                        )
                        .weight(1f)
                )

                // The item's date is inserted into a template string and shown as a
                // navy-on-light-blue chip.
                MseChipText(
                    modifier = Modifier
                        .padding(end = 8.dp),
                    text = stringResource(R.string.saved_content_item_undertitle_template, content.date),
                    textColor = colorResource(R.color.mse_navy),
                    chipColor = colorResource(R.color.light_blue)
                )
            }

            // The right-hand column holds the close button at the top and the chevron at the
            // bottom.
            Column(
                modifier = Modifier
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Only the close button reports onCloseTapped; taps elsewhere in the row report
                // onCellTapped.
                MseCloseButton(
                    modifier = Modifier
                        .padding(top = 12.dp),
                    onCloseTapped = { onCloseTapped() }
                )

                // Weight 1f fills the column's remaining height, pinning the chevron to the
                // bottom.
                Spacer(modifier = Modifier.weight(1f))

                // clearAndSetSemantics empties this button's semantics, so accessibility services
                // do not see its content description and the row's click label stands for the
                // whole cell; a tap on the chevron still calls onCellTapped.
                MseIconButton(
                    modifier = Modifier
                        .padding(bottom = 12.dp)
                        .clearAndSetSemantics { },
                    iconId = R.drawable.icon_chevron_right_mse_blue_sky,
                    contentDescription = stringResource(
                        R.string.saved_content_read_item_click_label,
                        content.title
                    ),
                    iconTint = colorResource(R.color.mse_link_blue),
                    onButtonTapped = { onCellTapped() }
                )
            }
        }

        // A 2dp grey divider under each cell separates it from the next one.
        HorizontalDivider(
            color = colorResource(id = R.color.divider_grey_40),
            height = 2.dp
        )
    }
}

@Composable
@Preview
fun SavedContentContentStatePreview() {
    // Preview with four items built from titles only and no-op callbacks, so taps do nothing here.
    SavedContentContentState(
        savedContent = listOf(
            SavedContentDisplayModel(
                content = Content(
                    title = "Don't even blink.",
                )
            ),
            SavedContentDisplayModel(
                content = Content(
                    title = "Blink and you're dead. ",
                )
            ),
            SavedContentDisplayModel(
                content = Content(
                    title = "They are fast, faster than you could believe."
                )
            ),
            SavedContentDisplayModel(
                content = Content(
                    title = "Don't turn your back, don't look away, and *don't blink*!"
                )
            )
        ),
        onCloseTapped = { },
        onCellTapped = { }
    )
}
