/*
 * Shows the PIN pad screen, binds it to PinScreenViewModel and turns the model's events into UI
 * actions. onCreateView inflates the layout, lets subclasses set the texts through setScreenText,
 * attaches the model and registers the observers; onViewCreated then clears any earlier digits. A
 * full PIN navigates to the confirm screen. A close request shows a confirm dialog whose OK calls
 * back into the model, and each deletion is announced for accessibility.
 */
package com.syrono.mseapp.features.pin.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.syrono.mseapp.R
import com.syrono.mseapp.core.utils.observeEvent
import com.syrono.mseapp.databinding.FragmentPinBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

open class SetPinFragment : Fragment() {

    protected lateinit var binding: FragmentPinBinding

    protected open val model: PinScreenViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pin, container, false)
        setScreenText(binding)
        binding.viewModel = model
        // Lets the layout's LiveData bindings follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        setupObservers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so the pad restarts empty and keeps no digits from an
        // earlier view.
        model.onCreatedView()
    }

    override fun onResume() {
        super.onResume()
        model.onSendingScreenViewEvent("set_a_pin")
    }

    protected open fun setScreenText(binding: FragmentPinBinding) {
        binding.title = getString(R.string.set_pin_title)
        binding.description = getString(R.string.set_pin_description)
        binding.errorMessage = ""
        binding.showError = false
    }

    private fun setupObservers() {
        observeEvent(model.onAskUserToConfirmLeavingPinEntry) {
            ConfirmCloseSetPinScreenDialog { model.onConfirmClose() }
                .show(childFragmentManager, ConfirmCloseSetPinScreenDialog.TAG)
        }
        observeEvent(model.onNavigateToConfirmPin) {
            // Passes the entered digits to the confirm screen as an IntArray argument.
            val action = SetPinFragmentDirections.actionFromPinToConfirmPinScreen(model.pin.toIntArray())
            findNavController().navigate(action)
        }
        observeEvent(model.onDeleteDigit) {
            binding.pinDotsRow.pinDotsContainer
                .announceForAccessibility(getString(R.string.digit_deleted_announcement))
        }
    }
}
