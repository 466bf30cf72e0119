/*
 * Defines the app's text styling for Compose Material. It builds two font families from bundled
 * font resources and a Typography that maps each Material text slot to a size, letter spacing,
 * line height, weight and family. It also adds one bold caption style outside that set. All of
 * these are exposed as top-level values. The preview functions at the end render one sample line
 * per slot, so the styles can be checked in the IDE without running the app.
 */
package com.syrono.mseapp.core_ui.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText

/**
 * Only one font file is registered, at Normal weight, while every heading style below asks for
 * Bold; since it is the sole member of the family, Compose resolves those requests to this file.
 */
val museoFontFamily = FontFamily(
    Font(R.font.museo_700, FontWeight.Normal)
)

/**
 * One file per weight used below: Normal for body and caption, Medium for subtitles and button,
 * Bold for mseCaptionBold.
 */
val helveticaFontFamily = FontFamily(
    Font(R.font.helvetica_neue, FontWeight.Normal),
    Font(R.font.helvetica_neue_medium, FontWeight.Medium),
    Font(R.font.helvetica_neue_bold, FontWeight.Bold),
)

/**
 * Headings h1 to h6 use the museo family and tighten letter spacing as size grows, from -0.2 sp at
 * 18 and 20 sp to -1.4 sp at 44 sp; the other slots use Helvetica. subtitle1 and body1 (16 sp on
 * 22 sp lines) differ only in weight, Medium against Normal, as do subtitle2 and body2 at 14 sp on
 * 20 sp. The button line height equals its 16 sp font size, so its text box is exactly one line
 * high. overline is not passed, so it keeps the Material default.
 */
val mseTypography = Typography(
    h1 = TextStyle(
        fontSize = 44.sp, // in sp (scale-independent pixels)...
        letterSpacing = (-1.4).sp,
        lineHeight = 52.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = museoFontFamily
    ),
    h2 = TextStyle(
        fontSize = 34.sp, // in sp (scale-independent pixels)...
        letterSpacing = (-0.9).sp,
        lineHeight = 42.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = museoFontFamily
    ),
    h3 = TextStyle(
        fontSize = 28.sp, // in sp (scale-independent pixels)...
        letterSpacing = (-0.6).sp,
        lineHeight = 34.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = museoFontFamily
    ),
    h4 = TextStyle(
        fontSize = 24.sp, // in sp (scale-independent pixels)...
        letterSpacing = (-0.4).sp,
        lineHeight = 30.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = museoFontFamily
    ),
    h5 = TextStyle(
        fontSize = 20.sp, // in sp (scale-independent pixels)...
        letterSpacing = (-0.2).sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = museoFontFamily
    ),
    h6 = TextStyle(
        fontSize = 18.sp, // in sp (scale-independent pixels)...
        letterSpacing = (-0.2).sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = museoFontFamily
    ),
    subtitle1 = TextStyle(
        fontSize = 16.sp, // in sp (scale-independent pixels)...
        letterSpacing = 0.0.sp,
        lineHeight = 22.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = helveticaFontFamily
    ),
    subtitle2 = TextStyle(
        fontSize = 14.sp, // in sp (scale-independent pixels)...
        letterSpacing = 0.1.sp,
        lineHeight = 20.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = helveticaFontFamily
    ),
    body1 = TextStyle(
        fontSize = 16.sp, // in sp (scale-independent pixels)...
        letterSpacing = 0.0.sp,
        lineHeight = 22.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = helveticaFontFamily
    ),
    body2 = TextStyle(
        fontSize = 14.sp, // in sp (scale-independent pixels)...
        letterSpacing = 0.1.sp,
        lineHeight = 20.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = helveticaFontFamily
    ),
    button = TextStyle(
        fontSize = 16.sp, // in sp (scale-independent pixels)...
        letterSpacing = 0.0.sp,
        lineHeight = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = helveticaFontFamily,
    ),
    caption = TextStyle(
        fontSize = 12.sp, // in sp (scale-independent pixels)...
        letterSpacing = 0.2.sp,
        lineHeight = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = helveticaFontFamily
    )
)

/**
 * Material's Typography has a fixed set of slots, so this bold variant is a standalone style; it
 * repeats caption's values with Bold weight and does not follow later edits to caption.
 */
val mseCaptionBold = TextStyle(
    fontSize = 12.sp, // in sp (scale-independent pixels)...
    letterSpacing = 0.2.sp,
    lineHeight = 16.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = helveticaFontFamily
)

/**
 * Each preview draws the same sentence in one slot's style on a plain background, one function per
 * slot.
 */
@Preview(showBackground = true)
@Composable
fun MseTypographyH1Preview() {
    MseText(text = "This is the Mse Text Composable", style = mseTypography.h1)
}

@Preview(showBackground = true)
@Composable
fun MseTypographyH2Preview() {
    MseText(text = "This is the Mse Text Composable", style = mseTypography.h2)
}

@Preview(showBackground = true)
@Composable
fun MseTypographyH3Preview() {
    MseText(text = "This is the Mse Text Composable", style = mseTypography.h3)
}

@Preview(showBackground = true)
@Composable
fun MseTypographyH4Preview() {
    MseText(text = "This is the Mse Text Composable", style = mseTypography.h4)
}

@Preview(showBackground = true)
@Composable
fun MseTypographyH5Preview() {
    MseText(text = "This is the Mse Text Composable", style = mseTypography.h5)
}

@Preview(showBackground = true)
@Composable
fun MseTypographyH6Preview() {
    MseText(text = "This is the Mse Text Composable", style = mseTypography.h6)
}

@Preview(showBackground = true)
@Composable
fun MseTypographySubtitle1Preview() {
    MseText(text = "This is the Mse Text Composable", style = mseTypography.subtitle1)
}

@Preview(showBackground = true)
@Composable
fun MseTypographySubtitle2Preview() {
    MseText(text = "This is the Mse Text Composable", style = mseTypography.subtitle2)
}

@Preview(showBackground = true)
@Composable
fun MseTypographyBody1Preview() {
    MseText(text = "This is the Mse Text Composable", style = mseTypography.body1)
}

@Preview(showBackground = true)
@Composable
fun MseTypographyBody2Preview() {
    MseText(text = "This is the Mse Text Composable", style = mseTypography.body2)
}

@Preview(showBackground = true)
@Composable
fun MseTypographyButtonPreview() {
    MseText(text = "This is the Mse Text Composable", style = mseTypography.button)
}

@Preview(showBackground = true)
@Composable
fun MseTypographyCaptionPreview() {
    MseText(text = "This is the Mse Text Composable", style = mseTypography.caption)
}

@Preview(showBackground = true)
@Composable
fun MseTypographyOverlinePreview() {
    // overline has no entry in mseTypography, so this shows the library's default overline style
    // rather than a Helvetica one.
    MseText(text = "This is the Mse Text Composable", style = mseTypography.overline)
}
