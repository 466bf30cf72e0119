/*
 * Exposes a countdown and the two operations that step or restart it.
 */
package com.syrono.mseapp.core.mymsepromotion

interface MyMsePromotionUseCase {

    val counter: Int

    fun setCounter()

    fun resetCounter()
}
