package com.syrono.mseapp.core_ui.composables.textcomposables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.theme.mseTypography

// Text with a background colour drawn behind each individual line
@Composable
fun MseSplitLineText(
    text: String, modifier: Modifier = Modifier, style: TextStyle = mseTypography.h4, highlightedPortion: String = "",
    backgroundColour: Color = colorResource(id = R.color.mse_navy), textColour: Color = colorResource(id = R.color.white),
    highlightColour: Color = colorResource(id = R.color.mse_yellow)
) {
    // These values are related to the line height, and horizontal text padding
    val density = LocalDensity.current
    // The style must give lineHeight in sp for toPx to work. For example, 32sp at density 2 is
    // 64px, so the spacing is 16px.
    val verticalSpacing = with(density) { style.lineHeight.toPx() / 4 }
    // This padding is added to both the left and right of every line's rectangle.
    val horizontalSpacing = with(density) { 8.dp.toPx() }

    // The background path will change every time the layout changes
    val path = remember { mutableStateOf(Path()) }

    // So we need smaller background rectangles for each line in the text
    MseTextWithHighlight(
        modifier = modifier.drawBehind { drawPath(path = path.value, color = backgroundColour, style = Fill) },
        text = text, style = style, color = textColour,
        highlightedPortion = highlightedPortion, highlightColor = highlightColour, hasBackground = true,
        onTextLayout = {
            // The layout result gives the position of each line of text
            val newPath = computeBackgroundPath(Path(), it, verticalSpacing, horizontalSpacing)
            path.value = newPath
        }
    )
}

// This modifies an existing path to build up a path made up of all the individual lines of text + padding
fun computeBackgroundPath(path: Path, layoutResult: TextLayoutResult, verticalSpacing: Float, horizontalSpacing: Float): Path {
    // Rectangles are added to the given path and nothing is cleared here. With zero lines, the
    // path is left with no new rectangles.
    for (i in 0 until layoutResult.lineCount) {
        // Each line gets some horizontal padding, and some vertical spacing between the lines
        // We also don't want the first bit to go too high or the last bit to go too low
        val top = if (i == 0) layoutResult.getLineTop(i) - verticalSpacing / 2 else layoutResult.getLineTop(i) + verticalSpacing
        // Lines after the first start one spacing below their top, but the line above only reaches
        // a quarter spacing past its bottom, so a strip of the gap shows between rectangles. With
        // 16px spacing and lines at 0–64 and 64–128, the rectangles are -8 to 68 and 80 to 128,
        // leaving a 12px gap.
        val bottom = if (i == layoutResult.lineCount - 1) layoutResult.getLineBottom(i) else layoutResult.getLineBottom(i) + verticalSpacing / 4
        // The line left and right edges follow each line's own text width, so shorter lines get
        // narrower backgrounds.
        val left = layoutResult.getLineLeft(i) - horizontalSpacing
        val right = layoutResult.getLineRight(i) + horizontalSpacing
        path.addRect(Rect(left = left, top = top, right = right, bottom = bottom))
    }
    path.close()
    return path
}

@Preview
@Composable
fun SplitLinePreviews() {
    Column(modifier = Modifier.padding(start = 16.dp, end = 8.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The previews cover different text sizes, line counts and colours so the per-line
        // backgrounds can be compared.
        MseSplitLineText(
            text = "Some nice big text to show it working at a large size over four lines", modifier = Modifier.padding(top = 12.dp),
            textColour = colorResource(id = R.color.white), highlightedPortion = "large size", backgroundColour = colorResource(id = R.color.black),
            style = mseTypography.h2
        )
        MseSplitLineText(
            text = "Some small text to show it working at a small size over two lines", modifier = Modifier.padding(vertical = 32.dp),
            style = mseTypography.subtitle2, highlightedPortion = "small size", backgroundColour = colorResource(id = R.color.mse_link_blue),
            textColour = colorResource(id = R.color.white)
        )
        MseSplitLineText(
            text = "Welcome to the MoneySavingExpert App", modifier = Modifier.padding(vertical = 8.dp),
            style = mseTypography.h4, highlightedPortion = "MoneySavingExpert", textColour = colorResource(id = R.color.white)
        )
        MseSplitLineText(
            text = "Note: The above did not work unfortunately, looked weird with space above - now fixed",
            modifier = Modifier.padding(vertical = 8.dp),
            style = mseTypography.subtitle2, highlightedPortion = "did not work",
            textColour = colorResource(id = R.color.white), highlightColour = colorResource(id = R.color.mse_red)
        )
    }
}
