@file:JvmName("LinkableTextKt")

package com.syrono.mseapp.core_ui.composables.textcomposables

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.theme.mseTypography

/**
 * Get text to have hyperlinks in it, given a list of words or phrases to becoming hyperlinked
 *
 * @param textToAmend The entire text, potentially containing the 'links' somewhere in it
 * @param links A [List] of [LinkableText] 's to become hyperlinks, if these are discovered in the [textToAmend]
 * @param useCustomStyle A custom [SpanStyle] to apply to the words
 *
 * @return [AnnotatedString] of the [textToAmend] with modifications of the [links]
 */
@Composable
fun createLinkForText(
    textToAmend: String,
    links: List<LinkableText>,
    useCustomStyle: SpanStyle? = null
) : AnnotatedString {

    val builder = AnnotatedString.Builder()

    val defaultStyle = SpanStyle(
        color = colorResource(id = R.color.mse_link_blue),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        textDecoration = TextDecoration.Underline
    )
    // A custom style replaces the default completely. It is not merged with it, so any unset
    // fields stay unstyled.
    val appendStyle = useCustomStyle ?: defaultStyle

    // The whole text goes in first, so indexes found in textToAmend line up directly with the
    // builder.
    builder.append(textToAmend)

    links.forEach {

        // Only the first occurrence is linked. For example, "terms" in "Read our terms" gives
        // start 9 and end 14 (exclusive). An empty linkText matches at 0 and gives an empty range.
        val startOfLinks = textToAmend.indexOf(it.linkText)
        val endOflinks = it.linkText.length + startOfLinks

        // A missing phrase gives -1, so the guard skips it.
        if (startOfLinks >= 0) {
            builder.addStyle(appendStyle, startOfLinks, endOflinks)
            // The tag is the link text and the value is the URL. A duplicate entry adds a second
            // annotation over the same range.
            builder.addStringAnnotation(it.linkText, it.url, startOfLinks, endOflinks)
        }
    }

    return builder.toAnnotatedString()
}

@Preview
@Composable
fun CreateLinkForTextPreview() {

    MseClickableText(
        text = createLinkForText(
            textToAmend = "Contrary to popular belief, Lorem Ipsum is not simply random text. It has roots in a piece of classical Latin literature from 45 BC, making it over 2000 years old.",
            links = listOf(
                LinkableText(
                    linkText = "Lorem Ipsum is not simply random text",
                    url = "",
                ),
                LinkableText(
                    linkText = "classic",
                    url = "",
                ),
                LinkableText(
                    linkText = ",",
                    url = "",
                ),  LinkableText(
                    linkText = ",",
                    url = "",
                ),  LinkableText(
                    linkText = " ",
                    url = "",
                ),  LinkableText(
                    linkText = "",
                    url = "",
                ),
            ),
            SpanStyle(
                color = colorResource(id = R.color.mse_red),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.None
            )
        ),
        style = mseTypography.body1,
        onClick = {
            // On link clicked
        }
    )
}
