package com.syrono.mseapp.features.signin.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
internal fun TextFieldLaunchedEffects(
    isValid: Boolean,
    overrideTouched: Boolean,
    isFocused: State<Boolean>,
    showValidationError: MutableState<Boolean>
){
    val touchedByUser = remember {
        mutableStateOf(false)
    }

    LaunchedEffect(
        key1 = isFocused.value
    ){
        // If has been focused once, the user has touched this field
        touchedByUser.value = isFocused.value || touchedByUser.value
        // If has lost focus and is invalid, should be showing error
        if (!isFocused.value && isValid.not()) {
            // At first composition nothing is touched, so errors wait until the field is focused
            // and left.
            showValidationError.value = touchedByUser.value
        }
    }

    LaunchedEffect(
        key1 = isValid
    ){
        // While focused and showing an error, clear it once the value becomes valid
        if (isFocused.value && showValidationError.value) {
            // Only clears a shown error; typing never raises a new one while focused.
            showValidationError.value = !isValid
        }
    }

    // When touch is forced, mark the field as touched
    // and show the error if the value is invalid
    if (overrideTouched) {
        // Runs in composition, on every recomposition while overrideTouched holds, overriding what
        // the effects set.
        touchedByUser.value = true
        showValidationError.value = (isValid.not())
    }
}
