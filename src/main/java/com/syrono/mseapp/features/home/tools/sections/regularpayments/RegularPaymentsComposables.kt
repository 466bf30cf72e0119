/*
 * Renders the regular payments FAQ section in Compose: a section title, then cells that each show
 * a question with an optional highlighted part and an answer with tappable links.
 * RegularPaymentsFAQCell takes a display object and passes its question and answer to the private
 * FAQQuestion and FAQAnswer composables. FAQAnswer turns the answer's links into annotated text
 * and sends each tapped link back through the answer's onLinkClicked callback. A preview stacks a
 * title over two cells.
 */
package com.syrono.mseapp.features.home.tools.sections.regularpayments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.LinkableText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseClickableText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseTextWithHighlight
import com.syrono.mseapp.core_ui.composables.textcomposables.createLinkForText
import com.syrono.mseapp.core_ui.theme.mseTypography

@Composable
fun RegularPaymentsFAQSectionTitle(title: String) {
    // The theme typography is read once here and its h6 style is used for the title text.
    val typography = mseTypography
    MseText(
        modifier = Modifier
            .background(colorResource(id = R.color.white))
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
        text = title,
        style = typography.h6
    )
}

@Composable
fun RegularPaymentsFAQCell(faqInfo: RegularPaymentsFAQDisplayObject) {
    Column(
        modifier = Modifier.background(colorResource(id = R.color.white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FAQQuestion(faqInfo.question)
        FAQAnswer(faqInfo.answer)
        // The divider appears under every cell except the one marked isLast. It is inset 16dp from
        // the start edge and is 1dp tall.
        if (!faqInfo.isLast) {
            Spacer(modifier = Modifier
                    .padding(start = 16.dp)
                    .background(colorResource(id = R.color.divider_grey_40))
                    .height(1.dp)
                    .fillMaxWidth())
        }
    }
}

@Composable
private fun FAQQuestion(question: RegularPaymentsFAQQuestion) {
    // When questionHighlight is null, no highlight string resource is looked up and an empty
    // string is passed.
    MseTextWithHighlight(
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
            text = stringResource(id = question.questionText),
            style = mseTypography.subtitle1,
            highlightedPortion = question.questionHighlight?.let { stringResource(id = it) } ?: "",
            highlightColor = colorResource(
                    id = R.color.mse_red
            )
    )
}

@Composable
private fun FAQAnswer(answer: RegularPaymentsFAQAnswer) {

    // The same annotated string is both displayed and searched in the click handler below. Tap
    // offsets therefore index into the exact text that holds the link annotations.
    val answerText = createLinkForText(
            textToAmend = stringResource(id = answer.answerText),
            links = answer.links
    )

    // The trailing lambda gets the tapped character offset. Only the first annotation covering
    // that offset is forwarded, and taps on plain text do nothing.
    MseClickableText(
            modifier = Modifier.padding(16.dp),
            text = answerText,
            style = mseTypography.body1,
            textColor = colorResource(id = R.color.secondary_brand_charcoal)
    ) { offset ->
        // Forward the link annotated at the tapped offset, if any
        answerText.getStringAnnotations(offset, offset)
                .firstOrNull()?.let { annotation ->
                    answer.onLinkClicked(annotation.item)
                }
    }

}

@Preview
@Composable
fun RegularPaymentsFAQCellPreview() {

    val link1 = LinkableText(stringResource(id = R.string.rp_faq_step_one_link), "")

    val firstFAQ = RegularPaymentsFAQDisplayObject(
            question = RegularPaymentsFAQQuestion(R.string.rp_faq_step_one_question),
            answer = RegularPaymentsFAQAnswer(R.string.rp_faq_step_one_answer, listOf(link1))
    )

    // The second entry has no links and sets isLast. The preview therefore shows a divider under
    // the first cell only.
    val secondFAQ = RegularPaymentsFAQDisplayObject(
            question = RegularPaymentsFAQQuestion(R.string.rp_faq_step_one_question),
            answer = RegularPaymentsFAQAnswer(R.string.rp_faq_step_one_answer),
            isLast = true
    )


    // This column uses the same white background and alignment as each cell, so the preview looks
    // like the real section.
    Column(
            modifier = Modifier.background(colorResource(id = R.color.white)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
    ) {
        RegularPaymentsFAQSectionTitle(title = stringResource(id = R.string.rp_faq_header))
        RegularPaymentsFAQCell(faqInfo = firstFAQ)
        RegularPaymentsFAQCell(faqInfo = secondFAQ)
    }
}
