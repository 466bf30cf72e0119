/*
 * Shows a full-width dialog that cannot be cancelled and whose Compose content offers two actions.
 * Both actions go through a view model shared with the host activity. The primary action asks the
 * view model to launch the credit club flow and then to dismiss; the secondary action only
 * dismisses. The dialog watches the view model's one-shot events: a launch event opens
 * ContentActivity at a fixed login address, and a dismiss event closes the dialog.
 */
package com.syrono.mseapp.features.home.ssoaactionmodal

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.syrono.mseapp.core_ui.theme.MseTheme
import com.syrono.mseapp.features.content.ContentActivity
import com.syrono.mseapp.features.home.ssoaactionmodal.composables.SSOActionModalComposable
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

const val TAG = "SSOActionModal"

class SSOActionModal : DialogFragment() {

    /**
     * Koin's sharedViewModel takes the instance from the host activity, so events posted by the
     * home screen and by this dialog reach the same observers.
     */
    private val ssoActionModalViewModel: HomeScreenPromotionalItemsViewModel by sharedViewModel()

    companion object {
        fun newInstance(): SSOActionModal {
            return SSOActionModal()
        }
    }

    /**
     * Always uses TAG, so the fragment manager can look this dialog up by that tag.
     */
    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MseTheme {
                    // The launch is requested before the dismiss, so the launch event is already
                    // posted when the dialog closes.
                    SSOActionModalComposable(
                        onPrimaryActionClicked = {
                            ssoActionModalViewModel.onLaunchCreditClub()
                            ssoActionModalViewModel.onDismissSSOActionModal()
                        },
                        onSecondaryActionClicked = {
                            ssoActionModalViewModel.onDismissSSOActionModal()
                        }
                    )
                }
            }
        }.apply {
            // Observers use viewLifecycleOwner, so they are removed when this view is destroyed.
            observeModels()
        }
    }

    override fun onStart() {
        super.onStart()
        // The window only exists once the dialog is started. It is sized to full width and content
        // height, and made transparent so only the composable's own shape shows. With
        // setCancelable(false), back presses and outside taps are ignored, and only the view
        // model's dismiss event closes it.
        dialog?.let { dialog ->
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
        }
    }

    /**
     * Observe the models event value changes.
     */
    private fun observeModels() {
        ssoActionModalViewModel.launchToCreditClubEvent.observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled()?.let {
                ContentActivity.startContentActivity(
                    requireContext(),
                    contentUrl = "https://clubs.portal.example/creditclub/vue/login/"
                )
            }
        })
        ssoActionModalViewModel.dismissSSODialog.observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled()?.let {
                dismiss()
            }
        })
    }
}
