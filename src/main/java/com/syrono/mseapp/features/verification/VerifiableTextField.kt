/*
 * Holds a verification-code text field and a separate verification status as Compose state, so
 * anything reading them recomposes when either changes. The field starts with empty text marked
 * invalid, and updateHandler is passed into its field data.
 */
package com.syrono.mseapp.features.verification

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.syrono.mseapp.features.signup.models.TextFieldData

class VerifiableTextField<T> (initialValue: T, updateHandler: (currentValue: String)  -> Unit) {

    var verificationCode by mutableStateOf(
        TextFieldData(
            text = "",
            isValid = false,
            updateHandler = updateHandler
        )
    )

    var verificationState by mutableStateOf(initialValue)

    /**
     * True only when the field is valid and the status is one of the three non-error states; any
     * error status makes it false.
     */
    fun isValid(): Boolean = verificationCode.isValid &&
            (verificationState == VerificationError.NOT_VALIDATED_OR_SUBMITTED ||
                    verificationState == VerificationError.VALIDATED_SUCCESSFULLY_NOT_SUBMITTED_YET ||
                    verificationState == VerificationError.VALIDATED_AND_SUBMITTED_SUCCESSFULLY )

}
