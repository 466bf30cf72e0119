/*
 * Keeps a promotion counter as an int in SharedPreferences and reports the fixed MAX_COUNTER as
 * maxCounter.
 */
package com.syrono.mseapp.sharedpreferences

import android.content.SharedPreferences
import androidx.core.content.edit

import com.syrono.mseapp.core.mymsepromotion.MyMsePromotionRepository

class MyMsePromotionRepositoryImpl(private val sharedPreferences: SharedPreferences) : MyMsePromotionRepository {

    override val maxCounter: Int
        get() = MAX_COUNTER

    /**
     * With nothing stored, the getter returns MAX_COUNTER, so a fresh install reads 9. The setter
     * writes any value unchecked.
     */
    override var counter: Int
        get() = sharedPreferences.getInt(myMsePromotionCounter, MAX_COUNTER)
        set(value) {
            sharedPreferences.edit {
                putInt(myMsePromotionCounter, value)
            }
        }
}
