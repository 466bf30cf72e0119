/*
 * Shows a cancellable bottom sheet with a title, a body, a close control and two action buttons,
 * and picks one of two layouts by MainActionType. Both layouts get the same data-binding
 * variables, so the two types differ only in their layouts. The button taps run the caller's
 * callbacks without dismissing the sheet; only the close control dismisses it.
 */
package com.syrono.mseapp.utils.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syrono.mseapp.databinding.LayoutDualActionBottomSheetDialogBinding
import com.syrono.mseapp.databinding.LayoutDualActionDestructiveBottomSheetDialogBinding

class DualActionBottomSheetDialog(
    activity: Activity,
    private val mainActionType: MainActionType,
    private val cardTitle: String,
    private val cardBody: String,
    private val mainActionText: String,
    private val secondaryActionText: String,
    private val onMainActionClicked: () -> Unit,
    private val onSecondaryActionClicked: () -> Unit
) : BottomSheetDialog(activity) {

    init {
        setOwnerActivity(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated in onCreate, so the choice is fixed by the mainActionType given
        // at construction.
        when (mainActionType) {
            MainActionType.DEFAULT -> attachDefaultLayout()
            MainActionType.DESTRUCTIVE -> attachDestructiveLayout()
        }
    }

    private fun attachDefaultLayout(): View =
        LayoutDualActionBottomSheetDialogBinding.inflate(layoutInflater, null, false)
            .also { setContentView(it.root, null) }
            .apply {
                setCancelable(true)
                onCloseTapped = dismissClickListener()
                title = cardTitle
                body = cardBody
                firstButtonText = mainActionText
                secondButtonText = secondaryActionText
                onClickFirstButton = View.OnClickListener {
                    onMainActionClicked()
                }
                onClickSecondButton = View.OnClickListener {
                    onSecondaryActionClicked()
                }
            }
            .root

    /**
     * Sets exactly the same variables as attachDefaultLayout, so a variable added to one layout
     * must be set in both functions for the two types to behave alike.
     */
    private fun attachDestructiveLayout(): View =
        LayoutDualActionDestructiveBottomSheetDialogBinding.inflate(layoutInflater, null, false)
            .also { setContentView(it.root, null) }
            .apply {
                setCancelable(true)
                onCloseTapped = dismissClickListener()
                title = cardTitle
                body = cardBody
                firstButtonText = mainActionText
                secondButtonText = secondaryActionText
                onClickFirstButton = View.OnClickListener {
                    onMainActionClicked()
                }
                onClickSecondButton = View.OnClickListener {
                    onSecondaryActionClicked()
                }
            }
            .root

    /**
     * Both layouts use this listener, so the close control dismisses the sheet without calling
     * either action callback.
     */
    private fun dismissClickListener() = View.OnClickListener {
        dismiss()
    }
}
