/*
 * Tags a deal alert or its link as mobile or broadband.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.models

enum class BillBusterDealsAlertType {
    MOBILE,
    BROADBAND,
}
