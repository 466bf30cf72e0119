/*
 * Lists the bill types a user can pick, where NONE means nothing is selected.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.manualbillentry

enum class SelectedOption {
    BROADBAND,
    MOBILE,
    CAR_INSURANCE,
    NONE
}
