/*
 * Single shared failure that the use case throws when removing a card fails.
 */
package com.syrono.mseapp.core.home.billbuster

object CantRemoveBillBusterCardException : Exception()
