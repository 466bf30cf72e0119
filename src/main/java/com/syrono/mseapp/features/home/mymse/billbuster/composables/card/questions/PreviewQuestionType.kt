/*
 * Wraps one QuestionDisplayModel in a full question card with fixed sample contents, so that any
 * question type can be previewed inside the real BillBusterCard rather than on its own.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.card.questions

import androidx.compose.runtime.Composable
import com.syrono.mseapp.core.home.billbuster.models.BillSource
import com.syrono.mseapp.features.home.mymse.billbuster.composables.card.BillBusterCard
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDefaultContents
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardTitle
import com.syrono.mseapp.features.home.mymse.billbuster.models.QuestionDisplayModel

/**
 * Utility which allows us to preview a question type in isolation.
 */
@Composable
fun PreviewQuestionType(questionDisplayModel: QuestionDisplayModel) {
    // Group and card indices are both 0, and all four lambdas do nothing, so taps in a preview
    // have no effect. The trailing true is passed by position.
    BillBusterCard(
        card = BillBusterCardDisplayModel.BillBusterCardQuestionDisplayModel(
            id = "123",
            cardInfo = BillBusterCardDefaultContents(
                title = BillBusterCardTitle("This is a title", "Trivia time!"),
                amount = "24.99",
                lastPaid = "30/09/1992",
                yearlyCost = "240.99",
                subtitle = "subtitle",
                billSource = BillSource.OPEN_BANKING
            ),
            question = questionDisplayModel
        ),
        groupIndex = 0,
        cardIndex = 0,
        {},
        {},
        {},
        { _, _ -> },
        true
    )
}
