/*
 * Persists a tools auth-card counter as an int in SharedPreferences under the literal key
 * "ToolsAuthCardKey".
 */
package com.syrono.mseapp.sharedpreferences

import android.content.SharedPreferences
import androidx.core.content.edit

import com.syrono.mseapp.core.home.toolscalculators.models.ToolsAuthCardCounter
import com.syrono.mseapp.core.home.toolscalculators.repositories.ToolsAuthCardCounterRepository

class ToolsAuthCardCounterRepositoryImpl(private val sharedPreferences: SharedPreferences) : ToolsAuthCardCounterRepository {

    /**
     * Until a value has been written, reads return ToolsAuthCardCounter.MAX_COUNTER. Each
     * assignment overwrites the stored int through an asynchronous apply.
     */
    override var counter: Int
        get() = sharedPreferences.getInt("ToolsAuthCardKey", ToolsAuthCardCounter.MAX_COUNTER)
        set(value) {
            sharedPreferences.edit{
                putInt("ToolsAuthCardKey", value)
            }
        }
}
