/*
 * Hosts the bill buster screen as a Compose view and turns the screen's user actions into view
 * model calls or confirmation dialogs. Each action from the screen reaches handleBillBusterAction,
 * which either forwards it to the view model at once or first shows an alert or date picker whose
 * positive button makes the view model call. Group and card indexes travel unchanged from the
 * action to the view model, so both sides must agree on what they point at. Two view model event
 * streams open information dialogs while the view exists.
 */
package com.syrono.mseapp.features.home.mymse.billbuster

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.AlertDialogFragment
import com.syrono.mseapp.core_ui.composables.textcomposables.SuccessSnackbarColors
import com.syrono.mseapp.core_ui.theme.MseTheme
import com.syrono.mseapp.features.content.ContentFragment
import com.syrono.mseapp.features.home.mymse.billbuster.composables.BillBusterScreenContent
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterAction
import com.syrono.mseapp.features.home.mymse.billbuster.models.ConfirmationEvent
import com.syrono.mseapp.features.home.mymse.billbuster.models.PromptQuestionType
import com.syrono.mseapp.utils.webview.models.UtmCampaignEntryPoint
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.koin.androidx.viewmodel.ext.android.viewModel

class BillBusterFragment : Fragment() {
    /**
     * Koin supplies this view model, and every dialog callback below captures this same instance.
     */
    val viewModel: BillBusterViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            MseTheme {
                // The screen reports user actions through onBillBusterAction and asks for content
                // pages by URL. Each URL opens in the content destination with the MYMSE entry
                // point, under the keys contentUrl and entry_point.
                BillBusterScreenContent(
                    viewModel = viewModel,
                    onBillBusterAction = { handleBillBusterAction(it) },
                    showSuccessSnackbar = { showRenameSuccessSnackbar() },
                    onLaunchContentFragment = {
                        findNavController().navigate(
                            R.id.destination_content_fragment,
                            bundleOf(
                                "contentUrl" to it,
                                "entry_point" to UtmCampaignEntryPoint.MYMSE
                            ), ContentFragment.contentNavOptions
                        )
                    }
                )
            }
        }
        // Runs each time the view is created, so returning to this fragment from the back stack
        // calls it again.
        viewModel.onEnterBillBuster()
        // Observed with the view lifecycle, so the observer goes away with the view. The dialog
        // opens only when getContentIfNotHandled returns content.
        viewModel.launchLearnMoreAboutBillBusterFlow.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { WhatIsBillBusterDialog.newInstance().show(parentFragmentManager, "WhatIsBillBuster") }
        }
        viewModel.launchYourBillsInformation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                YourBillsInformationDialog.newInstance().show(parentFragmentManager, "YourBillsInfo")
            }
        }
    }

    /**
     * Radio, amount, postcode and autocomplete submissions go straight to the view model.
     * Confirmations, dates, removal and rename go through the helpers below, and some of those
     * show a dialog first.
     */
    fun handleBillBusterAction(billBusterAction: BillBusterAction) {
        when (billBusterAction) {
            is BillBusterAction.Confirmation -> onConfirmation(billBusterAction)
            is BillBusterAction.DateConfirmation -> handleDateConfirmationAction(billBusterAction)
            is BillBusterAction.SelectExpiryDateAction -> showDatePicker(
                viewModel,
                billBusterAction
            )
            is BillBusterAction.RadioSubmit -> viewModel.onRadioSubmit(billBusterAction)
            is BillBusterAction.RemoveCardConfirmation -> onRemoveCardConfirmation(billBusterAction)
            is BillBusterAction.ResetCardConfirmation -> onResetCardConfirmation(billBusterAction)
            is BillBusterAction.RenameBillAction -> onRenameCardAction()
            is BillBusterAction.RenameBillSubmit -> onRenameBillSubmit(billBusterAction)
            is BillBusterAction.AmountSubmit -> viewModel.onAmountSubmit(billBusterAction)
            is BillBusterAction.PostcodeSubmit -> viewModel.onPostcodeSubmit(billBusterAction)
            is BillBusterAction.AutocompleteDropdownSubmit -> viewModel.onAutocompleteDropdownSubmit(
                billBusterAction
            )
        }
    }

    private fun onConfirmation(confirmation: BillBusterAction.Confirmation) {
        when (confirmation.confirmationEvent) {
            // A yes answer never needs a dialog and is sent with the question and its card
            // position.
            ConfirmationEvent.POSITIVE -> viewModel.onYesConfirmationAction(
                confirmation.questionId,
                confirmation.groupIndex,
                confirmation.cardIndex
            )
            ConfirmationEvent.NEGATIVE -> handleNegativeConfirmation(confirmation)
        }
    }

    private fun onRenameCardAction() {
        viewModel.onRenameCardAction()
    }

    /**
     * The display name is passed on exactly as the screen supplied it.
     */
    private fun onRenameBillSubmit(submit: BillBusterAction.RenameBillSubmit) {
        viewModel.onBBCardRenameSubmit(
            groupIndex = submit.groupIndex,
            cardIndex = submit.cardIndex,
            displayName = submit.displayName
        )
    }

    /**
     * Called by the screen after a rename. The snackbar attaches to the activity's home navigation
     * container rather than to this fragment's view. Its colours are resource ids from
     * SuccessSnackbarColors, resolved against the current context.
     */
    fun showRenameSuccessSnackbar() {
        val colors = SuccessSnackbarColors()
        Snackbar.make(
            requireActivity().findViewById<View>(R.id.home_navigation_container)!!,
            getString(R.string.bb_rename_success),
            Snackbar.LENGTH_SHORT
        )
            .setBackgroundTint(
                ContextCompat.getColor(
                    requireContext(),
                    colors.backgroundColor
                )
            )
            .setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    colors.contentColor
                )
            )
            .show()
    }

    /**
     * Unlike removal, a reset is sent to the view model straight away, with no dialog in between.
     */
    private fun onResetCardConfirmation(confirmation: BillBusterAction.ResetCardConfirmation) {
        viewModel.onBBCardResetConfirmationAction(
            groupIndex = confirmation.groupIndex,
            cardIndex = confirmation.cardIndex
        )
    }

    private fun onRemoveCardConfirmation(confirmation: BillBusterAction.RemoveCardConfirmation) {
        showBBCardRemoveConfirmationDialog(viewModel, confirmation)
    }

    /**
     * A prompt of any type other than CANCEL_REMOVE leaves the negative answer unsent.
     */
    private fun handleNegativeConfirmation(confirmation: BillBusterAction.Confirmation) {
        val promptQuestion = confirmation.prompt?.type

        // Without a prompt the answer is sent straight away; a cancel-remove prompt asks first
        if (promptQuestion == null) {
            viewModel.onNoConfirmationAction(
                confirmation.questionId, confirmation.groupIndex,
                confirmation.cardIndex
            )
        } else if (promptQuestion == PromptQuestionType.CANCEL_REMOVE) {
            showRemoveBillDialog(viewModel, confirmation)
        }
    }

    /**
     * A known date is confirmed at once. With no date the user is asked to enter one, and the
     * follow-up action reuses the same group and card indexes so the date picker edits the same
     * card.
     */
    private fun handleDateConfirmationAction(dateConfirmation: BillBusterAction.DateConfirmation) {
        if (dateConfirmation.date != null) {
            viewModel.onDateConfirmationAction(
                dateConfirmation.questionId, dateConfirmation.groupIndex,
                dateConfirmation.cardIndex, dateConfirmation.date
            )
        } else {
            showEnterDateDialog(
                viewModel,
                BillBusterAction.SelectExpiryDateAction(
                    dateConfirmation.groupIndex,
                    dateConfirmation.cardIndex
                )
            )
        }
    }

    private fun showRemoveBillDialog(
        viewModel: BillBusterViewModel,
        confirmation: BillBusterAction.Confirmation
    ) {
        // Nothing is shown when the confirmation carries no prompt. The dialog's title and
        // description come from the prompt, and the positive button carries the remove-bill label.
        confirmation.prompt?.let { promptQuestion ->
            AlertDialogFragment.newInstance(
                promptQuestion.title,
                promptQuestion.description,
                negativeOption = true,
                cancellable = false
            )
                .run {
                    setPositiveEvent(
                        {
                            // The negative answer reaches the view model only through this
                            // positive button, because no negative event is set on this dialog.
                            viewModel.onNoConfirmationAction(
                                confirmation.questionId,
                                confirmation.groupIndex,
                                confirmation.cardIndex
                            )
                        },
                        R.string.bb_remove_bill_dialog_option
                    )
                }.show(parentFragmentManager, DENY_BILL)
        }
    }

    private fun showBBCardRemoveConfirmationDialog(
        viewModel: BillBusterViewModel,
        confirmation: BillBusterAction.RemoveCardConfirmation
    ) {
        // The message depends on wasBillAddedViaOB, so bills added that way get their own removal
        // wording.
        AlertDialogFragment.newInstance(
            R.string.bb_reset_remove_modal_remove_confirmation_title,
            if (confirmation.wasBillAddedViaOB) {
                R.string.bb_reset_remove_modal_remove_confirmation_ob_account_message
            } else {
                R.string.bb_reset_remove_modal_remove_confirmation_message
            },
            negativeOption = true,
            cancellable = false
        )
            .run {
                setPositiveEvent(
                    positiveEvent = {
                        viewModel.onBBCardRemoveConfirmationAction(
                            groupIndex = confirmation.groupIndex,
                            cardIndex = confirmation.cardIndex
                        )
                    },
                    positiveText = R.string.bb_reset_remove_modal_remove_confirmation_remove
                )
                // The cancel button gets an empty event, so pressing it makes no view model call.
                setNegativeEvent(
                    negativeEvent = {},
                    negativeText = R.string.bb_reset_remove_modal_remove_confirmation_cancel
                )
            }.show(parentFragmentManager, REMOVE_CARD_MODAL)
    }

    private fun showEnterDateDialog(
        viewModel: BillBusterViewModel,
        selectExpiryDateAction: BillBusterAction.SelectExpiryDateAction
    ) {
        AlertDialogFragment.newInstance(
            R.string.bb_enter_date_dialog_header,
            R.string.bb_enter_date_dialog_description,
            negativeOption = true,
            cancellable = false
        )
            .run {
                // Accepting this prompt opens the date picker for the card the confirmation came
                // from, so entering a date follows the same path as choosing an expiry date
                // directly.
                setPositiveEvent(
                    positiveEvent = { showDatePicker(viewModel, selectExpiryDateAction) },
                    positiveText = R.string.bb_enter_date_dialog_positive_event_text
                )
            }.show(parentFragmentManager, ENTER_DATE)
    }

    private fun showDatePicker(
        viewModel: BillBusterViewModel,
        selectExpiryDateAction: BillBusterAction.SelectExpiryDateAction
    ) {
        // A null result means the card has no saved expiry date yet.
        val currentDate = viewModel.getCardCurrentExpiryDate(
            groupIndex = selectExpiryDateAction.groupIndex,
            cardIndex = selectExpiryDateAction.cardIndex
        )

        val datePicker: MaterialDatePicker<Long> = MaterialDatePicker.Builder.datePicker().apply {
            // The card's saved expiry date is preselected at UTC midnight, as the picker reads its
            // selection. A card with no date opens on today in UTC.
            setSelection(currentDate?.toDateTimeAtStartOfDay(DateTimeZone.UTC)?.millis ?: MaterialDatePicker.todayInUtcMilliseconds())
        }.build()

        // Only the positive button stores a date. Dismissing the picker in any other way leaves
        // the card's date unchanged.
        datePicker.addOnPositiveButtonClickListener {
            // The selection is milliseconds at UTC midnight, so reading it back in UTC gives the
            // picked calendar day. In a zone west of UTC, the local zone would turn that same
            // instant into the previous day.
            viewModel.onUpdateUserSelectedExpiryDate(
                selectExpiryDateAction.groupIndex,
                selectExpiryDateAction.cardIndex,
                LocalDate(datePicker.selection, DateTimeZone.UTC)
            )
        }

        // The tag lets the fragment manager find this picker among the other dialogs shown here.
        datePicker.show(parentFragmentManager, DATE_PICKER)
    }

    companion object {
        /**
         * Every dialog tag below ends with this suffix. For example, DATE_PICKER becomes
         * DatePicker followed by OpenBankingConfirm.
         */
        private const val SUFFIX_TAG = "OpenBankingConfirm"
        const val DATE_PICKER = "DatePicker$SUFFIX_TAG"
        const val DENY_BILL = "DenyBill$SUFFIX_TAG"
        const val REMOVE_CARD_MODAL = "RemoveCard$SUFFIX_TAG"
        const val ENTER_DATE = "EnterDate$SUFFIX_TAG"
    }
}
