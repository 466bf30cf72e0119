/*
 * Single shared failure that the use case throws when resetting a card fails.
 */
package com.syrono.mseapp.core.home.billbuster

object CantResetBillBusterCardException : Exception()
