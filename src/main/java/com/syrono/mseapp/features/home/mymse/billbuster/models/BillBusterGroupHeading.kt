/*
 * Lists every bill category heading, each pairing an Android string resource for its title with a
 * drawable resource for its icon.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.models

import com.syrono.mseapp.R

enum class BillBusterGroupHeading(
    val title: Int,
    val icon: Int,
) {
    /**
     * BROADBAND and MOBILE share names with BillBusterDealsAlertType, the only categories that
     * have deal-alert types.
     */
    BROADBAND(
        title = R.string.bill_buster_broadband_heading,
        icon = R.drawable.ic_broadband,
    ),
    MOBILE(
        title = R.string.bill_buster_mobile_heading,
        icon = R.drawable.ic_mobile,
    ),
    CAR_INSURANCE(
        title = R.string.bill_buster_car_insurance,
        icon = R.drawable.ic_car_insurance,
    ),
    CREDIT_CARDS(
        title = R.string.bill_buster_credit_cards,
        icon = R.drawable.ic_credit_cards,
    ),
    ENERGY(
        title = R.string.bill_buster_energy,
        icon = R.drawable.ic_energy,
    ),
    HOME_INSURANCE(
        title = R.string.bill_buster_home_insurance,
        icon = R.drawable.ic_home_insurance,
    ),
    LOANS(
        title = R.string.bill_buster_loans,
        icon = R.drawable.ic_loans,
    ),
    MORTGAGE(
        title = R.string.bill_buster_mortgage,
        icon = R.drawable.ic_mortgage,
    )
}
