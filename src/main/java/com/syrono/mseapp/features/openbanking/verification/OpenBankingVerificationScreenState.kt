/*
 * The three states the verification screen can display.
 */
package com.syrono.mseapp.features.openbanking.verification

enum class OpenBankingVerificationScreenState {
    LOADING,
    ERROR,
    SUCCESS
}
