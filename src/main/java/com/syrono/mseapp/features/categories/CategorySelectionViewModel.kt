/*
 * Runs a category selection screen. It loads the category options, tracks the user's chip toggles
 * against the loaded selection, and saves the result. Fetching sets the loading and error flags,
 * then the display list. Each toggle rebuilds the selected list and works out again whether
 * anything differs. Saving either shows a snackbar when nothing changed, or stores the categories,
 * reloads the profile, sends analytics and fires a close event. Coroutine exception handlers reset
 * the loading flags on failure and post error states or events.
 */
package com.syrono.mseapp.features.categories

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.categories.Category
import com.syrono.mseapp.core.categories.CategoryLoadingUseCase
import com.syrono.mseapp.core.categories.CategoryUpdateUseCase
import com.syrono.mseapp.core.userprofile.CantFetchUserProfileException
import com.syrono.mseapp.core.userprofile.UserProfileUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CategorySelectionViewModel(
  private val listLoadingUseCase: CategoryLoadingUseCase,
  private val updateUseCase: CategoryUpdateUseCase,
  private val userProfileUseCase: UserProfileUseCase,
  private val analyticsUseCase: AnalyticsUseCase
) : ViewModel(), ChipGroupSelectionUpdate,
    AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase)
{
  private val _isSnackbarShown = MutableStateFlow(false)
  val isSnackbarShown: StateFlow<Boolean> = _isSnackbarShown.asStateFlow()

  val shouldShowInitialLoadingState = MutableLiveData(true)

  val isInMultistepFlow = MutableLiveData(false)
  val shouldShowSubmissionLoadingState = MutableLiveData<Boolean>()
  val isChangesMade = MutableLiveData(false)
  val categoryOptions = MutableLiveData<List<CategoryOptionDisplayModel>>(emptyList())
  val closeCategorySelectionEvent = MutableLiveData<Event<Boolean>>()
  val shouldShowErrorState = MutableLiveData(false)
  val displayUpdateErrorToUser = MutableLiveData<Event<Unit>>()

  /**
   * Replaced on every fetch. It must keep the same length and order as the selected list, because
   * updateChangesMadeState compares the two by index.
   */
  var initialSelection = emptyList<Category>()
  private val _userSelectedCategories = mutableStateOf(emptyList<Category>())
  val userSelectedCategories: List<Category>
    get() = _userSelectedCategories.value

  /**
   * Rebuilds the selection first, so the change check that follows sees the new chip state.
   */
  override fun onChipWithIdSelectionStateUpdated(id: String, isChecked: Boolean) {
    updateCategoriesToReflectChange(id, isChecked)
    updateChangesMadeState()
  }

  fun onEnteredCategorySelectionScreen() {
    fetchAndDisplayCategoryContent()
    logScreenViewAnalytics()
  }

  private fun logScreenViewAnalytics() {
    // A null value counts as not being in the flow, so no screen view is logged.
    if(isInMultistepFlow.value == true)
      onSendingScreenViewEvent("my_mse_onboarding_step_2")
  }

  fun onActionBarCloseTapped() {
    closeCategorySelectionEvent.trigger(false)
  }

  fun onSaveTapped() {
    viewModelScope.launch(getSaveCategoriesErrorHandler()) {
      // Only an explicit false shows the snackbar. A null value falls through to the save branch.
      if(isChangesMade.value == false) {
        _isSnackbarShown.emit(true)
      } else {
        shouldShowSubmissionLoadingState.postValue(true)
        updateUseCase.updateUserCategories(_userSelectedCategories.value)
        // If this throws CantFetchUserProfileException, the save handler still closes with true.
        // The update call above has already returned by then, but the analytics step is skipped.
        userProfileUseCase.userProfileInitialLoading()
        sendToFirebaseAnalytics()
        closeCategorySelectionEvent.trigger(true)
        shouldShowSubmissionLoadingState.postValue(false)
      }
    }
  }

  fun resetSnackbarState() {
    viewModelScope.launch {
      _isSnackbarShown.emit(false)
    }
  }

  fun onRetryTapped() {
    fetchAndDisplayCategoryContent()
  }

  private fun fetchAndDisplayCategoryContent() {
    viewModelScope.launch(getFetchCategoriesErrorHandler()) {
      shouldShowInitialLoadingState.postValue(true)
      shouldShowErrorState.postValue(false)
      // Clears the old options so a retry does not show stale chips while loading.
      categoryOptions.postValue(listOf())
      initialSelection = listLoadingUseCase.getCategoryOptions()
      // Both lists start out equal, so the change check below posts false.
      _userSelectedCategories.value = initialSelection
      val displayCategories = initialSelection.map { category -> category.toDisplayModel() }
      categoryOptions.postValue(displayCategories)
      shouldShowInitialLoadingState.postValue(false)
      updateChangesMadeState()
    }
  }

  /**
   * For example, toggling id "b" to true turns only the category with id "b" to true. All others
   * keep their current selected value.
   */
  private fun Category.updateCheckedState(id: String, state: Boolean): Boolean {
    return if (this.id != id) {
      selected
    } else {
      state
    }
  }

  private fun Category.toDisplayModel(): CategoryOptionDisplayModel {
    return CategoryOptionDisplayModel(
      id = id,
      name = name,
      selected = selected
    )
  }

  private fun updateChangesMadeState() {
    // Pairs each loaded category with the user's entry at the same index. If A was loaded as
    // selected and the user unchecked it, one entry differs and the result is true. Rechecking A
    // leaves none, and the result is false again.
    val changes = initialSelection.filterIndexed { index, category ->
      category.selected != _userSelectedCategories.value[index].selected
    }

    isChangesMade.postValue(changes.isNotEmpty())
  }

  private fun updateCategoriesToReflectChange(id: String, state: Boolean) {
    _userSelectedCategories.value = _userSelectedCategories.value.map {
      it.copy(selected = it.updateCheckedState(id, state))
    }
  }

  // region: Firebase
  private fun sendToFirebaseAnalytics() {
    onSendingEvent(
      "save_preferences",
      _userSelectedCategories.value.associate { it.nameValuePair() }
    )
    updateUserProperty(
      "preference_selected",
      _userSelectedCategories.value
          .filter { it.selected }
          .isNotEmpty()
          .toString()
    )
  }
  // endregion

  private fun getFetchCategoriesErrorHandler(): CoroutineExceptionHandler {
    return CoroutineExceptionHandler { _, exception ->
      shouldShowInitialLoadingState.postValue(false)
      shouldShowErrorState.postValue(true)
    }
  }

  private fun getSaveCategoriesErrorHandler(): CoroutineExceptionHandler {
    return CoroutineExceptionHandler { _, exception ->
      if(exception is CantFetchUserProfileException) {
        closeCategorySelectionEvent.trigger(true)
        shouldShowSubmissionLoadingState.postValue(false)
      } else {
        shouldShowSubmissionLoadingState.postValue(false)
        Log.d("TAG", exception.localizedMessage ?: "")
        displayUpdateErrorToUser.trigger()
      }
    }
  }
}

// Analytics key (lowercase, non-alphanumerics as "_", at most 40 chars) paired with "TRUE"/"FALSE".
fun Category.nameValuePair(): Pair<String, String> {
  // "Arts & Culture" selected becomes "arts_culture" to "TRUE".
  return name.lowercase()
      .replace("[^a-z0-9]+".toRegex(), "_")
      .take(40) to selected.toString().uppercase()
}
