/*
 * Turns bill-buster data models into UI display models. Groups and pending groups are kept only
 * when their type string maps to a known heading. Each card becomes a question model when its
 * question passes isValid, and a default model otherwise. Deals alerts and question formats become
 * null when their strings are not recognised. A question with an unknown type, or a radio question
 * with no selections, throws BillBusterCantConvertObjectException. The isValid check keeps
 * toDisplayModel from reaching those throws, but a direct call to toQuestionDisplayModel can still
 * throw.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.utils

import com.syrono.mseapp.core.home.billbuster.models.AlertCategory
import com.syrono.mseapp.core.home.billbuster.models.BillAction
import com.syrono.mseapp.core.home.billbuster.models.BillAlert
import com.syrono.mseapp.core.home.billbuster.models.BillBusterGroup
import com.syrono.mseapp.core.home.billbuster.models.BillCard
import com.syrono.mseapp.core.home.billbuster.models.BillDeal
import com.syrono.mseapp.core.home.billbuster.models.BillDealsAlert
import com.syrono.mseapp.core.home.billbuster.models.BillQuestion
import com.syrono.mseapp.core.home.billbuster.models.BillQuestionPrompt
import com.syrono.mseapp.core.home.billbuster.models.BillSource
import com.syrono.mseapp.core.home.billbuster.models.PendingBillDataModel
import com.syrono.mseapp.core.home.billbuster.models.PendingBillGroup
import com.syrono.mseapp.features.home.mymse.billbuster.models.AlertType
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDefaultContents
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDisplayModel.BillBusterCardLoadingDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDisplayModel.BillBusterCardQuestionDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardTitle
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterDealsAlertBenchmarkDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterDealsAlertDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterDealsAlertPriority
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterDealsAlertType
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterGroupDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterGroupHeading
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterPendingGroupDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.DisplayActionLink
import com.syrono.mseapp.features.home.mymse.billbuster.models.HighlightDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.PendingBillCardDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.PromptQuestionDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.PromptQuestionType
import com.syrono.mseapp.features.home.mymse.billbuster.models.QuestionDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.QuestionFormat
import com.syrono.mseapp.features.home.mymse.billbuster.models.QuestionType

import org.joda.time.LocalDate

/**
 * Cards are converted with the group's raw type string, which later selects the deals-alert type.
 * A group is mapped before its heading is checked, so cards in a group with an unknown type such
 * as "PETS" are converted and then thrown away. A group with no cards is kept, with an empty list.
 */
fun List<BillBusterGroup>.toDisplayGroup(): List<BillBusterGroupDisplayModel> =
    mapNotNull { group ->
        val mappedCards = group.cards
            .map { card ->
                card.toDisplayModel(group.type)
            }
        // Returning null from the lambda drops this group from the result.
        BillBusterGroupDisplayModel(
            group.type.toBillBusterGroup() ?: return@mapNotNull null,
            mappedCards
        )
    }

/**
 * Pending cards copy four fields directly, with no validation. The pending group is then filtered
 * by the same heading rule as toDisplayGroup.
 */
fun List<PendingBillGroup>.toDisplayPendingGroup(): List<BillBusterPendingGroupDisplayModel> =
    mapNotNull { group ->
        val mappedCards = group.cards
            .map { card ->
                PendingBillCardDisplayModel(
                    card.title,
                    card.description,
                    card.publishDate,
                    card.actionUrl
                )
            }
        BillBusterPendingGroupDisplayModel(
            group.type.toBillBusterGroup() ?: return@mapNotNull null,
            mappedCards
        )
    }

/**
 * The match is exact and case-sensitive, so "mobile" gives null and its group is dropped.
 * dealsAlertType upper-cases its input before matching.
 */
private fun String.toBillBusterGroup(): BillBusterGroupHeading? =
    when (this) {
        BillBusterConstants.GroupType.mobile -> BillBusterGroupHeading.MOBILE
        BillBusterConstants.GroupType.creditCards -> BillBusterGroupHeading.CREDIT_CARDS
        BillBusterConstants.GroupType.homeInsurance -> BillBusterGroupHeading.HOME_INSURANCE
        BillBusterConstants.GroupType.loans -> BillBusterGroupHeading.LOANS
        BillBusterConstants.GroupType.mortgage -> BillBusterGroupHeading.MORTGAGE
        BillBusterConstants.GroupType.broadband -> BillBusterGroupHeading.BROADBAND
        BillBusterConstants.GroupType.energy -> BillBusterGroupHeading.ENERGY
        BillBusterConstants.GroupType.carInsurance -> BillBusterGroupHeading.CAR_INSURANCE
        else -> null
    }

/**
 * Converts a [BillCard] object in to the correct display model
 *
 * @return [BillBusterCardDisplayModel] If the [BillCard.question] passed is faulty or null will default to
 * the [BillBusterCardDefaultDisplayModel]
 *
 * If the [BillCard.question] passed is valid a [BillBusterCardQuestionDisplayModel] will be returned
 */
fun BillCard.toDisplayModel(groupType: String): BillBusterCardDisplayModel =
    if (question?.isValid() == true) {
        // No user-selected date is passed, so a date-picker question starts empty. isValid accepts
        // only the types that question conversion handles, and radio only with two or more
        // selections, so the conversion cannot throw here.
        toQuestionDisplayModel()
    } else {
        // A card lands here when its question is null, has an unknown type, or is a radio question
        // with fewer than two selections. The group type is passed on for the deals alert.
        toDefaultDisplayModel(groupType)
    }

/**
 * Shared by the default, question and loading models. Null strings become empty strings. The hint
 * is taken from the question even when that question failed validation.
 */
private fun BillCard.basicDetailsDisplayModel(): BillBusterCardDefaultContents =
    BillBusterCardDefaultContents(
        title = BillBusterCardTitle(
            this.supplier.orEmpty(),
            hint = this.question?.questionHint
        ),
        amount = this.amount.orEmpty(),
        lastPaid = lastPaidDate(),
        yearlyCost = this.yearlyCost.orEmpty(),
        subtitle = this.subtitle.orEmpty(),
        billSource = this.billSource
    )

/**
 * lastPaid is shown only for OPEN_BANKING bills. Any other source gives "" even when lastPaid is
 * set.
 */
private fun BillCard.lastPaidDate() =
    if (billSource == BillSource.OPEN_BANKING) {
        this.lastPaid.orEmpty()
    } else ""

/**
 * The highlight and deals alert are both optional. The deals alert is also null when its
 * conversion rejects the priority, the group type or the threshold.
 */
fun BillCard.toDefaultDisplayModel(groupType: String): BillBusterCardDisplayModel.BillBusterCardDefaultDisplayModel =
    BillBusterCardDisplayModel.BillBusterCardDefaultDisplayModel(
        id = id,
        cardInfo = basicDetailsDisplayModel(),
        highlightDetails = alert?.toDisplayModel(),
        dealsAlert = dealsAlert?.toDisplayModel(groupType)
    )

/**
 * Will convert a [BillCard] model to a [BillBusterCardQuestionDisplayModel]
 *
 * @param userSelectedExpiryDate pass the date selected by the user if present to reflect the selection
 */
fun BillCard.toQuestionDisplayModel(
    userSelectedExpiryDate: LocalDate? = null
): BillBusterCardQuestionDisplayModel =
    BillBusterCardQuestionDisplayModel(
        id = id,
        cardInfo = basicDetailsDisplayModel(),
        question = question?.toDisplayModel(
            userSelectedExpiryDate = userSelectedExpiryDate
        )
            ?: throw BillBusterCantConvertObjectException("Cannot create question display model from object with no question")
    )

/**
 * A loading card carries only the id and the basic contents, with no question, highlight or deals
 * alert.
 */
fun BillCard.toLoadingStateDisplayModel(): BillBusterCardLoadingDisplayModel =
    BillBusterCardLoadingDisplayModel(
        id = id,
        cardInfo = basicDetailsDisplayModel()
    )

/**
 * display is always true, and every link becomes an action.
 */
private fun BillAlert.toDisplayModel() = HighlightDisplayModel(
    highlightType = category.toDisplayModel(),
    display = true,
    title = mainTitle,
    subtitle = subTitle,
    actions = links.map { it.toDisplayModel() }
)

/**
 * Returns null instead of throwing, so one unusable deals alert leaves the rest of the card
 * intact.
 */
private fun BillDealsAlert.toDisplayModel(groupType: String): BillBusterDealsAlertDisplayModel? {
    // The priority is compared after upper-casing, so "high" becomes HIGH. Any unlisted value
    // gives null.
    val priority = dealsAlertPriority(priority) ?: return null
    // Only MOBILE and BROADBAND groups support deals alerts. For example, an ENERGY card loses its
    // alert even if it has deals.
    val type = dealsAlertType(groupType) ?: return null
    // A missing threshold flag drops the whole alert, because the display model needs a non-null
    // value.
    val isOverThreshold = isOverThreshold ?: return null
    // A null deals list stays null rather than becoming empty.
    val deals = deals?.map { it.toDisplayModel() }
    return BillBusterDealsAlertDisplayModel(
        priority = priority,
        type = type,
        isOverThreshold = isOverThreshold,
        benchmarks = deals,
        cheapestByProviderURL = cheapestByProviderURL,
        cheapestByCurrentPlanURL = cheapestByCurrentPlanURL
    )
}

/**
 * Each of the deal's six fields carries over under the same name.
 */
private fun BillDeal.toDisplayModel(): BillBusterDealsAlertBenchmarkDisplayModel =
    BillBusterDealsAlertBenchmarkDisplayModel(
        header = header,
        headerSubject = headerSubject,
        provider = provider,
        offer = offer,
        value = value,
        url = url
    )

private fun dealsAlertPriority(priority: String) = when (priority.uppercase()) {
    BillBusterConstants.BillDeals.Priority.none -> BillBusterDealsAlertPriority.NONE
    BillBusterConstants.BillDeals.Priority.high -> BillBusterDealsAlertPriority.HIGH
    BillBusterConstants.BillDeals.Priority.medium -> BillBusterDealsAlertPriority.MEDIUM
    BillBusterConstants.BillDeals.Priority.low -> BillBusterDealsAlertPriority.LOW
    BillBusterConstants.BillDeals.Priority.outOfContract -> BillBusterDealsAlertPriority.OUT_OF_CONTRACT
    else -> null
}

/**
 * The group type is upper-cased here, unlike in toBillBusterGroup, so "broadband" matches.
 */
private fun dealsAlertType(type: String): BillBusterDealsAlertType? =
    when (type.uppercase()) {
        BillBusterConstants.GroupType.mobile -> BillBusterDealsAlertType.MOBILE
        BillBusterConstants.GroupType.broadband -> BillBusterDealsAlertType.BROADBAND
        else -> null
    }

/**
 * The when has no else branch, so adding an AlertCategory value will not compile until it is
 * mapped here. Each category moves up one level, so NONE still gives HIGHLIGHT_LEVEL_1.
 */
private fun AlertCategory.toDisplayModel(): AlertType =
    when (this) {
        AlertCategory.NONE -> AlertType.HIGHLIGHT_LEVEL_1
        AlertCategory.LOW -> AlertType.HIGHLIGHT_LEVEL_2
        AlertCategory.MEDIUM -> AlertType.HIGHLIGHT_LEVEL_3
        AlertCategory.HIGH -> AlertType.HIGHLIGHT_LEVEL_4
    }

private fun BillAction.toDisplayModel() = DisplayActionLink(
    title = title,
    url = actionUrl
)

/**
 * The type is compared after upper-casing. The set of types matched here must stay in step with
 * isValid, or cards will fall back to the default model or throw.
 */
private fun BillQuestion.toDisplayModel(userSelectedExpiryDate: LocalDate? = null): QuestionDisplayModel {
    val type = when (type.uppercase()) {
        BillBusterConstants.QuestionType.yesNo -> {
            QuestionType.YesNo
        }
        BillBusterConstants.QuestionType.autoCompleteDropDown -> {
            QuestionType.AutoCompleteDropDown
        }
        BillBusterConstants.QuestionType.postcode -> {
            QuestionType.Postcode
        }
        BillBusterConstants.QuestionType.currency -> {
            QuestionType.Amount
        }
        BillBusterConstants.QuestionType.datePicker -> {
            // Carries the user's chosen date so the picker reflects it. The date is null when none
            // is supplied.
            QuestionType.DatePicker(userSelectedExpiryDate)
        }
        BillBusterConstants.QuestionType.radio -> {
            // Only null selections are rejected here. The two-option minimum is checked only in
            // isValid.
            QuestionType.Radio(
                options = this.selections
                    ?: throw BillBusterCantConvertObjectException("Cannot create radio display model without selections")
            )
        }
        else -> throw BillBusterCantConvertObjectException("Cannot create question display model with wrong question type")
    }

    // id, value and selections are copied through. A null description becomes an empty string.
    return QuestionDisplayModel(
        id = id,
        type = type,
        question = value,
        description = description.orEmpty(),
        prompt = prompt?.toDisplayModel(),
        format = when (format?.uppercase()) {
            // The format is upper-cased first, so "month_year_2" gives MONTH_YEAR_2. A null or
            // unlisted format gives null.
            BillBusterConstants.QuestionFormat.dayMonthYear ->
                QuestionFormat.DAY_MONTH_YEAR_2
            BillBusterConstants.QuestionFormat.dayMonthYearFull ->
                QuestionFormat.DAY_MONTH_YEAR_4
            BillBusterConstants.QuestionFormat.dayMonth ->
                QuestionFormat.DAY_MONTH
            BillBusterConstants.QuestionFormat.monthYear ->
                QuestionFormat.MONTH_YEAR_2
            BillBusterConstants.QuestionFormat.monthYearFull ->
                QuestionFormat.MONTH_YEAR_4
            else -> null
        },
        selections = selections
    )
}

/**
 * Every prompt becomes CANCEL_REMOVE, whatever its title or description.
 */
private fun BillQuestionPrompt.toDisplayModel() = PromptQuestionDisplayModel(
    title = title,
    description = description.orEmpty(),
    type = PromptQuestionType.CANCEL_REMOVE
)

/**
 * Decides whether toDisplayModel builds a question model or a default model, and mirrors the types
 * that question conversion accepts.
 */
private fun BillQuestion.isValid(): Boolean =
    when ((this.type.uppercase())) {
        BillBusterConstants.QuestionType.yesNo,
        BillBusterConstants.QuestionType.autoCompleteDropDown,
        BillBusterConstants.QuestionType.currency,
        BillBusterConstants.QuestionType.postcode,
        BillBusterConstants.QuestionType.datePicker -> true
        BillBusterConstants.QuestionType.radio -> {
            // A null list or a single option gives false. For example, one selection makes the
            // card fall back to the default model.
            this.selections?.let { selections ->
                selections.size >= 2
            } ?: false
        }
        else -> false
    }
