/*
 * Bill alert severity levels, in ordinal order from NONE up to HIGH.
 */
package com.syrono.mseapp.core.home.billbuster.models

enum class AlertCategory {
    NONE, LOW, MEDIUM, HIGH
}
