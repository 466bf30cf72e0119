/*
 * The three kinds of new bill: mobile, broadband and car insurance.
 */
package com.syrono.mseapp.core.home.billbuster.models

enum class NewBillType {
    MOBILE,
    BROADBAND,
    CAR_INSURANCE
}
