/*
 * Describes each user interaction on a bill card as a typed action object, so a handler can match
 * on the sealed subclass. Every subclass carries groupIndex and cardIndex to locate the card. The
 * six that answer a question also carry questionId, and their answer is kept raw as a String, a
 * LocalDate or a prompt.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.models

import org.joda.time.LocalDate

sealed class BillBusterAction {
    class Confirmation(
        val questionId: String,
        val groupIndex: Int,
        val cardIndex: Int,
        val prompt: PromptQuestionDisplayModel?,
        val confirmationEvent: ConfirmationEvent
    ) : BillBusterAction()

    /**
     * The date is nullable, so this action can arrive with no date chosen.
     */
    class DateConfirmation(
        val questionId: String,
        val groupIndex: Int,
        val cardIndex: Int,
        val date: LocalDate?
    ) : BillBusterAction()

    class PostcodeSubmit(
        val questionId: String,
        val groupIndex: Int,
        val cardIndex: Int,
        val postcode: String
    ) : BillBusterAction()

    /**
     * The amount stays an unparsed String, and nothing here parses or validates it.
     */
    class AmountSubmit(
        val questionId: String,
        val groupIndex: Int,
        val cardIndex: Int,
        val amount: String
    ) : BillBusterAction()

    class RadioSubmit(
        val questionId: String,
        val groupIndex: Int,
        val cardIndex: Int,
        val selection: String
    ) : BillBusterAction()

    class ResetCardConfirmation(val groupIndex: Int, val cardIndex: Int) : BillBusterAction()
    class RemoveCardConfirmation(
        val groupIndex: Int,
        val cardIndex: Int,
        val wasBillAddedViaOB: Boolean
    ) : BillBusterAction()

    class RenameBillAction(val groupIndex: Int, val cardIndex: Int) : BillBusterAction()
    class RenameBillSubmit(val groupIndex: Int, val cardIndex: Int, val displayName: String) :
        BillBusterAction()

    class AutocompleteDropdownSubmit(
        val questionId: String,
        val groupIndex: Int,
        val cardIndex: Int,
        val selection: String
    ) : BillBusterAction()

    class SelectExpiryDateAction(val groupIndex: Int, val cardIndex: Int) : BillBusterAction()
}
