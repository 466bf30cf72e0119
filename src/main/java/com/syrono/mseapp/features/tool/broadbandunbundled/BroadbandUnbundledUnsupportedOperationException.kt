/*
 * Data-class exception; two instances with the same message compare equal.
 */
package com.syrono.mseapp.features.tool.broadbandunbundled

data class BroadbandUnbundledUnsupportedOperationException(
        override val message: String
) : Exception(message)
