/*
 * Ranks deal alerts; enum order gives NONE the lowest ordinal and OUT_OF_CONTRACT the highest.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.models

enum class BillBusterDealsAlertPriority {
    NONE,
    LOW,
    MEDIUM,
    HIGH,
    OUT_OF_CONTRACT,
}
