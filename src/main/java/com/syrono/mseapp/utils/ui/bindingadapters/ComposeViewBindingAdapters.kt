/*
 * Bridges data binding to Compose: binding the faqDisplay list replaces the ComposeView's content
 * with one column that holds every section in order.
 */
package com.syrono.mseapp.utils.ui.bindingadapters

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.databinding.BindingAdapter

import com.syrono.mseapp.features.home.tools.sections.regularpayments.RegularPaymentsFAQSection
import com.syrono.mseapp.features.home.tools.sections.regularpayments.RegularPaymentsFAQCell
import com.syrono.mseapp.features.home.tools.sections.regularpayments.RegularPaymentsFAQSectionTitle

/**
 * Sets the [sections] into this [ComposeView], each and every item in the list is a Item of a FAQ section
 */

@BindingAdapter("faqDisplay")
fun ComposeView.setRegularPaymentFAQSection(sections: List<RegularPaymentsFAQSection>) {
    // Each rebinding calls setContent again, so the whole list is redrawn from the new value, and
    // an empty list gives an empty column.
    setContent {
        Column {
            sections.forEach { section ->
                RegularPaymentsFAQSectionTitle(title = stringResource(section.title))
                section.faqs.forEach {
                    RegularPaymentsFAQCell(it)
                }
                // A 24dp gap follows every section, the last one included.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}
