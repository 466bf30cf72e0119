/*
 * Tracks a screen's loading state in LiveData and runs coroutines in viewModelScope, so that
 * failures go to an exception handler instead of escaping. Subclasses call launchWithLoading to
 * wrap work in LOADING then SUCCESS, or launchInScope to run work without touching the state.
 */
package com.syrono.mseapp.application.models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

abstract class BaseViewModel(initialLoadingState: ScreenState = ScreenState.LOADING) : ViewModel() {

    /**
     * Observed by the screen. It starts at the constructor value, which is LOADING unless a
     * subclass passes another.
     */
    val screenState: MutableLiveData<ScreenState> = MutableLiveData(initialLoadingState)

    /**
     * Default reaction of errorHandler. postValue lets it run from any thread, and subclasses may
     * override it.
     */
    protected open fun onCoroutineError(error: Throwable) {
        screenState.postValue(ScreenState.ERROR)
    }

    protected fun launchWithLoading(action: suspend () -> Unit) {
        viewModelScope.launch(errorHandler) {
            screenState.value = ScreenState.LOADING
            // If action throws, SUCCESS is never set and the handler decides the final state.
            action()
            screenState.value = ScreenState.SUCCESS
        }
    }

    /**
     * ERROR is not set here automatically, so the state stays LOADING unless onError changes it.
     */
    protected fun launchWithLoading(action: suspend () -> Unit, onError: (Throwable) -> Unit) {
        viewModelScope.launch(buildExceptionHandler(onError)) {
            screenState.value = ScreenState.LOADING
            action()
            screenState.value = ScreenState.SUCCESS
        }
    }

    protected fun launchInScope(action: suspend () -> Unit) {
        viewModelScope.launch(errorHandler) { action() }
    }

    private fun buildExceptionHandler(onError: (Throwable) -> Unit): CoroutineExceptionHandler {
        return CoroutineExceptionHandler { _, throwable ->
            onError.invoke(throwable)
        }
    }

    /**
     * A getter, so each launch gets a fresh handler that calls the current onCoroutineError
     * override.
     */
    protected val errorHandler: CoroutineExceptionHandler
        get() = CoroutineExceptionHandler { _, throwable ->
            onCoroutineError(throwable)
        }
}
