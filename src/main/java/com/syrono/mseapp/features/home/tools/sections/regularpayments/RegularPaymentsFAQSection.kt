/*
 * Groups FAQ display objects under a section title given as a string resource.
 */
package com.syrono.mseapp.features.home.tools.sections.regularpayments

import androidx.annotation.StringRes

data class RegularPaymentsFAQSection(
    @StringRes val title: Int,
    val faqs: List<RegularPaymentsFAQDisplayObject>
)
