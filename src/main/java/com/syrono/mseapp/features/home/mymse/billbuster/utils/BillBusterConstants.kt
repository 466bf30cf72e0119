/*
 * Holds the upper-case strings that the bill-buster converters compare server values against:
 * group types, question types, date formats and deals-alert priorities. Question types, formats
 * and priorities are compared after upper-casing the incoming value, while group headings are
 * matched exactly.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.utils

object BillBusterConstants {

    object GroupType {
        const val mobile = "MOBILE"
        const val creditCards = "CREDIT_CARDS"
        const val homeInsurance = "HOME_INSURANCE"
        const val carInsurance = "CAR_INSURANCE"
        const val loans = "LOANS"
        const val mortgage = "MORTGAGE"
        const val broadband = "BROADBAND"
        const val energy = "ENERGY"
    }

    object QuestionType {
        const val yesNo = "YES_NO"
        const val radio = "RADIO"
        const val autoCompleteDropDown = "AUTOCOMPLETE_DROPDOWN"
        const val currency = "CURRENCY"
        const val postcode = "POSTCODE"
        const val datePicker = "DATE_PICKER"
    }

    object QuestionFormat {
        const val dayMonth = "DAY_MONTH"
        const val monthYear = "MONTH_YEAR_2"
        /**
         * The value ends in "_2" even though the name does not; the converter maps this value to
         * QuestionFormat.MONTH_YEAR_2.
         */
        const val monthYearFull = "MONTH_YEAR_4"
        const val dayMonthYear = "DAY_MONTH_YEAR_2"
        const val dayMonthYearFull = "DAY_MONTH_YEAR_4"
    }

    object BillDeals {
        object Priority {
            const val none = "NONE"
            const val high = "HIGH"
            const val medium = "MEDIUM"
            const val low = "LOW"
            const val outOfContract = "OUT_OF_CONTRACT"
        }
    }
}
