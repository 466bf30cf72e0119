/*
 * Models a deal-alert link as either a named call-to-action or an inline link, both carrying a URL
 * and an alert type.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.models

sealed class BillBusterDealsAlertUrl(
    val url: String,
    val type: BillBusterDealsAlertType,
) {
    /**
     * Only this variant carries a name.
     */
    class Cta(url: String, type: BillBusterDealsAlertType, val name: String) : BillBusterDealsAlertUrl(url, type)

    class Inline(url: String, type: BillBusterDealsAlertType) : BillBusterDealsAlertUrl(url, type)
}
