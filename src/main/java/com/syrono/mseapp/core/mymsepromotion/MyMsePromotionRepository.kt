/*
 * Holds a countdown value together with the maximum it restarts from.
 */
package com.syrono.mseapp.core.mymsepromotion

interface MyMsePromotionRepository {

    var counter: Int

    val maxCounter: Int
}
