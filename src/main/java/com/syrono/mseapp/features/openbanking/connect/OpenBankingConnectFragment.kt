/*
 * Runs the open banking connect screen. The binding gets the injected view model and a
 * ButtonsInteractor: the first button calls onTapConnectBankAccount and the second calls
 * onTapSkip. The fragment observes two model events. A connect URL from goToOpenBankingConnect
 * opens a confirmation dialog, and confirming it launches the URL and then tells the model.
 * onNavigateBackEvent navigates up, or finishes the activity. setupModel is called from
 * onCreateView after the binding is assigned, and both observers are tied to the view lifecycle.
 */
package com.syrono.mseapp.features.openbanking.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.AlertDialogFragment
import com.syrono.mseapp.core_ui.buttons.AlternativeChoiceButtonsInteractor
import com.syrono.mseapp.databinding.FragmentOpenBankingConnectBinding
import com.syrono.mseapp.extensions.animateReappear
import com.syrono.mseapp.extensions.animateSproutIntoView
import com.syrono.mseapp.extensions.darkThemeIt
import com.syrono.mseapp.features.openbanking.launchOpenConnectUrl
import org.koin.android.ext.android.inject

class OpenBankingConnectFragment : Fragment() {

    private val model: OpenBankingConnectViewModel by inject()

    lateinit var binding: FragmentOpenBankingConnectBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated with attachToParent false, so the container attaches the
        // returned root itself.
        binding = FragmentOpenBankingConnectBinding.inflate(inflater, container, false).apply {
            connectionViewModel = model
            // ButtonsInteractor resolves its labels with getString when it is built, so it has to
            // be created while the fragment is attached, as it is here.
            buttonsInteractor = ButtonsInteractor()
        }
        setupModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The illustration grows in over 300 ms, and only then does the content animate back in,
        // from the completion callback.
        binding.illustration.animateSproutIntoView(duration = 300L) {
            binding.content.animateReappear()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen sends the screen-view event
        // again.
        model.onSendingScreenViewEvent("open_banking_info")
        requireActivity().darkThemeIt(view = view)
    }

    private fun setupModel() = with(model) {
        goToOpenBankingConnect.observe(viewLifecycleOwner) {
            // The dialog is shown only when contentIfNotHandled returns content, and the URL comes
            // from that same content.
            it.contentIfNotHandled?.also { connectUrl ->
                AlertDialogFragment
                    .newInstance(
                        titleRes = R.string.dialog_open_banking_connect_screen_title,
                        bodyRes = R.string.dialog_open_banking_connect_screen_description
                    )
                    .setPositiveEvent({ onConfirmTapped(connectUrl) }, R.string.confirm)
                    .setNegativeEvent({}, R.string.cancel)
                    .show(parentFragmentManager, "connect bank account")
            }
        }
        onNavigateBackEvent.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.also {
                // Finish the activity when there is nothing to navigate up to
                if (!findNavController().navigateUp()) {
                    requireActivity().finish()
                }
            }
        }
    }

    private fun onConfirmTapped(connectUrl: String) {
        requireContext().launchOpenConnectUrl(connectUrl)
        // The URL is launched first, and the model is told afterwards.
        model.onConnectBankAccountLaunched()
    }

    private inner class ButtonsInteractor : AlternativeChoiceButtonsInteractor {
        override val tag get() = "OpenBankingButtons"
        /**
         * Both labels are read once, when the interactor is constructed.
         */
        override val firstLabel = getString(R.string.ok_button_open_banking_connect_screen_primary)
        override val secondLabel = getString(R.string.skip_button_open_banking_connect_screen)
        override fun onClickFirst() = model.onTapConnectBankAccount()
        override fun onClickSecond() = model.onTapSkip()
    }

}
