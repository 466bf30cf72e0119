/*
 * Converts the GraphQL bill manager feed response into the app's bill data models. Groups and
 * pending groups are kept only when their type is in a fixed allow-list, and cards are kept only
 * when display() is true. Private extension functions then map each card's nested question, alert
 * and deals alert. Every outward URL passes through the injected UrlChecker, and a URL that fails
 * is dropped or set to null; this covers alert links, deal URLs, cheapest-deal URLs and
 * pending-group links. A null response gives null groups but an empty list of pending groups.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.models

import com.amazonaws.amplify.generated.graphql.GetBillManagerFeedQuery
import com.amazonaws.amplify.generated.graphql.GetBillManagerFeedQuery.Alert
import com.amazonaws.amplify.generated.graphql.GetBillManagerFeedQuery.Card
import com.amazonaws.amplify.generated.graphql.GetBillManagerFeedQuery.DealsAlert
import com.amazonaws.amplify.generated.graphql.GetBillManagerFeedQuery.Link
import com.amazonaws.amplify.generated.graphql.GetBillManagerFeedQuery.Link1
import com.amazonaws.amplify.generated.graphql.GetBillManagerFeedQuery.PendingGroup
import com.amazonaws.amplify.generated.graphql.GetBillManagerFeedQuery.Prompt
import com.amazonaws.amplify.generated.graphql.GetBillManagerFeedQuery.Question
import com.amazonaws.amplify.generated.graphql.type.BillSourceType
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
import com.syrono.mseapp.extensions.capitaliseString
import com.syrono.mseapp.utils.UrlChecker

/**
 * Apart from the injected UrlChecker, the only state is the immutable group allow-list, so one
 * instance can convert any number of responses.
 */
class BillBusterDataModelConverter(private val urlChecker: UrlChecker) {

    /**
     * Returns null when the response or its groups are null, but an empty list when every group
     * fails the filter. For example, groups typed MOBILE and PETS yield a single MOBILE
     * BillBusterGroup holding only its displayable cards.
     */
    fun groupFromGraphQLResponse(response: GetBillManagerFeedQuery.GetBillManagerFeed?): List<BillBusterGroup>? {
        return response?.groups()?.let { groups ->
            groups.onlyKeepValidGroups().map { group ->
                BillBusterGroup(
                    group.type(),
                    group.cards().onlyKeepDisplayableCards().map { it.toDataModel() })
            }
        }
    }

    /**
     * Unlike groupFromGraphQLResponse, a null response or null pendingGroups collapses to an empty
     * list rather than null.
     */
    fun pendingGroupsFromGraphQLResponse(response: GetBillManagerFeedQuery.GetBillManagerFeed?): List<PendingBillGroup> {
        return response?.pendingGroups()?.let { groups ->
            groups.filter { group -> group.type().isValidGroup() }
                .map { group -> group.toPendingGroupDataModel() }
        } ?: emptyList()
    }

    private fun List<GetBillManagerFeedQuery.Group>.onlyKeepValidGroups(): List<GetBillManagerFeedQuery.Group> =
        this.filter { group -> group.type().isValidGroup() }

    private fun List<Card>.onlyKeepDisplayableCards(): List<Card> =
        this.filter { card -> card.display() }

    /**
     * subtitle is read from the question, so it is null whenever the question is null. billSource
     * falls back to OPEN_BANKING when the card has no source type.
     */
    private fun Card.toDataModel(): BillCard =
        BillCard(
            id = id(),
            question = question()?.toDataModel(),
            frequency = frequency()?.value(),
            lastPaid = lastPaid()?.value(),
            amount = amount()?.value(),
            alert = alert()?.toDisplayModel(),
            dealsAlert = dealsAlert()?.toDisplayModel(),
            supplier = supplier()?.value(),
            yearlyCost = yearlyCost()?.value(),
            subtitle = question()?.subtitle(),
            billSource = billSourceType()?.toDataModel() ?: BillSource.OPEN_BANKING
        )

    /**
     * Returns null, dropping the whole alert, when the category string is not one of the four
     * known values. Links whose action URL fails the UrlChecker are removed, which can leave an
     * empty links list.
     */
    private fun Alert.toDisplayModel(): BillAlert? =
        category().toDataModel()?.let { category ->
            BillAlert(
                category = category,
                mainTitle = mainTitle(),
                subTitle = subTitle(),
                links = links().filter { link -> urlChecker.isValidUrl(link.actionURL()) }
                    .map { link -> link.toDataModel() },
            )
        }

    /**
     * priority and isOverThreshold are copied unchanged, while every URL field is checked.
     */
    private fun DealsAlert.toDisplayModel() = BillDealsAlert(
        priority = priority(),
        deals = deals()?.mapNotNull { deal ->
            if (!urlChecker.isValidUrl(deal.url())) {
                // A deal with an invalid URL is skipped without affecting the others, so three
                // deals with one bad URL give two BillDeals. deals stays null when the feed sent
                // none.
                return@mapNotNull null
            }
            BillDeal(
                header = deal.header(),
                headerSubject = deal.headerSubject(),
                provider = deal.provider(),
                offer = deal.offer(),
                value = deal.value(),
                url = deal.url()
            )
        },
        cheapestByProviderURL = cheapestByProviderURL()?.run {
            // takeIf turns an invalid URL into null, so the field holds either a URL that passed
            // the check or null.
            takeIf { url -> urlChecker.isValidUrl(url) }
        },
        cheapestByCurrentPlanURL = cheapestByCurrentPlanURL()?.run {
            takeIf { url -> urlChecker.isValidUrl(url) }
        },
        isOverThreshold = isOverThreshold()
    )

    private fun Link.toDataModel(): BillAction {
        return BillAction(
            title = title(),
            actionUrl = actionURL()
        )
    }

    /**
     * Matching is exact and case-sensitive, so "low" or any unlisted value maps to null and causes
     * the alert to be dropped.
     */
    private fun String.toDataModel(): AlertCategory? =
        when (this) {
            "LOW" -> AlertCategory.LOW
            "MEDIUM" -> AlertCategory.MEDIUM
            "HIGH" -> AlertCategory.HIGH
            "NONE" -> AlertCategory.NONE
            else -> null
        }

    private fun Question.toDataModel(): BillQuestion {
        return BillQuestion(
            id = id(),
            description = description(),
            type = type(),
            questionHint = questionHint(),
            value = value(),
            prompt = prompt()?.let { prompt -> prompt.toPromptDataModel() },
            format = format(),
            selections = selections()
        )
    }

    /**
     * Links are filtered by URL validity in the same way as alert links, and each surviving link
     * becomes one pending card.
     */
    private fun PendingGroup.toPendingGroupDataModel(): PendingBillGroup =
        PendingBillGroup(
            type = this.type(),
            cards = this.links()
                .filter { link -> urlChecker.isValidUrl(link.actionURL()) }
                .map {
                    it.toPendingDataModel()
                })

    private fun Link1.toPendingDataModel(): PendingBillDataModel =
        PendingBillDataModel(
            title = title(),
            description = description(),
            publishDate = publishDate(),
            actionUrl = actionURL()
        )

    private fun Prompt.toPromptDataModel(): BillQuestionPrompt {
        return BillQuestionPrompt(
            title = title(),
            description = description(),
            type = type(),
        )
    }

    // Group types that are kept from the feed
    private val validGroupsList: List<String> = listOf(
        "MOBILE",
        "BROADBAND",
        "HOME_INSURANCE",
        "CAR_INSURANCE",
        "ENERGY",
        "MORTGAGE",
        "CREDIT_CARDS",
        "LOANS"
    )

    /**
     * Compares against validGroupsList by exact string equality, so "mobile" would not match
     * "MOBILE".
     */
    private fun String.isValidGroup(): Boolean {
        return validGroupsList.any { it == this }
    }

    private fun expiryValueToBoolean(value: String): Boolean {
        return value.capitaliseString() == "NO"
    }

    /**
     * Maps each feed source type one-to-one onto the app's BillSource.
     */
    private fun BillSourceType.toDataModel(): BillSource? =
        when (this) {
            BillSourceType.MANUAL -> BillSource.MANUAL
            BillSourceType.OPEN_BANKING -> BillSource.OPEN_BANKING
        }
}
