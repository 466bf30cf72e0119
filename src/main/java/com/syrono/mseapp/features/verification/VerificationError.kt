/*
 * Lists the verification outcomes, each paired with a string resource id for its message. The
 * three non-error states keep the default 0, meaning no message, and RESEND_CODE_FAILED and
 * GENERIC share the same generic message.
 */
package com.syrono.mseapp.features.verification

import com.syrono.mseapp.R

enum class VerificationError(val errorMessage: Int = 0) {
    NOT_VALIDATED_OR_SUBMITTED,
    VALIDATED_SUCCESSFULLY_NOT_SUBMITTED_YET,
    VALIDATED_AND_SUBMITTED_SUCCESSFULLY,
    VALIDATED_UNSUCCESSFULLY_NOT_SUBMITTED_YET(
        R.string.verification_code_no_code_error
    ),
    CODE_FAILED(
        R.string.mismatch_verification_code_body
    ),
    CODE_EXPIRED(
        R.string.expired_verification_code_body
    ),
    RESEND_CODE_FAILED(
        R.string.generic_verification_code_body
    ),
    GENERIC(
        R.string.generic_verification_code_body
    ),
    FAILED_TO_PULL_PROFILE(
        R.string.verification_error_failed_profile_message
    ),
}
