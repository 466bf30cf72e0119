/*
 * Remembers the last MSE segment and returns the segment to restore.
 */
package com.syrono.mseapp.core.home.mse.tabs

import com.syrono.mseapp.core.home.MseSegment

interface MseSegmentsUseCase {
    fun setLastSegment(segment: MseSegment)
    suspend fun getPreviousSegment(): MseSegment?
    fun resetSegment()
}
