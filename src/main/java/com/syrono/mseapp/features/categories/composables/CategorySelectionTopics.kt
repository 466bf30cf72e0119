/*
 * Shows a title, a subtitle and a two-column grid of category cards that the user taps to pick
 * topics. The grid turns each Category into a FinancialGoal card, and each card's background and
 * border colors come from getCheckedGoalCardColors, which animates them to match the category's
 * selected flag. Taps only go to the caller's onChipTapped and nothing here changes selection, so
 * the caller must pass a new list with updated selected flags before any card changes color or
 * shows its check mark. The preview functions render empty lists and lists with names of different
 * lengths.
 */
package com.syrono.mseapp.features.categories.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core.categories.Category
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.extensions.matchCategoryToIcon

@Composable
fun CategorySelectionTopics (
    categoryOptions: List<Category>,
    paddingValues: PaddingValues,
    onChipTapped: (Category) -> Unit) {
    // Holding the grid state in a remember keeps the scroll position when this function recomposes
    // with a new category list.
    val gridState = rememberLazyGridState()
    Column(
        modifier = Modifier
            .padding(top = 24.dp, start = 8.dp, end = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.category_selection_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp),
            color = colorResource(id = R.color.mse_navy),
            style = MaterialTheme.typography.h5)
        Text(
            text = stringResource(id = R.string.category_selection_subtitle),
            modifier = Modifier
            .padding(start = 8.dp, top = 8.dp, end = 8.dp)
            .fillMaxWidth(),
            color = colorResource(id = R.color.mse_navy),
            style = MaterialTheme.typography.body1)
        // Fixed(2) puts two cards in each row, so the 14 categories in the last preview fill 7
        // rows. The caller's paddingValues are applied first, and the extra 12dp top padding is
        // added inside them.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .padding(paddingValues)
                .padding(top = 12.dp),
            state = gridState,
            verticalArrangement = Arrangement.Top,
        ) {
            // getCheckedGoalCardColors is called once per item, so each card keeps its own pair of
            // color animations. The pair gives the background first and the border second,
            // matching how that function builds it.
            items(categoryOptions) { category ->
                val (backgroundColor, borderColor) = getCheckedGoalCardColors(category.selected)
                // FinancialGoal takes the border color before the background color, which is the
                // reverse of the pair order. Both are Color, so putting them in the wrong order
                // would swap the colors without a compile error. Reading .value here makes the
                // item recompose on every animation frame.
                FinancialGoal(
                    category,
                    borderColor.value,
                    backgroundColor.value,
                ) {
                    // The lambda ignores its argument and passes the category captured for this
                    // item, which is the same object FinancialGoal reports.
                    onChipTapped(category)
                }
            }
        }
    }
}

/**
 * Category View
 */
@Composable
fun FinancialGoal(category: Category,
                  borderColor: Color,
                  backgroundColor: Color,
                  onChipTapped: (Category) -> Unit) {
    // The interaction source is remembered so it lasts across recompositions. Because the
    // clickable below uses indication = null, taps show no ripple, and the color animation is the
    // only visible feedback.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // The Box stacks the check mark on top of the card's top-end corner. Inside the card, modifier
    // order matters: aspectRatio(1.3) sets the outer size (a 130dp wide cell is 100dp tall), then
    // the 8dp padding shrinks the area where the border is drawn and where clicks register.
    Box (modifier = Modifier) {
        // Card
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.3F)
                .padding(8.dp)
                .border(BorderStroke(1.dp, borderColor), shape = RoundedCornerShape(12.dp))
                .clickable(
                       interactionSource = interactionSource,
                       indication = null,
                       onClick = { onChipTapped(category) }),
            backgroundColor = backgroundColor,
            shape = RoundedCornerShape(12.dp),
            elevation = 4.dp
            ) {
            // Icon and title
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp,
                        vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {
                // Icon
                Image(
                    painter = painterResource(category.matchCategoryToIcon()),
                    contentDescription = null,
                    modifier = Modifier.padding(bottom = 8.dp)
                )
                // Title
                MseText(
                    text = category.name,
                    color = colorResource(id = R.color.mse_link_blue),
                    textAlign = TextAlign.Center
                )
            }

        }

        // Selected Icon
        val isSelected: Boolean = category.selected
        // The check mark fades in over 300ms with linear easing, matching the color tweens. It
        // fades out with the default fade spec, so showing and hiding can take different times.
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.TopEnd),
            visible = isSelected,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = LinearEasing
                )
            ),
            exit = fadeOut()
        ) {
            // Only the check mark has a content description. The category icon above uses null, so
            // screen readers announce selection but not the icon.
            Image(
                modifier = Modifier
                    .padding(8.dp),
                painter = painterResource(id = R.drawable.blue_check),
                contentDescription = stringResource(id = R.string.account_selection_description))
        }
    }
}

/**
 * Returns State objects rather than plain colors, so callers read .value and recompose while the
 * animation runs. Because it calls colorResource and animateColorAsState, it must run inside a
 * composable. Both colors move over the same 300ms linear tween whenever isSelected flips.
 */
@Composable
fun getCheckedGoalCardColors(isSelected: Boolean): Pair<State<Color>, State<Color>> {
    // The background moves to teal_10 when selected and back to default_light_bg when not.
    val backgroundColor =
        animateColorAsState(
            targetValue =
            if (isSelected) {
                colorResource(id = R.color.teal_10)
            } else {
                colorResource(id = R.color.default_light_bg)
            },
            animationSpec =
            tween(
                durationMillis = 300,
                easing = LinearEasing
            )
        )
    // The border moves between light_teal and light_grey on the same timing, so the border and
    // fill change together.
    val borderColor =
        animateColorAsState(
            targetValue =
            if (isSelected) {
                colorResource(id = R.color.light_teal)
            } else {
                colorResource(id = R.color.light_grey)
            },
            animationSpec =
            tween(
                durationMillis = 300,
                easing = LinearEasing
            )
        )
    // The order is background first, then border. The destructuring in CategorySelectionTopics
    // depends on this order.
    return Pair(backgroundColor, borderColor)
}

/**
 * Previews
 */
@Preview(showBackground = true, group = "category_selection_multistep_flow")
@Composable
fun PreviewCategorySelectionTopicsMultistepFlow() {
    // An empty list renders only the two header texts above an empty grid.
    CategorySelectionTopics(emptyList(),
        PaddingValues()
    ) {}
}

@Preview(showBackground = true, group = "category_selection_empty")
@Composable
fun PreviewCategorySelectionTopicsEmpty() {
    // Uses the same input as the preview above but a different preview group.
    CategorySelectionTopics(categoryOptions = emptyList(),
        PaddingValues()
    ) {}
}

@Preview("Light Theme - Small Content", group = "category_item_text")
@Composable
fun PreviewCategorySelectionTopicsCategories() {
    // One unselected category shows a single card in the left column of the grid.
    val multipleCategoryItems = mutableListOf<Category>().apply {
        add(Category("", "Hello world", false))
    }
    CategorySelectionTopics(categoryOptions = multipleCategoryItems,
        PaddingValues()
    ) {}
}

@Preview("Light Theme - Small Content", group = "category_item_text")
@Composable
fun PreviewCategorySelectionTopicsCategories2() {
    // Names range from empty to five repeated phrases to test wrapping and centered text inside
    // cards of fixed aspect ratio. All items are unselected, so no check marks or selected colors
    // appear.
    val multipleCategoryItems = mutableListOf<Category>().apply {
        add(Category("", "Hello world", false))
        add(Category("", "Hello world Hello world", false))
        add(Category("", "Hello", false))
        add(Category("", "Hello", false))
        add(Category("", "Hello", false))
        add(Category("", "Hello world", false))
        add(Category("", "Hello world", false))
        add(Category("", "Hello world", false))
        add(Category("", "Hello world", false))
        add(Category("", "Hello world", false))
        add(Category("", "Hello world", false))
        add(Category("", "Hello world Hello world Hello world Hello world", false))
        add(Category("", "Hello world Hello world Hello world Hello world Hello world", false))
        add(Category("", "", false))
    }
    CategorySelectionTopics(categoryOptions = multipleCategoryItems,
        PaddingValues()
    ) {}
}
