/*
 * Renders the body of the bill modal bottom sheet for one card, chosen from modalSheetContent, and
 * wires each button either to a BillBusterAction sent through onBillBusterAction or to a direct
 * view model call. The groupIndex and cardIndex pair goes into every action sent from here, so it
 * picks the card each one applies to. Most handlers dispatch first and then launch
 * modalSheetState.hide() in coroutineScope, because hide is a suspend call and cannot run directly
 * inside a click handler. Any content state other than the four handled ones renders nothing.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.bottomsheet

import androidx.compose.animation.Crossfade
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.syrono.mseapp.features.home.mymse.billbuster.BillBusterViewModel
import com.syrono.mseapp.features.home.mymse.billbuster.composables.models.BottomSheetContentState
import com.syrono.mseapp.features.home.mymse.billbuster.composables.modifybillbottomsheet.composables.BillBusterModifyBillBottomSheet
import com.syrono.mseapp.features.home.mymse.billbuster.composables.modifybillbottomsheet.composables.BillBusterRenameBillBottomSheet
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun BillBusterBottomSheet(
    modalSheetContent: BottomSheetContentState,
    onBillBusterAction: (BillBusterAction) -> Unit,
    groupIndex: Int,
    cardIndex: Int,
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    viewModel: BillBusterViewModel
) {
    // When modalSheetContent changes, Crossfade animates from the old content to the new one. The
    // lambda branches on it rather than on modalSheetContent, so the outgoing body keeps drawing
    // its own state during the fade.
    Crossfade(targetState = modalSheetContent) {
        when (it) {
            BottomSheetContentState.MODIFY -> {
                // The first argument reads showRenameBill from the view model on each
                // recomposition of this branch. Reset and remove close the sheet after
                // dispatching. Remove also sends wasCardAddedViaOB for the same indices, looked up
                // when the button is tapped.
                BillBusterModifyBillBottomSheet(
                    viewModel.showRenameBill.value,
                    onResetClicked = {
                        onBillBusterAction.invoke(
                            BillBusterAction.ResetCardConfirmation(
                                groupIndex = groupIndex,
                                cardIndex = cardIndex
                            )
                        )

                        coroutineScope.launch { modalSheetState.hide() }
                    },
                    onRenameClicked = remember(onBillBusterAction, groupIndex, cardIndex) {
                        {
                            // Unlike the other handlers, this one leaves the sheet open. It is
                            // remembered and keyed on the action callback and both indices, so a
                            // new lambda is built only when one of them changes.
                            onBillBusterAction.invoke(
                                BillBusterAction.RenameBillAction(
                                    groupIndex = groupIndex,
                                    cardIndex = cardIndex
                                )
                            )
                        }
                    },
                    onRemoveClicked = {
                        onBillBusterAction.invoke(
                            BillBusterAction.RemoveCardConfirmation(
                                groupIndex = groupIndex,
                                cardIndex = cardIndex,
                                viewModel.wasCardAddedViaOB(groupIndex, cardIndex),
                            )
                        )
                        coroutineScope.launch { modalSheetState.hide() }
                    },
                    onCancelClicked = {
                        coroutineScope.launch { modalSheetState.hide() }
                    },
                )
            }
            BottomSheetContentState.MODIFY_RENAME -> {
                // Only displayName is taken from the action the rename sheet returns, and the
                // indices come from this composable's parameters. For example, group 1 and card 2
                // are sent as RenameBillSubmit(1, 2, name) whatever else that returned action
                // holds.
                BillBusterRenameBillBottomSheet(
                    groupIndex = groupIndex,
                    cardIndex = cardIndex,
                    onRenameClicked = { billBusterAction ->
                        onBillBusterAction.invoke(
                            BillBusterAction.RenameBillSubmit(
                                groupIndex = groupIndex,
                                cardIndex = cardIndex,
                                displayName = billBusterAction.displayName
                            )
                        )
                        coroutineScope.launch { modalSheetState.hide() }
                    },
                    onCloseClicked = {
                        coroutineScope.launch { modalSheetState.hide() }
                    }
                )
            }
            BottomSheetContentState.NEW_BILL_STARTED -> {
                // Acknowledging calls the view model directly instead of dispatching an action,
                // then hides the sheet.
                NewBillQuestionsBottomSheetDialog(
                    onContinueTapped = {
                        viewModel.onUserAcknowledgesQuestionFlow()
                        coroutineScope.launch { modalSheetState.hide() }
                    }
                )
            }
            BottomSheetContentState.NEW_BILL_COMPLETED -> {
                // This mirrors the started case, but it reports the finished bill through
                // onUserAcknowledgesNewBill before hiding.
                NewBillAddedBottomSheetDialog(
                    onContinueTapped = {
                        viewModel.onUserAcknowledgesNewBill()
                        coroutineScope.launch { modalSheetState.hide() }
                    }
                )
            }
            else -> {}
        }
    }
}
