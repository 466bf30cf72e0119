/*
 * Enumerates five date layouts that a question can carry as its format.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.models

enum class QuestionFormat {
    DAY_MONTH,
    DAY_MONTH_YEAR_2,
    DAY_MONTH_YEAR_4,
    MONTH_YEAR_2,
    MONTH_YEAR_4,
}
