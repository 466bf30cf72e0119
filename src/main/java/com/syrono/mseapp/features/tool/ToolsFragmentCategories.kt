/*
 * Tool fragment categories, made Serializable; regular payment is the only value.
 */
package com.syrono.mseapp.features.tool

import java.io.Serializable

enum class ToolsFragmentCategories : Serializable {
    REGULAR_PAYMENT
}
