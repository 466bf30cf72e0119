/*
 * The two sources a bill can come from: manual entry or open banking.
 */
package com.syrono.mseapp.core.home.billbuster.models

enum class BillSource {
    MANUAL,
    OPEN_BANKING
}
