/*
 * Holds the question's string resource and an optional highlight resource, null by default.
 */
package com.syrono.mseapp.features.home.tools.sections.regularpayments

import androidx.annotation.StringRes

data class RegularPaymentsFAQQuestion(
    @StringRes val questionText: Int,
    @StringRes val questionHighlight: Int? = null
)
