/*
 * Lists the MSETab segments with numeric positions; fromOrder maps a position back, and any value
 * outside 0 to 3, such as 7 or -1, yields HOME.
 */
package com.syrono.mseapp.core.home

enum class MseSegment(val order: Int) {
    HOME(0),
    CATEGORIES(1),
    WEEKLY_EMAIL(2),
    NEWS(3);

    companion object {
        fun fromOrder(order: Int): MseSegment {
            return when (order) {
                0 -> HOME
                1 -> CATEGORIES
                2 -> WEEKLY_EMAIL
                3 -> NEWS
                else -> HOME
            }
        }
    }
}
