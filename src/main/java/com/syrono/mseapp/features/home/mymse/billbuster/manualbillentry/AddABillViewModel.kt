/*
 * Holds the state for a screen where the user picks one bill type and confirms it. The UI reads
 * Compose states and collects two shared flows. Confirming with nothing picked raises the input
 * error. Otherwise a coroutine shows loading, maps the option to a NewBillType and adds the bill,
 * then emits completion. Failures reset loading and are emitted on onSendNewBillFailure. The
 * remaining tap handlers only send analytics events.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.manualbillentry

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.home.billbuster.AddManualBillUseCase
import com.syrono.mseapp.core.home.billbuster.BillBusterInitialStateUseCase
import com.syrono.mseapp.core.home.billbuster.models.NewBillType

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AddABillViewModel(
    private val analyticsUseCase: AnalyticsUseCase,
    private val connectionStateUseCase: BillBusterInitialStateUseCase,
    private val addBillUseCase: AddManualBillUseCase,
    featureTogglesRepo: FeatureTogglesRepository,
) : ViewModel() {

    val showTopBarBackButton: MutableState<Boolean> = mutableStateOf(false)
    val manualBillSelectedOption: MutableState<SelectedOption> = mutableStateOf(SelectedOption.NONE)
    val manualBillInputError: MutableState<Boolean> = mutableStateOf(false)
    val manualBillLoadingState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Neither flow replays or buffers, so a value emitted while nothing collects is dropped.
     */
    val onSendNewBillFailure = MutableSharedFlow<Throwable>()
    val isFlowComplete = MutableSharedFlow<Boolean>()
    /**
     * This state and the next one are read once at construction, so later changes to the toggle or
     * to the account connection are not seen here.
     */
    val carInsurance: MutableState<Boolean> = mutableStateOf(featureTogglesRepo.isEnabled("bb_car_insurance_feature"))
    val openBankingConnected: MutableState<Boolean> = mutableStateOf(connectionStateUseCase.doesUserHaveConnectedAccount())

    fun updateSelectedOption(option: SelectedOption) {
        // Tapping the already selected option deselects it: MOBILE then MOBILE gives NONE, while
        // MOBILE then BROADBAND gives BROADBAND.
        manualBillSelectedOption.value = if (manualBillSelectedOption.value == option) {
            SelectedOption.NONE
        } else {
            option
        }
        // Any change of selection clears an input error already shown.
        manualBillInputError.value = false
    }

    fun onUserConfirmAddNewManualBillTapped() {
        // The option is captured before launching so later selection changes don't affect this request
        val option = manualBillSelectedOption.value
        if (option != SelectedOption.NONE) {
            viewModelScope.launch(errorHandler) {
                manualBillLoadingState.value = true

                val type = option.toBillType()

                addBillUseCase.addNewManualBill(type)
                // Reached only if addNewManualBill returns without throwing; on a throw,
                // errorHandler resets loading instead.
                manualBillLoadingState.value = false
                isFlowComplete.emit(true)
            }
        } else {
            manualBillInputError.value = true
        }
    }

    fun clearSelectedOptions() {
        manualBillSelectedOption.value = SelectedOption.NONE
    }

    private fun SelectedOption.toBillType(): NewBillType {
        return when (this) {
            SelectedOption.BROADBAND -> NewBillType.BROADBAND
            SelectedOption.MOBILE -> NewBillType.MOBILE
            SelectedOption.CAR_INSURANCE -> NewBillType.CAR_INSURANCE
            // Not reachable from the confirm path, which only launches for an option other than
            // NONE.
            SelectedOption.NONE -> throw IllegalStateException()
        }
    }

    fun onAutomaticallyTapped() {
        // Asks the use case again on each tap, unlike openBankingConnected, so the event follows
        // the current connection state.
        val event = when (connectionStateUseCase.doesUserHaveConnectedAccount()) {
            false -> "manual_bill_entry_addautomatically"
            true -> "manual_bill_entry_addanother"
        }
        analyticsUseCase.sendEvent(eventName = event)
    }

    fun onManualTapped() = analyticsUseCase.sendEvent(eventName = "manual_bill_entry_addmanually")

    fun onCloseTapped() = analyticsUseCase.sendEvent(eventName = "manual_bill_entry_add_bill_close")

    /**
     * The throwable is emitted in a new coroutine because emit suspends and this callback does not
     * run in a suspending context.
     */
    protected val errorHandler: CoroutineExceptionHandler
        get() = CoroutineExceptionHandler { _, throwable ->
            manualBillLoadingState.value = false
            viewModelScope.launch {
                onSendNewBillFailure.emit(value = throwable)
            }
        }
}
