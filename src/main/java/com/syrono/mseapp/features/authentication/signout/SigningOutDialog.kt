/*
 * Full-screen transparent dialog controlled by a SigningOutViewModel. Once its view exists, it
 * subscribes to the model's confirmation and dismissal events and then calls onViewReady, so any
 * event the model raises in response is already observed. A confirmation event opens a child alert
 * whose confirm, cancel and dismiss actions go back to the model. A dismissal event closes this
 * dialog.
 */
package com.syrono.mseapp.features.authentication.signout

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.AlertDialogFragment
import com.syrono.mseapp.databinding.FragmentSavingContentBinding

/**
 * Basically just a loading dialog that is displayed when signing out.
 *
 * It may also ask the user for confirmation before actually signing out,
 * communicating through a [SigningOutViewModel].
 */
class SigningOutDialog(private val viewModel: SigningOutViewModel): DialogFragment() {

    /**
     * Set in onCreateView and read with !! right after inflation, so it is non-null whenever the
     * root is returned.
     */
    private var binding: FragmentSavingContentBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentSavingContentBinding.inflate(inflater, container, false)
            .also { dialogBinding ->
                // Ensure background is transparent
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupModel()
        viewModel.onViewReady()
    }

    private fun setupModel() {
        viewModel.run {
            // Both observers are bound to viewLifecycleOwner, so they stop when the view is
            // destroyed. They act only on events whose content has not yet been handled.
            askForConfirmation.observe(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let { showConfirmationDialog() }
            }
            selfDismiss.observe(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let { dismiss() }
            }
        }
    }

    private fun showConfirmationDialog() {
        // Cancelling the alert goes to the same handler as the negative button, so the model has a
        // single cancel path. The alert is hosted in childFragmentManager under its own tag.
        AlertDialogFragment.newInstance(
                titleRes = R.string.sign_out_confirmation_title,
                bodyRes = R.string.sign_out_confirmation_message,
                negativeOption = true,
                false)
            .setPositiveEvent(viewModel::onUserConfirmedSigningOut,
                R.string.sign_out_confirmation_ok)
            .setNegativeEvent(viewModel::onUserCancelledSigningOut,
                R.string.sign_out_confirmation_cancel)
            .apply { cancellationHandler = viewModel::onUserCancelledSigningOut }
            .show(childFragmentManager, TAG_CONFIRMATION)
    }

    /**
     * Applied in onStart, when the dialog window exists, so MATCH_PARENT takes effect on the
     * window itself.
     */
    override fun onStart() {
        super.onStart()

        // Let view expand and cover whole screen
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT)
    }

    /**
     * Shows this dialog over an already existing fragment.
     */
    fun show(dialogFragmentManager: FragmentManager) {
        // Registering under TAG lets this dialog be found again in the fragment manager.
        show(dialogFragmentManager, TAG)
    }

    /**
     * Separate tags keep the dialog and its confirmation child apart in their fragment managers.
     */
    companion object {
        const val TAG = "SigningOutDialog"
        const val TAG_CONFIRMATION = "SigningOutConfirmationDialog"
    }
}
