/*
 * Builds the regular payments screen as Epoxy data-binding models, added to the controller in the
 * order they should appear. The public entry point adds, in turn: an early-version banner, a
 * tooltip, one section each for direct debits, standing orders and other payments, a
 * connect-account card, and two FAQ groups. Each payment section has a header with a count and a
 * disclaimer, then either one cell per payment or a no-payments message, then a spacer. Every web
 * page this screen opens goes through launchContentActivityForUrl, whether from a tapped header
 * warning, a span in disclaimer text or an FAQ answer link. The Context passed in is used to
 * resolve strings, colours and drawables, and is kept inside click lambdas to open pages later.
 */
package com.syrono.mseapp.features.home.tools.sections.regularpayments

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyController
import com.syrono.mseapp.BlankSpacerBindingModel_
import com.syrono.mseapp.R
import com.syrono.mseapp.RpEarlyVersionBannerBindingModel_
import com.syrono.mseapp.RpFaqSectionBindingModel_
import com.syrono.mseapp.RpLinkAccountBindingModel_
import com.syrono.mseapp.RpNoPaymentsMessageBindingModel_
import com.syrono.mseapp.RpSectionHeaderBindingModel_
import com.syrono.mseapp.RpTooltipBindingModel_
import com.syrono.mseapp.RpTransactionCellBindingModel_
import com.syrono.mseapp.core.home.tools.sections.regularpayments.PaymentInfo
import com.syrono.mseapp.core_ui.stylizeText
import com.syrono.mseapp.core_ui.composables.textcomposables.LinkableText
import com.syrono.mseapp.extensions.buildLink
import com.syrono.mseapp.features.content.ContentActivity
import com.syrono.mseapp.utils.ui.linkcomponent.getContentIndexes

/**
 * Fills the controller with the whole screen in one pass. Epoxy shows models in the order they are
 * added, so the call order here is the on-screen order. The two callbacks are only wrapped in
 * click listeners and run when the user taps.
 */
fun EpoxyController.buildRegularPaymentsScreen(
    context: Context,
    screenContent: RegularPaymentsScreenState.RegularPaymentsContent,
    onConnectAccountTapped: () -> Unit,
    onEarlyVersionBannerTapped: () -> Unit
) {
    buildEarlyVersionBanner(
        context,
        onEarlyVersionBannerTapped
    )
    // The tooltip model takes no data; its fixed id lets Epoxy treat it as the same row on every
    // rebuild.
    add(RpTooltipBindingModel_().id("regularPaymentTooltip"))

    // The three sections are built the same way and differ only in their payment list and
    // PaymentType. The type picks the header label, disclaimer and warning action, and goes into
    // each model id, which keeps ids distinct across sections.
    buildPaymentInfoForSection(
        context,
        screenContent.directDebits,
        PaymentType.DIRECT_DEBIT
    )
    buildPaymentInfoForSection(
        context,
        screenContent.standingOrders,
        PaymentType.STANDING_ORDER
    )
    buildPaymentInfoForSection(
        context,
        screenContent.otherRegularPayments,
        PaymentType.OTHER
    )
    buildConnectAnotherAccount(context, onConnectAccountTapped)
    buildCommonQuestions(context)
}

private fun EpoxyController.buildEarlyVersionBanner(
    context: Context,
    onEarlyVersionBannerTapped: () -> Unit
) {
    add(
        RpEarlyVersionBannerBindingModel_()
            .id("rpEarlyVersionBanner")
            .rpBannerText(buildEarlyVersionBannerStyling(context))
            .onClickListener(
                View.OnClickListener {
                    onEarlyVersionBannerTapped()
                }
            )
    )
}

// Colours one part of the banner text red and styles another part as a link
private fun buildEarlyVersionBannerStyling(context: Context): Spannable {
    val rpBannerText = R.string.rp_banner_text
    val rpBannerTextColoured = R.string.rp_banner_text_coloured
    val rpBannerTextLink = R.string.rp_banner_text_link
    // Both index pairs are measured against the same full banner string that is wrapped below, so
    // the ranges line up with the text being styled.
    val (redTextStart, redTextEnd) = getContentIndexes(
        context.getString(rpBannerText),
        context.getString(rpBannerTextColoured)
    )
    val (linkTextStart, linkTextEnd) = getContentIndexes(
        context.getString(rpBannerText),
        context.getString(rpBannerTextLink)
    )
    // Two spans go on one SpannableString: the coloured part in bold red, and the link part in
    // bold, underlined link blue. The banner as a whole is clickable through the listener set in
    // buildEarlyVersionBanner.
    return SpannableString(context.getString(rpBannerText)).apply {
        stylizeText(
            context = context,
            start = redTextStart,
            end = redTextEnd,
            colorRes = R.color.mse_red,
            embolden = true
        )
        stylizeText(
            context = context,
            start = linkTextStart,
            end = linkTextEnd,
            colorRes = R.color.mse_link_blue,
            embolden = true,
            underline = true
        )
    }
}

private fun EpoxyController.buildPaymentInfoForSection(
    context: Context,
    payments: List<PaymentInfo>,
    paymentType: PaymentType
) {
    // The header id uses the enum name, so each of the three sections gets its own id.
    add(
        RpSectionHeaderBindingModel_()
            .id("rpSectionHeader${paymentType.name}")
            .heading(buildHeader(payments, context, paymentType))
            .warningText(buildDisclaimerLink(paymentType, context))
            .onWarningTapped(View.OnClickListener {
                // The same Context is kept in this listener and used when the warning is tapped.
                onWarningTapped(paymentType, context)
            })
    )
    // An empty list gets a single message row instead of cells, and buildHeader leaves the count
    // out of its heading in the same case.
    if (payments.isNotEmpty()) {
        // The index is part of the cell id, so two payments with the same name in one section
        // still get different ids, for example with a string form of STANDING_ORDER,
        // "STANDING_ORDERRent0" and "STANDING_ORDERRent1".
        payments.forEachIndexed { index, info ->
            add(
                RpTransactionCellBindingModel_()
                    .id("$paymentType${info.name}$index")
                    .transactionName(info.name)
                    .transactionDate(info.lastPaidOn(context))
                    .transactionAmount(info.amount(context))
                    .transactionOrigin(info.fromBank(context))
                    .isLastItem(index.isLastItem(payments))
            )
        }
    } else {
        // The message is formatted with the lowercased section label, and a fixed escaped
        // character sequence is added after a space.
        add(
            RpNoPaymentsMessageBindingModel_().id("No${paymentType}Message")
                .message("${context.getString(R.string.no_payments_message, paymentType.asStringResource(context).lowercase())} \uD83D\uDD0D")
        )
    }
    // The spacer id puts the type's string form before the text Spacer, for example
    // "DIRECT_DEBITSpacer" with an enum's default string form.
    add(BlankSpacerBindingModel_().id("$paymentType${"Spacer"}"))
}

private fun onWarningTapped(
    paymentType: PaymentType,
    context: Context
) {
    // The when is a statement, so the null branch is discarded: tapping the standing-order warning
    // opens nothing. Direct debits open the same page that their disclaimer span links to.
    when (paymentType) {
        PaymentType.DIRECT_DEBIT -> {
            context.launchContentActivityForUrl("https://www.savings-portal.example/banking/direct-debit/#accordion-content-244473152-0")
        }
        PaymentType.OTHER -> {
            context.launchContentActivityForUrl("https://www.savings-portal.example/banking/recurring-payments/")
        }
        else -> null
    }
}

/**
 * Standing orders get plain text with no span, while the other two types get a clickable link span
 * over part of their disclaimer.
 */
private fun buildDisclaimerLink(paymentType: PaymentType, context: Context) = when (paymentType) {
    PaymentType.STANDING_ORDER -> SpannableString(context.getString(R.string.rp_standing_order_disclaimer))
    PaymentType.DIRECT_DEBIT -> linkifyText(
        context = context,
        textToAmend = R.string.rp_direct_debit_disclaimer,
        linkText = R.string.rp_direct_debit_dislaimer_link,
        url = "https://www.savings-portal.example/banking/direct-debit/#accordion-content-244473152-0"
    )
    PaymentType.OTHER -> SpannableString(
        linkifyText(
            context = context,
            textToAmend = R.string.rp_subscriptions_disclaimer,
            linkText = R.string.rp_subscriptions_disclaimer_link,
            url = "https://www.savings-portal.example/banking/recurring-payments/#cancel"
        )
    )
}

/**
 * The link range is found by locating the link string inside the full disclaimer string, and both
 * are resolved from the same Context. Clicking the span opens the given URL through
 * launchContentActivityForUrl.
 */
private fun linkifyText(
    context: Context,
    @StringRes textToAmend: Int,
    @StringRes linkText: Int,
    url: String
): Spannable {
    val (linkTextStart, linkTextEnd) = getContentIndexes(
        context.getString(textToAmend),
        context.getString(linkText)
    )
    // buildLink receives the measured start and end and a click lambda, and returns an object
    // whose span is the text handed back.
    return SpannableString(context.getString(textToAmend)).buildLink(
        context = context,
        start = linkTextStart,
        end = linkTextEnd,
        linkColourRes = R.color.mse_link_blue,
        onClick = { context.launchContentActivityForUrl(url) }
    ).span
}

private fun EpoxyController.buildConnectAnotherAccount(
    context: Context,
    onConnectAccountTapped: () -> Unit
) {
    // The icon is loaded with ContextCompat.getDrawable, and a tap on the card's listener only
    // calls the callback from the screen's caller.
    add(
        RpLinkAccountBindingModel_()
            .id("connectAnotherAccountAction")
            .icon(ContextCompat.getDrawable(context, R.drawable.ic_wallet_white))
            .title(context.getString(R.string.rp_connect_bank_title))
            .buttonText(context.getString(R.string.rp_connect_bank_action))
            .onClickListener(View.OnClickListener { onConnectAccountTapped() })
    )
    add(BlankSpacerBindingModel_().id("SpacerForConnectAccount"))
}

private fun EpoxyController.buildCommonQuestions(
    context: Context
) {
    // FAQs are shown in list order: the how-to-tackle group first, then the general questions.
    add(
        RpFaqSectionBindingModel_()
            .id("regularPaymentsFAQSection")
            .faqs(
                listOf(
                    buildHowToTackleSection(context),
                    buildFAQSection(context)
                )
            )
    )
}

/**
 * Only the last question in each group sets isLast. Questions with a highlight string pass it
 * alongside the full question text.
 */
private fun buildHowToTackleSection(context: Context) = RegularPaymentsFAQSection(
    title = R.string.rp_tackle_payments_faq_header,
    faqs = listOf(
        RegularPaymentsFAQDisplayObject(
            question = RegularPaymentsFAQQuestion(
                questionText = R.string.rp_faq_step_one_question,
                questionHighlight = R.string.rp_faq_step_one_question_highlight
            ),
            answer = RegularPaymentsFAQAnswer(
                answerText = R.string.rp_faq_step_one_answer,
                links = listOf(
                    LinkableText(
                        linkText = context.getString(R.string.rp_faq_step_one_link),
                        url = "https://www.savings-portal.example/banking/bank-statement-codes/"
                    )
                ),
                onLinkClicked = { linkedUrl -> context.launchContentActivityForUrl(linkedUrl) }
            )
        ),
        RegularPaymentsFAQDisplayObject(
            question = RegularPaymentsFAQQuestion(
                questionText = R.string.rp_faq_step_two_question,
                questionHighlight = R.string.rp_faq_step_two_question_highlight
            ),
            answer = RegularPaymentsFAQAnswer(
                answerText = R.string.rp_faq_step_two_answer
            )
        ),
        RegularPaymentsFAQDisplayObject(
            question = RegularPaymentsFAQQuestion(
                questionText = R.string.rp_faq_step_three_question,
                questionHighlight = R.string.rp_faq_step_three_question_highlight
            ),
            answer = RegularPaymentsFAQAnswer(
                answerText = R.string.rp_faq_step_three_answer,
                links = listOf(
                    LinkableText(
                        linkText = context.getString(R.string.rp_faq_step_three_link_1),
                        url = "https://www.savings-portal.example/banking/direct-debit/#step1"
                    ),
                    LinkableText(
                        linkText = context.getString(R.string.rp_faq_step_three_link_2),
                        url = "https://www.savings-portal.example/banking/recurring-payments/#cancel"
                    )
                ),
                onLinkClicked = { linkedUrl -> context.launchContentActivityForUrl(linkedUrl) }
            )
        ),
        RegularPaymentsFAQDisplayObject(
            question = RegularPaymentsFAQQuestion(questionText = R.string.rp_faq_when_to_cancel_question),
            answer = RegularPaymentsFAQAnswer(
                answerText = R.string.rp_faq_when_to_cancel_answer,
                links = listOf(
                    LinkableText(
                        linkText = context.getString(R.string.rp_faq_when_to_cancel_link),
                        url = "https://www.savings-portal.example/banking/direct-debit/"
                    )
                ),
                onLinkClicked = { linkedUrl -> context.launchContentActivityForUrl(linkedUrl) }
            ),
            isLast = true
        )
    )
)

/**
 * As in the first group, only the last question sets isLast. Each answer that has links passes the
 * same lambda, which opens whichever URL was tapped.
 */
private fun buildFAQSection(context: Context) = RegularPaymentsFAQSection(
    title = R.string.rp_faq_header,
    faqs = listOf(
        RegularPaymentsFAQDisplayObject(
            question = RegularPaymentsFAQQuestion(questionText = R.string.rp_faq_missing_payments_question),
            answer = RegularPaymentsFAQAnswer(
                answerText = R.string.rp_faq_missing_payments_answer
            )
        ),
        RegularPaymentsFAQDisplayObject(
            question = RegularPaymentsFAQQuestion(questionText = R.string.rp_faq_payments_not_regular_question),
            answer = RegularPaymentsFAQAnswer(
                answerText = R.string.rp_faq_payments_not_regular_answer
            )
        ),
        RegularPaymentsFAQDisplayObject(
            question = RegularPaymentsFAQQuestion(questionText = R.string.rp_faq_truelayer_disclaimer_question),
            answer = RegularPaymentsFAQAnswer(
                answerText = R.string.rp_faq_truelayer_disclaimer_answer,
                links = listOf(
                    LinkableText(
                        linkText = context.getString(R.string.terms_and_conditions),
                        url = "https://www.savings-portal.example/site/terms-conditions/"
                    ),
                    LinkableText(
                        linkText = context.getString(R.string.privacy_policy),
                        url = "https://www.savings-portal.example/site/privacy-policy/"
                    )
                ),
                onLinkClicked = { linkedUrl -> context.launchContentActivityForUrl(linkedUrl) }
            ),
            isLast = true
        )
    )
)

/**
 * For example, with three payments the result is the your_heading template filled with the type
 * label, followed by " (3)". With no payments it is the filled template alone.
 */
private fun buildHeader(
    payments: List<PaymentInfo>,
    context: Context,
    paymentType: PaymentType
): String {
    val sectionHeading = String.format(
        context.getString(R.string.your_heading),
        paymentType.asStringResource(context)
    )
    val paymentCount = if (payments.isNotEmpty()) {
        " (${payments.size})"
    } else {
        ""
    }
    return "$sectionHeading$paymentCount"
}

/**
 * Used as a value, this when must cover every PaymentType, so adding a type will not compile until
 * it has a heading here.
 */
private fun PaymentType.asStringResource(context: Context) = when (this) {
    PaymentType.STANDING_ORDER -> context.getString(R.string.standing_order_heading)
    PaymentType.DIRECT_DEBIT -> context.getString(R.string.direct_debit_heading)
    PaymentType.OTHER -> context.getString(R.string.other_payments_heading)
}

private fun PaymentInfo.fromBank(context: Context) =
    bank.formattedStringOrEmpty(context, R.string.from_account)

private fun PaymentInfo.amount(context: Context) =
    amount.formattedStringOrEmpty(context, R.string.pound_value)

private fun PaymentInfo.lastPaidOn(context: Context) =
    lastPaid.formattedStringOrEmpty(context, R.string.last_paid)

/**
 * An empty value gives an empty string instead of a template with a blank slot. A non-empty value
 * such as "12.50" is put into the template, for example pound_value for the amount.
 */
private fun String.formattedStringOrEmpty(context: Context, @StringRes stringRes: Int) = if (isNotEmpty()) {
    context.getString(stringRes, this)
} else {
    ""
}

/**
 * This is true only for the final index: with three payments, index 2 gives 2 + 1 == 3, and
 * indexes 0 and 1 give false.
 */
private fun Int.isLastItem(payments: List<PaymentInfo>) = this + 1 == payments.size

/**
 * Every link on this screen opens through ContentActivity with shouldShowMenu set to false.
 */
private fun Context.launchContentActivityForUrl(url: String) {
    ContentActivity.startContentActivity(this, url, shouldShowMenu = false)
}
