package com.syrono.mseapp.features.home.mymse.billbuster.composables.questions

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Visual Transformation filter for date fields in MM/yyyy or DD/MM/yyyy format.
 * @param displayFormat The format for the date string, can be 'MMYYYY' or 'DDMMYYYY'.
 */
class MonthYearVisualTransformation(private val displayFormat: String) : VisualTransformation {

    companion object {
        const val DATE_FORMAT = "MMYYYY"
        const val FULL_DATE_FORMAT = "DDMMYYYY"
        const val DATE_SEPARATOR = " / "
    }

    override fun filter(text: AnnotatedString): TransformedText {
        return dateTransformedText(text)
    }

    /**
     * Transform the date by adding separators ' / ' between the right fields, and keep track of the mapping from text to offsets
     *
     * @param text The text to add separators to.
     * @return Transformed text.
     *
     * Example for MMYYYY field: '01' will become '01 / '
     * Example for MMYYYY field: '0120' will become '01 / 20'
     * Example for MMYYYY field: '012020' will become '01 / 2020'
     *
     * Similarly for 'DDMMYYYY' fields.
     */
    private fun dateTransformedText(text: AnnotatedString): TransformedText {

        val text = text.text
        // limit number of characters input to 6 for 'MMyyyy' formats and 8 characters for 'ddMMyyyy' formats.
        val trimmed = if (text.length >= displayFormat.length) text.substring(displayFormat.indices) else text
        var out = ""
        for (i in trimmed.indices) {
            out += trimmed[i]
            // The 3-character separator follows the 2nd digit, and also the 4th in full format. It
            // is added even when that digit is last, so "01" shows as "01 / ".
            if (i == 1 || displayFormat == FULL_DATE_FORMAT && i == 3) out += DATE_SEPARATOR
        }

        val monthYearOffsetTranslator = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                // Offsets 0 and 1 lie before the first separator. Offset 2 maps to 5, after " / ".
                if (offset <= 1) return offset
                // Past the second separator the shift is 6; offset 8 maps to 14, the end of "01 /
                // 02 / 2024".
                if (displayFormat == FULL_DATE_FORMAT && offset >= 4) return offset + 6
                if (offset <= displayFormat.length) return offset + 3
                // Offsets beyond the format length are clamped to the end of the transformed text.
                return displayFormat.length + 3
            }

            override fun transformedToOriginal(offset: Int): Int {
                if (offset <= 2) return offset
                // Offsets inside the first separator map to the end of the first field.
                if (offset <= 4) return 2
                // This is the inverse of the 6-character shift; transformed 14 maps back to 8.
                if (displayFormat == FULL_DATE_FORMAT && offset >= 10) return offset - 6
                // Offsets inside the second separator map to the end of the second field.
                if (displayFormat == FULL_DATE_FORMAT && offset >= 7) return 4
                // Transformed 7 in "01 / 20" maps back to 4.
                if (offset <= displayFormat.length + 4) return offset - 3
                return displayFormat.length
            }
        }

        return TransformedText(AnnotatedString(out), monthYearOffsetTranslator)
    }

}
