/*
 * Maps each NewBillType to the string sent to the API.
 */
@file:JvmName("NewBillTypeKt")

package com.syrono.mseapp.core.home.billbuster.models

fun NewBillType.toAPIString(): String {
    // The when is exhaustive, so adding a constant without a branch fails to compile.
    return when (this) {
        NewBillType.MOBILE -> "MOBILE"
        NewBillType.BROADBAND -> "BROADBAND"
        NewBillType.CAR_INSURANCE -> "CAR_INSURANCE"
    }
}
