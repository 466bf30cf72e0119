/*
 * Builds Compose AnnotatedStrings that copy the whole text and style only the first occurrence of
 * a given substring, by colour, underline or font weight. It also cleans raw strings by dropping
 * non-digits or tabs and line breaks, and passes the item of a tapped annotation to a callback.
 */
package com.syrono.mseapp.core_ui.extensions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * indexOf finds only the first match, so later repeats stay plain. If there is no match, the start
 * is -1 and no style is added. For example, "Hello world" with "world" colours the range 6 until
 * 11.
 */
fun String.highlightString(highlightedWord: String, highlightColor: Color): AnnotatedString {
    val startHighlight = indexOf(highlightedWord)
    val endHighlight = startHighlight + highlightedWord.length
    return buildAnnotatedString {
        append(this@highlightString)
        if (startHighlight >= 0) addStyle(SpanStyle(highlightColor), startHighlight, endHighlight)
    }
}


fun String.underlineString(underlinedString: String, underlinedStringColor: Color): AnnotatedString {
    val startUnderline = indexOf(underlinedString)
    val endUnderline = startUnderline + underlinedString.length
    return buildAnnotatedString {
        append(this@underlineString)
        if (startUnderline >= 0) addStyle(SpanStyle(underlinedStringColor, textDecoration = TextDecoration.Underline), startUnderline, endUnderline)
    }
}

/**
 * append copies the receiver's existing spans and annotations, so this overload can be chained
 * after the other styling functions without losing their styles.
 */
fun AnnotatedString.underlineString(underlinedString: String, underlinedStringColor: Color): AnnotatedString {
    val startUnderline = indexOf(underlinedString)
    val endUnderline = startUnderline + underlinedString.length
    return buildAnnotatedString {
        append(this@underlineString)
        if (startUnderline >= 0) addStyle(SpanStyle(underlinedStringColor, textDecoration = TextDecoration.Underline), startUnderline, endUnderline)
    }
}

/**
 * Looks for annotations of any tag whose range covers the tapped index and passes only the first
 * one's item on. If none covers it, the callback is not called.
 */
fun AnnotatedString.linkClickHandler(clickedCharacterIndex: Int, onLinkTapped: (String) -> Unit) {
    this
        .getStringAnnotations(clickedCharacterIndex, clickedCharacterIndex)
        .firstOrNull()
        ?.let { onLinkTapped(it.item) }
}

fun String.emboldenString(emboldenedWord: String, fontWeight: FontWeight): AnnotatedString {
    val startBold = indexOf(emboldenedWord)
    val endBold = startBold + emboldenedWord.length
    return buildAnnotatedString {
        append(this@emboldenString)
        if (startBold >= 0) addStyle(SpanStyle(fontWeight = fontWeight), startBold, endBold)
    }
}

/**
 * Char.isDigit also accepts non-ASCII Unicode digits. For example, "+1 (555)" becomes "1555".
 */
fun String.filterNonNumericCharacters() : String{
    return filter { it.isDigit() }
}

/**
 * Removes only carriage returns, newlines and tabs. Spaces and other whitespace are kept.
 */
fun String.filterInvisibleCharacters() : String {
    return replace(Regex("[\r\n\t]"), "")
}
