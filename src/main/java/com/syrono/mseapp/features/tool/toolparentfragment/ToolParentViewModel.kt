package com.syrono.mseapp.features.tool.toolparentfragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrono.mseapp.core.repositories.AuthenticationRepository
import com.syrono.mseapp.core.tool.model.UserConsentData
import com.syrono.mseapp.core.tool.userconsent.UserConsentUseCase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * An abstract ViewModel class that provides a base for tool-related
 * view models that deal with user consent data and provide methods for the
 * start and exit of a tool.
 *
 * @param userConsentUseCase The use case to load user consent data.
 * @param authRepo The repository for authentication data.
 */
abstract class ToolParentViewModel(
    userConsentUseCase: UserConsentUseCase,
    val authRepo: AuthenticationRepository,
) : ViewModel() {

    /**
     * Represents the user's consent data including the flag (true if user has given consent).
     */
    private val userConsentData: UserConsentData
    /**
     * Stays false until signInState first emits, so isUserSignedIn() can report false right after
     * creation.
     */
    private var signedInState = false

    /**
     * Returns true if the user has provided consent, false otherwise.
     */
    fun getUserConsentFlag(): Boolean = userConsentData.flag

    /**
     * Returns true if the user has signed in, false otherwise.
     */
    fun isUserSignedIn(): Boolean = signedInState

    /**
     * Collects the authentication state from the repository and keeps the signed-in state up to date.
     */
    private suspend fun getLatestSignedInState() {
        // Suspends while the flow keeps emitting; it stops when viewModelScope is cancelled as the
        // ViewModel is cleared.
        this.authRepo.getSignInState().collectLatest {
            signedInState = it
        }
    }

    /**
     * Initializes the authentication state and user consent data as soon as the ViewModel is created.
     */
    init {
        // Runs in its own coroutine because the collection may never return, so the consent load
        // below does not wait for it.
        viewModelScope.launch {
            getLatestSignedInState()
        }
        // Set once here and never reloaded during this ViewModel's lifetime.
        userConsentData = userConsentUseCase.loadUserConsentData()
    }

    /**
     * Method to be called whenever the tool starts.
     * This should be overridden in the subclass to implement any logic needed at the start of the tool.
     */
    abstract fun onStartTool()

    /**
     * Method to be called whenever the tool exits.
     * This should be overridden in the subclass to implement any logic needed at the end of the tool.
     */
    abstract fun onExitTool()

}
