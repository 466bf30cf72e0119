package com.syrono.mseapp.features.home.mymse.billbuster.composables.questions

import android.content.Context
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.syrono.mseapp.R
import org.joda.time.LocalDate

/**
 * Class to sanitize date input, add padding on the digits based on whether we are allowing for full date input or only month and year,
 * and to validate the date.
 *
 * @param fullFormat Whether the format is a full date or month and year is desired.
 * @property dayCharacters The number of characters reserved for the day field.
 */
class DateValidationUtils(fullFormat: Boolean = false) {

    companion object {
        private const val paddingCharacter = '0'
        private const val twentyFirstCenturyPrefix = "20"
        private const val secondMillenniumPrefix = "2"
        private const val monthCharacters = 2
        private const val yearCharacters = 4
    }

    private val dayCharacters: Int
    init {
        // 2 character for the day if we are allowing for full date format, 0 characters otherwise
        dayCharacters = if (fullFormat) 2 else 0
    }

    /**
     * Sanitizes the TextField Input by preventing characters other than digits to be input, preventing input of an invalid day or month:
     * * Days cannot be greater than 3 as the first digit
     * * Months cannot be greater than 1 as the first digit
     * * 0 is padded as the first month digit if the entered one is higher than 1, as the month cannot start with a digit higher than 1
     * * Prevents input of more than 8 characters if we are allowing for full date input, 6 characters otherwise
     */
    fun sanitizeInput(textFieldValue: TextFieldValue): TextFieldValue {

        // Stores inner cursor position of the text field
        var selection = textFieldValue.selection

        // Filter out non-digit characters so we can operate on digits only
        val digitTextValue = textFieldValue.text.filter { it.isDigit() }

        // Copy filtered text result so we can mutate the copy
        val resultDigitsValue = digitTextValue.toMutableList()

        // If accepting full length
        if (dayCharacters == 2) {
            // if first digit is greater than 3, transform to '0' + first digit
            if (resultDigitsValue.isNotEmpty() && resultDigitsValue[0].digitToInt() > 3) {
                // A first day digit above 3 cannot start a valid day, so it is zero-padded; typing
                // "5" gives "05".
                resultDigitsValue.add(0, '0')
                // The inserted '0' is before the cursor, so the cursor moves one place right. Any
                // selected range collapses to a single cursor.
                selection = TextRange(selection.start + 1)
            }
            // if first month digit is greater than 1, transform to '0' + that digit
            if (resultDigitsValue.size >= 3 && resultDigitsValue[2].digitToInt() > 1) {
                // In ddMMyyyy, index 2 is the first month digit; "154" becomes "1504", because a
                // month cannot start with 2-9.
                resultDigitsValue.add(2, '0')
                selection = TextRange(selection.start + 3)
            }
        }
        else {
            // if first digit is greater than 1, transform to '0' + first digit
            if (resultDigitsValue.isNotEmpty() && resultDigitsValue[0].digitToInt() > 1) {
                // Without a day, index 0 is the first month digit; "7" becomes "07".
                resultDigitsValue.add(0, '0')
                selection = TextRange(selection.start + 1)
            }
        }

        // Reset the text value to the digit only value
        val resultValue = resultDigitsValue.joinToString("")

        // Sanitized copy of the TextFieldValue with:
        // 1) the sanitized text by filtering out non-digits and zero-padding day or month digits that cannot start a valid value
        // 2) limit input to maximum 8 digits (ddMMyyyy) or 6 (MMyyyy)
        return textFieldValue.copy(
            text = resultValue.take(dayCharacters + monthCharacters + yearCharacters),
            selection = selection
        )
    }

    /**
     * Transforms the transformed text value if required by:
     * * padding the day with a '0' if it only 1 digit long
     * * padding the month with a '0' if it only 1 digit long
     * * limits the entered year to a 2000s' year to 4 characters. It will still limit the year to 4 characters long, however if they enter '27'
     *   for example, it would translate to the year 2027, whereas if they enter '1' then it would translate to 2001 and '0' will
     *   translate to the year 2000 for example.
     */
    fun prependDayMonthYearIfRequired(textStateValue: TextFieldValue): TextFieldValue {
        // With no day field, dayCharacters is 0, so day is always empty and the month starts at
        // index 0.
        val day = textStateValue.text.take(dayCharacters)
        // The end index is clamped to the text length, so a single typed month digit is taken as a
        // one-digit month.
        val month = if (textStateValue.text.length > dayCharacters) textStateValue.text.substring(dayCharacters, if (dayCharacters + monthCharacters > textStateValue.text.length) textStateValue.text.length else dayCharacters + monthCharacters) else ""
        // The year is everything after the month and may exceed 4 digits; padYearIfRequired trims
        // it.
        val year = if (textStateValue.text.length > dayCharacters + monthCharacters) textStateValue.text.substring(dayCharacters + monthCharacters) else ""

        val updatedDayString = padDayIfRequired(day)
        val updatedMonthString = padMonthIfRequired(month)
        val updatedYearString = padYearIfRequired(year)

        val updatedText = updatedDayString + updatedMonthString + updatedYearString

        // Padding changes the text length, so the cursor is put at the end of the padded text.
        return textStateValue.copy(
            text = updatedText,
            selection = TextRange(updatedText.length),
        )
    }

    // pad the year input:
    // if empty -> empty
    // if 1 digit -> 200X
    // if 2 digits -> 20XX
    // if 3 digits -> 2XXX
    // if 4 digits -> XXXX (make sure it's only 4 characters long).
    private fun padYearIfRequired(year: String): String {
        var updatedYearString = year
        if (year.isNotEmpty()) {
            updatedYearString = when (year.length) {
                // "7" becomes "2007".
                1 -> "$twentyFirstCenturyPrefix${paddingCharacter}$year"
                // "27" becomes "2027".
                2 -> "$twentyFirstCenturyPrefix$year"
                // "123" becomes "2123".
                3 -> "$secondMillenniumPrefix$year"
                else -> year.take(yearCharacters)
            }
        }
        return updatedYearString
    }

    // pad the month input:
    // add 0 prefix if size is 1 digit, for example 2 -> 02.
    // if 2 digits, it's fine
    private fun padMonthIfRequired(month: String): String {
        var updatedMonthString = month
        if (month.isNotEmpty()) {
            updatedMonthString = if (month.length == 1) {
                month.padStart(monthCharacters, paddingCharacter)
            } else {
                month.take(monthCharacters)
            }
        }
        return updatedMonthString
    }

    // pad the day input:
    // add 0 prefix if size is 1 digit, for example 2 -> 02.
    // if 2 digits, it's fine
    private fun padDayIfRequired(day: String): String {
        var updatedDayString = day
        if (day.isNotEmpty()) {
            updatedDayString = if (day.length == 1) {
                // This branch is reached only when dayCharacters is 2, because a zero-width day is
                // always empty.
                day.padStart(dayCharacters, paddingCharacter)
            } else {
                day.take(dayCharacters)
            }
        }
        return updatedDayString
    }

    // validation function that returns a DateValidationResult which wraps an error message as a String Resource Id.
    // The error message is derived based on what's wrong with the day or month or year.
    private fun validateDayMonthYear(day: String, month: String, year: String): DateValidationResult {
        // Checks run in field order, so an empty day is reported before an empty or invalid month.
        if (day.isEmpty()) {
            return DateValidationResult.ValidationFailureEmptyDay
        } else if (month.isEmpty()) {
            return DateValidationResult.ValidationFailureEmptyMonth
        }
        // The catch covers month.toInt(), LocalDate.parse and day.toInt(). Any failure in them is
        // reported as a non-parsable month.
        try {
            val parsedMonth = month.toInt()
            if (parsedMonth !in 1..12) {
                return DateValidationResult.ValidationFailureInvalidMonth
            } else if (year.isEmpty()) {
                return DateValidationResult.ValidationFailureEmptyYear
            }
            // get the number of days in that month, if it is February, it will take into account leap years
            val daysInMonth = LocalDate.parse("$year-$month-01").dayOfMonth().withMaximumValue().dayOfMonth
            val enteredDaysInMonth = day.toInt()
            // Day "00" fails here, as does "31" for April.
            return if (enteredDaysInMonth !in 1..daysInMonth) {
                DateValidationResult.ValidationFailureInvalidDay
            } else {
                return DateValidationResult.ValidationSuccess(day, month, year)
            }
        } catch (e: Exception) {
            return DateValidationResult.ValidationFailureNonParsableMonth
        }
    }

    // function to validate the entered date:
    // checks whether the entered date is after the currentDate and no more than [maxMonths] months after that.
    // returns a DateValidationResult as a wrapper for the relevant error.
    fun validateDate(
        currentDate: LocalDate,
        dateString: String,
        canBePast: Boolean,
        maxMonths: Int
    ): DateValidationResult {
        if (dateString.isEmpty()) {
            return DateValidationResult.ValidationFailureBothFieldsEmpty
        }
        if (!dateString.all { it.isDigit() }) {
            return DateValidationResult.ValidationFailureDateContainsNonDigits
        }
        // get day if day is enabled.
        // If the day is disabled, we just set the day to be the 1st of the month.
        val day = if (dayCharacters != 0) dateString.take(dayCharacters) else "01"
        // get month and year
        val month = if (dateString.length > dayCharacters) dateString.substring(dayCharacters, if (dayCharacters + monthCharacters > dateString.length) dateString.length else dayCharacters + monthCharacters) else ""
        val year = if (dateString.length > dayCharacters + monthCharacters) dateString.substring(dayCharacters + monthCharacters) else ""

        val dayMonthYearValidation = validateDayMonthYear(day, month, year)
        if (dayMonthYearValidation is DateValidationResult.ValidationSuccess) {
            // The parts already passed validateDayMonthYear, so this parse uses the same strings
            // that succeeded there.
            val expiryDate = LocalDate.parse("$year-$month-$day")
            // if date without day is entered (i.e. will be day 1 by default), we want the current day to be day 1 also for comparison.
            val currentDateForCheck = if (dayCharacters == 0) currentDate.withDayOfMonth(1) else currentDate
            // if we do not expect the date to be in the past and the expected date is in the past -> error
            if (!canBePast && currentDateForCheck.isAfter(expiryDate)) {
                return DateValidationResult.ValidationFailureInThePast
            }
            // if the expected date is more than maxMonths after the current date -> error
            if (currentDateForCheck.plusMonths(maxMonths).isBefore(expiryDate)) {
                return DateValidationResult.ValidationFailureYearOutsideOfRange(maxMonths)
            }
            return dayMonthYearValidation
        }
        return dayMonthYearValidation
    }

    /**
     * id is a string or plurals resource for failures and 0 for non-errors. Those non-error cases
     * override getErrorString, so getString(0) is never called for them.
     */
    sealed class DateValidationResult(val id: Int) {
        // All possible text errors of date validation
        object ValidationFailureBothFieldsEmpty : DateValidationResult(R.string.validation_failed_both_fields_empty)
        object ValidationFailureEmptyDay : DateValidationResult(R.string.validation_failure_empty_day)
        object ValidationFailureEmptyMonth : DateValidationResult(R.string.validation_failure_empty_month)
        object ValidationFailureEmptyYear : DateValidationResult(R.string.validation_failure_empty_year)
        object ValidationFailureInThePast : DateValidationResult(R.string.validation_failure_in_the_past)
        object ValidationFailureInvalidDay : DateValidationResult(R.string.validation_failure_invalid_day)
        object ValidationFailureInvalidMonth : DateValidationResult(R.string.validation_failure_invalid_month)
        object ValidationFailureNonParsableMonth : DateValidationResult(R.string.validation_failure_non_parsable_month)
        object ValidationFailureDateContainsNonDigits : DateValidationResult(R.string.date_contains_non_digits)
        class ValidationFailureYearOutsideOfRange(private val maxMonths: Int) :
            DateValidationResult(R.plurals.validation_failure_year_outside_of_range) {
            // the month count is needed for this plural String Resource
            override fun getErrorString(context: Context): String {
                // maxMonths both selects the plural form and fills the count placeholder.
                return context.resources.getQuantityString(id, maxMonths, maxMonths)
            }
        }
        object ValidationNotValidated : DateValidationResult(0) {
            // there is not really error so the string is actually empty
            override fun getErrorString(context: Context): String {
                return ""
            }
        }
        class ValidationSuccess(val day: String, val month: String, val year: String) : DateValidationResult(0) {
            // there is not really error so the string is actually empty
            override fun getErrorString(context: Context): String {
                return ""
            }
        }

        open fun getErrorString(context: Context) = context.getString(id)
        /**
         * Only NotValidated and Success are non-errors; every other result, including any new
         * subtype, counts as an error.
         */
        fun isInError () = this !is ValidationNotValidated && this !is ValidationSuccess
    }
}
