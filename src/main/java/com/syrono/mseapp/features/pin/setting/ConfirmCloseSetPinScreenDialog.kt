package com.syrono.mseapp.features.pin.setting

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.syrono.mseapp.R

/**
 * Only the positive button calls onTappedOk; dismissing by back or by tapping outside closes the
 * dialog without calling it. The system recreates the dialog without onTappedOk, so it closes then.
 */
class ConfirmCloseSetPinScreenDialog(private val onTappedOk: () -> Unit = {}) : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.pin_dialog_cancel_description))
            .setPositiveButton(getString(R.string.pin_dialog_cancel_ok_button)) { _, _ ->
                onTappedOk()
            }
            .setCancelable(true)
            .create()
    }

    companion object {
        const val TAG = "AbortPinCreationDialog"
    }
}
