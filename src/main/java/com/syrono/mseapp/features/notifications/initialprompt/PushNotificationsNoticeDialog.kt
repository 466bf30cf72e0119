/*
 * Shows a full-screen Compose notice asking the user to allow push notifications, configured by
 * flags that newInstance stores in the fragment arguments. onCreateView reads those flags,
 * attaches observers and picks button actions by OS level: from Android 13 the primary action
 * requests the runtime permission through the shared permissions view model, while older versions
 * acknowledge directly or open app settings. The dialog's own view model drives navigation through
 * one-shot events for dismissing and opening settings. onViewCreated hands the done callback and
 * self-dismiss flag to that view model, so setOnDoneTapped must be called before the view is
 * created.
 */
package com.syrono.mseapp.features.notifications.initialprompt

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.syrono.mseapp.core.ui_components.FullscreenDialog
import com.syrono.mseapp.extensions.darkThemeIt
import com.syrono.mseapp.extensions.goToAppSettings
import com.syrono.mseapp.features.notifications.PushNotificationsPermissionsViewModel
import com.syrono.mseapp.features.notifications.initialprompt.composables.PushNotificationsNoticeScreen

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

const val TAG = "PushNotificationNoticeDialog"

private const val goBackArg = "goBackArg"

private const val selfDimissArg = "selfDismissArg"

class PushNotificationsNoticeDialog : FullscreenDialog() {

    /**
     * Scoped to this dialog, unlike permissionsViewModel, which Koin shares with the host activity
     * so the permission request and its result are not tied to this fragment.
     */
    private val viewModel: PushNotificationsViewModel by viewModel()
    private val permissionsViewModel: PushNotificationsPermissionsViewModel by sharedViewModel()

    private lateinit var screenView: View

    private var allowedToGoBack = false
    private var selfDismiss = false
    /**
     * No-op until setOnDoneTapped replaces it; only the value held when onViewCreated runs reaches
     * the view model.
     */
    private var onDoneTap: () -> Unit = {}

    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())

        // Missing arguments fall back to false, so a dialog built without newInstance has back
        // disabled, whereas newInstance defaults it to true.
        allowedToGoBack = arguments?.getBoolean(goBackArg) ?: false
        selfDismiss = arguments?.getBoolean(selfDimissArg) ?: false
        // Observers are bound to the view lifecycle, so they stop with the view and are registered
        // again on each onCreateView.
        setupObservers()

        composeView.setContent {
            permissionsViewModel.onDialogShown()
            // The runtime notification permission only exists from Android 13 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Here the secondary action both acknowledges and reports the dismissal to the
                // shared model, while the primary action's acknowledgement arrives later through
                // onReceivedPermissionResult.
                PushNotificationsNoticeScreen(
                    backButtonEnabled = allowedToGoBack,
                    onBackPressed = {
                        viewModel.onTapBack()
                    },
                    onPrimaryActionTapped = {
                        permissionsViewModel.onRequestPermission()
                    },
                    onSecondaryActionTapped = {
                        viewModel.onUserAcknowledgesNotifications()
                        permissionsViewModel.onDismissPermissionsDialog()
                    },
                    showSSOCopyChange = viewModel.showSSOCopyChange.value,
                    variant = permissionsViewModel.getVariantWithToggle()
                )
            } else {
                // With no runtime permission to request, the primary action acknowledges at once
                // and the secondary one asks the view model to open device settings.
                PushNotificationsNoticeScreen(
                    backButtonEnabled = allowedToGoBack,
                    onBackPressed = {
                        viewModel.onTapBack()
                    },
                    onPrimaryActionTapped = {
                        viewModel.onUserAcknowledgesNotifications()
                    },
                    onSecondaryActionTapped = {
                        viewModel.onTapAlterSettings()
                    },
                    showSSOCopyChange = viewModel.showSSOCopyChange.value,
                    variant = permissionsViewModel.getVariantWithToggle()
                )
            }
        }

        // Kept so onResume can restyle the same view after returning to the dialog.
        screenView = composeView

        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewReady(
            selfDismiss = selfDismiss,
            onDone = onDoneTap
        )

        requireActivity().darkThemeIt(view)
    }

    override fun onResume() {
        super.onResume()

        requireActivity().darkThemeIt(screenView)
        viewModel.onResume()
    }

    private fun setupObservers() {
        // Each event is acted on only when contentIfNotHandled returns non-null content.
        viewModel.goToNotificationsDeviceSetting.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                requireContext().goToAppSettings()
            }
        }

        viewModel.dismiss.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                dismiss()
            }
        }

        permissionsViewModel.onReceivedPermissionResult.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // The result's content is ignored, so any emitted permission result, granted or
                // denied, counts as acknowledgement.
                viewModel.onUserAcknowledgesNotifications()
            }
        }
    }

    /**
     * Has an effect only if called before onViewCreated, which passes the current callback on.
     */
    fun setOnDoneTapped(onDone: () -> Unit) {
        onDoneTap = onDone
    }

    companion object {

        fun newInstance(
            allowedToGoBack: Boolean = true,
            selfDismiss: Boolean = false
        ) = PushNotificationsNoticeDialog().apply {
            arguments = bundleOf(
                goBackArg to allowedToGoBack,
                selfDimissArg to selfDismiss
            )
        }
    }
}
