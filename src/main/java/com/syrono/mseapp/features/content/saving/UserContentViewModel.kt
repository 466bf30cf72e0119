/*
 * Drives a content screen's save, delete and interest controls through LiveData flags and Event
 * triggers that the view observes. onViewReady sets the starting save/delete flags from the stored
 * saved state, and performAction sends SAVE or DELETE into coroutines run by launchWithLoading
 * from BaseViewModel. A successful save or delete flips both flags and fires a success event.
 * onCoroutineError turns a less-like-this failure into an error event and a logged-out error into
 * sign-out, and hands every other error to the base class.
 */
package com.syrono.mseapp.features.content.saving

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syrono.mseapp.application.models.BaseViewModel
import com.syrono.mseapp.core.content.Content
import com.syrono.mseapp.core.content.usecases.IndicateInterestUseCase
import com.syrono.mseapp.core.content.usecases.ManageUserContentUseCase
import com.syrono.mseapp.core.repositories.AuthenticationRepository
import com.syrono.mseapp.core.signin.SignOutUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import com.syrono.mseapp.features.content.repository.IndicateInterestException
import com.syrono.mseapp.features.content.repository.services.UserLoggedOutException
import kotlinx.coroutines.launch

class UserContentViewModel(
    private val manageContent: ManageUserContentUseCase,
    private val authentication: AuthenticationRepository,
    private val indicateInterestUseCase: IndicateInterestUseCase,
    private val signOutUseCase: SignOutUseCase
) : BaseViewModel() {

    /**
     * showSaveOption and showDeleteOption are always written as opposites, so once set only one of
     * save or delete is offered.
     */
    val showSaveOption = MutableLiveData<Boolean>()
    val showDeleteOption = MutableLiveData<Boolean>()
    val showInterestOptions = MutableLiveData<Boolean>()
    /**
     * These carry no payload; trigger only signals that the event happened.
     */
    val showSavingSuccessMessage = MutableLiveData<Event<Unit>>()
    val showDeletingSuccessMessage = MutableLiveData<Event<Unit>>()
    val launchSavingContent = MutableLiveData<Event<Unit>>()
    val alertOnlyAccessibleToSignedInUsers = MutableLiveData<Event<Unit>>()
    val showMoreLikeThisSuccessMessage = MutableLiveData<Event<Unit>>()
    val showLessLikeThisSuccessMessage = MutableLiveData<Event<Unit>>()
    val showLessLikeThisErrorMessage = MutableLiveData<Event<Unit>>()

    fun cacheContent(content: Content) = manageContent.cacheContent(content)

    /**
     * checkContentStatus sets the flags through value, not postValue, so this must be called on
     * the main thread or LiveData throws.
     */
    fun onViewReady(content: Content, shouldShowInterestOptions: Boolean) {
        checkContentStatus(content)
        showInterestOptions.postValue(shouldShowInterestOptions)
    }

    fun performAction(action: UpdateContentAction, content: Content) {
        // Any action other than SAVE or DELETE does nothing.
        when (action) {
            UpdateContentAction.SAVE -> save(content)
            UpdateContentAction.DELETE -> delete(content)
            else -> {}
        }
    }

    /**
     * No use case is called here, so the success message is shown every time.
     */
    fun onMoreLikeThisTapped() {
        launchWithLoading {
            trigger(showMoreLikeThisSuccessMessage)
        }
    }

    fun onLessLikeThisTapped(content: Content) {
        launchWithLoading {
            // If this throws, the success trigger below is skipped and the error goes through the
            // error path instead.
            indicateInterestUseCase.userNotInterestedInArticle(content)
            trigger(showLessLikeThisSuccessMessage)
        }
    }

    private fun checkContentStatus(content: Content) {
        val isSaved = manageContent.isSaved(content)
        showSaveOption.value = !isSaved
        showDeleteOption.value = isSaved
    }

    private fun save(content: Content) {
        launchWithLoading {
            // A failed result is rethrown so that it reaches onCoroutineError
            manageContent.save(content).onResult({
                // When the failure value is null, the message falls back to "Failed To save".
                throw Throwable(it?.message ?: "Failed To save")
            }) {
                onContentSaved()
            }
        }
    }

    private fun delete(content: Content) {
        launchWithLoading {
            // A failed result is rethrown so that it reaches onCoroutineError
            manageContent.delete(content).onResult({
                // When the failure value is null, the message falls back to "Failed To delete".
                throw Throwable(it?.message ?: "Failed To delete")
            }) {
                onContentDeleted()
            }
        }
    }

    /**
     * postValue lets this run off the main thread, and the flags update later on the main thread.
     */
    internal fun onContentSaved() {
        showSaveOption.postValue(false)
        showDeleteOption.postValue(true)
        trigger(showSavingSuccessMessage)
    }

    internal fun onContentDeleted() {
        showSaveOption.postValue(true)
        showDeleteOption.postValue(false)
        trigger(showDeletingSuccessMessage)
    }

    /**
     * This only checks sign-in and saves nothing itself; the triggered event decides what the view
     * does next.
     */
    fun tappedToSaveContent() {
        viewModelScope.launch {
            if (authentication.isUserSignedIn())
                trigger(launchSavingContent)
            else
                trigger(alertOnlyAccessibleToSignedInUsers)
        }
    }

    /**
     * Save and delete failures arrive as plain Throwable, so they always fall through to the base
     * handler.
     */
    override fun onCoroutineError(error: Throwable) {
        when (error) {
            is IndicateInterestException.LessLikeThisFailedException -> trigger(showLessLikeThisErrorMessage)
            is UserLoggedOutException -> signOutUser()
            else -> super.onCoroutineError(error)
        }
    }

    private fun signOutUser() {
        // The sign-out event is logged only after signOutUser returns; if it throws, nothing is
        // logged.
        viewModelScope.launch {
            signOutUseCase.signOutUser()
            signOutUseCase.logSignOutEvent(false)
        }
    }
}
