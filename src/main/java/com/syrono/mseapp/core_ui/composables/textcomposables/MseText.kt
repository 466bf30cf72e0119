/*
 * Wraps the Compose Text and ClickableText composables so that they use the app's typography and
 * navy color by default. Plain text goes straight to Text. The highlight, underline and bold
 * variants turn the whole string and a chosen portion into styled text with the highlightString,
 * underlineString and emboldenString extensions before handing it to Text. Each styled variant
 * uses the full string as its portion unless the caller names one. The preview functions at the
 * end render each variant with sample strings.
 */
package com.syrono.mseapp.core_ui.composables.textcomposables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.extensions.emboldenString
import com.syrono.mseapp.core_ui.extensions.highlightString
import com.syrono.mseapp.core_ui.extensions.underlineString
import com.syrono.mseapp.core_ui.theme.mseTypography

/**
 * With the default maxLines of Int.MAX_VALUE and Clip overflow, text is never cut short unless the
 * caller sets a line limit.
 */
@Composable
fun MseText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = mseTypography.body1,
    color: Color = colorResource(R.color.mse_navy),
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style
    )
}

/**
 * Text clicks go to onClick, which receives the offset of the clicked character within the
 * annotated string, as ClickableText reports it.
 */
@Composable
fun MseClickableText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    style: TextStyle = mseTypography.body1,
    textColor: Color = colorResource(R.color.mse_navy),
    textAlign: TextAlign = TextAlign.Start,
    onClick: (Int) -> Unit
) {

    // Only fontSize, fontWeight, fontFamily and lineHeight are copied from the given style, and
    // textColor and textAlign replace its color and alignment. Any other attributes of the passed
    // style, such as letter spacing, are not carried over.
    val mseTextStyle = with(style) {
        TextStyle(
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            textAlign = textAlign,
            lineHeight = lineHeight
        )
    }
    ClickableText(
        text = text,
        style = mseTextStyle,
        modifier = modifier,
        onClick = onClick
    )
}

/**
 * When highlightedPortion is not given it equals text, so the whole string is highlighted.
 */
@Composable
fun MseTextWithHighlight(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = mseTypography.h4,
    color: Color = colorResource(R.color.mse_navy),
    highlightedPortion: String = text,
    highlightColor: Color = colorResource(R.color.mse_yellow),
    textAlign: TextAlign = TextAlign.Start,
    hasBackground: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {

    // Texts with a background get 8.sp of extra line height
    val lineHeight = if (hasBackground) style.lineHeight.value.plus(8).sp else style.lineHeight

    // Text applies the explicit lineHeight over the one in style. With hasBackground true and a
    // style line height of 20.sp, the text is laid out at 28.sp. onTextLayout is forwarded so that
    // callers can read the measured line layout.
    Text(
        text = text.highlightString(highlightedPortion, highlightColor),
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        lineHeight = lineHeight,
        onTextLayout = onTextLayout,
        style = style
    )
}

/**
 * Like the highlight variant, the underline covers the whole string unless underlinedPortion names
 * a part of it.
 */
@Composable
fun MseTextWithUnderline(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = mseTypography.body1,
    color: Color = colorResource(R.color.mse_navy),
    underlinedPortion: String = text,
    underlineColor: Color = colorResource(R.color.mse_yellow),
    textAlign: TextAlign = TextAlign.Start
) {
    // The color argument is passed separately from style, so it takes the place of any color the
    // style carries.
    Text(
        modifier = modifier,
        text = text.underlineString(underlinedPortion, underlineColor),
        color = color,
        textAlign = textAlign,
        style = style,
    )
}

/**
 * Only the portion passed to emboldenString gets fontWeight; by default that portion is the whole
 * text.
 */
@Composable
fun MseTextWithBold(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = mseTypography.body1,
    color: Color = colorResource(R.color.mse_navy),
    boldPortion: String = text,
    fontWeight: FontWeight = FontWeight.Bold,
    textAlign: TextAlign = TextAlign.Start,
) {
    Text(
        modifier = modifier,
        text = text.emboldenString(boldPortion, fontWeight),
        color = color,
        textAlign = textAlign,
        style = style,
    )
}


/**
 * Stacks three variants in one white, padded column, spaced 4.dp apart, so they can be compared
 * side by side.
 */
@Preview
@Composable
fun MseTextAllPreviews() {
    Column(
        modifier =
        Modifier
            .background(colorResource(R.color.white))
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        MseClickableText(
            text =
            AnnotatedString("This is a clickable string"),
            onClick = {},
        )

        MseTextWithHighlight(
            text = "This is the Mse Text Composable \nit has highlights",
            highlightedPortion = "Mse Text",
        )

        // The receiver string is passed as the text argument through this, together with the
        // portion to highlight.
        with("This is this Mse Text Composable \nit has the fancy split line background") {
            MseSplitLineText(this, highlightedPortion = "Mse Text")
        }
    }
}

@Preview
@Composable
fun MseTextPreview() {
    MseText(text = "This is the Mse Text Composable")
}

@Preview
@Composable
fun MseClickableTextPreview() {
    MseClickableText(
        text =
        AnnotatedString("This is a clickable string"),
        onClick = {},
    )
}

@Preview
@Composable
fun MseTextWithHighlightPreview() {
    MseTextWithHighlight(
        text = "This is the Mse Text Composable \nit has highlights",
        highlightedPortion = "Mse Text",
    )
}

@Preview
@Composable
fun MseSplitLineTextPreview() {
    with("This is this Mse Text Composable \nit has the fancy split line background") {
        MseSplitLineText(this, highlightedPortion = "Mse Text")
    }
}

@Preview
@Composable
fun MseTextWithUnderlinePreview() {
    MseTextWithUnderline(
        text = "Hello world",
    )
}

@Preview
@Composable
fun MseTextWithUnderlinePortionPreview() {
    // Only the leading "Hello " is underlined, which shows portion styling next to the full-string
    // default above.
    MseTextWithUnderline(
        text = "Hello world",
        underlinedPortion = "Hello ",
    )
}

@Preview
@Composable
fun MseTextWithBoldPreview() {
    MseTextWithBold(
        text = "Hello world",
    )
}
