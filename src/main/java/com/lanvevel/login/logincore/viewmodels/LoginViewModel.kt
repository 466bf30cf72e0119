/*
 * Keeps the login form's state. Each username or password edit is checked by the login's
 * validation rule, and the button is enabled only when both pass and no submission is running.
 * onSubmit calls the authenticator in the view model scope, gives the result to the login
 * callback, then publishes it as a one-off event.
 */
package com.lanvevel.login.logincore.viewmodels

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanvevel.login.logincore.LoginAuthentication
import com.lanvevel.login.logincore.SingleLiveEvent
import com.lanvevel.login.logincore.events.LoginAccountEvent
import com.lanvevel.login.logincore.models.UserPassLogin
import com.lanvevel.login.logincore.utils.LogicalLiveData

import kotlinx.coroutines.launch

internal class LoginViewModel(
	private val login: UserPassLogin,
	private val auth: LoginAuthentication): ViewModel() {

	val user = MutableLiveData<String>()
	val isUserValid = MediatorLiveData<Boolean>().also { init ->
		init.addSource(user) { init.postValue(login.username.validationRule(it)) }
	}
	val pass = MutableLiveData<String>()
	val isPassValid = MediatorLiveData<Boolean>().also { init ->
		init.addSource(pass) { init.postValue(login.password.validationRule(it)) }
	}
	val isLoading = MutableLiveData(false)
	/**
	 * Nested pairs evaluate as (user and pass) and not-loading, so valid, valid, loading false
	 * gives true, and loading true gives false.
	 */
	val isLoginButtonEnabled = LogicalLiveData().apply {
		addSource(
			/*
			For more details about how the LogicalLiveData class can be used and extended, please refer
			to the relevant documentation available via its class file.
			 */
			(isUserValid and isPassValid and isLoading.not())
		)
	}
	val submissionState: SingleLiveEvent<LoginAccountEvent> = SingleLiveEvent()

	fun onSubmit() {
		isLoading.postValue(true)

		// Read before launching, so the text at tap time is submitted.
		val username = user.value
		val password = pass.value
		if(username != null && password != null) {
			viewModelScope.launch {
				val result = auth.loginUser(username, password)
				login.loginCallback.onLoginEvent(result)
				if(result is LoginAccountEvent.LoginFailureEvent) handleError()
				submissionState.postValue(result)
				// Clearing loading last re-enables the button only after the result is published.
				isLoading.postValue(false)
			}
		}
	}

	private fun handleError() {}
}
