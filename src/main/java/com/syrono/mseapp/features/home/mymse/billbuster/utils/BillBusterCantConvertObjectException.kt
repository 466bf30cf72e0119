package com.syrono.mseapp.features.home.mymse.billbuster.utils

/**
 * Exception that will be thrown when trying to convert a [BillCard] to a [BillBusterCardDisplayModel]
 * However, the model doesn't meet the requirements to embody a card of its type, so can't be converted
 */
class BillBusterCantConvertObjectException(val reason: String) : Exception(reason)
