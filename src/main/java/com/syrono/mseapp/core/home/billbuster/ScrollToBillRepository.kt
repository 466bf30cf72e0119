/*
 * Holds one optional bill id to scroll to, and storing null is allowed.
 */
package com.syrono.mseapp.core.home.billbuster

interface ScrollToBillRepository {

    fun storeBill(id: String?)
    fun getBill(): String?
    fun resetBill()

}
