package com.syrono.mseapp.extensions

/**
 * Extension function to compare the contents of two [List]s irrespective of order.
 * Returns true if both collections are of equal size and the elements in each match ignoring order.
 */
fun <T> List<T>.equalsIgnoreOrder(other: List<T>): Boolean =
    size == other.size && toSet() == other.toSet()
