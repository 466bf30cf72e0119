/*
 * Lists the MyMSETab segments by position; fromOrder maps 0 to 2 back to them and falls back to
 * HOT_TOPICS for anything else, e.g. 5.
 */
package com.syrono.mseapp.core.home

enum class MyMseSegment(val order: Int) {
    HOT_TOPICS(0),
    BILL_BUSTER(1),
    SAVED_CONTENT(2);

    companion object {
        fun fromOrder(order: Int): MyMseSegment {
            return when (order) {
                0 -> HOT_TOPICS
                1 -> BILL_BUSTER
                2 -> SAVED_CONTENT
                else -> HOT_TOPICS
            }
        }
    }
}
