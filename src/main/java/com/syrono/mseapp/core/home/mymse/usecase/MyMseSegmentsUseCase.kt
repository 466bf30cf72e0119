/*
 * Defines reading the previously pushed MyMseSegment, or null when there is none.
 */
package com.syrono.mseapp.core.home.mymse.usecase

import com.syrono.mseapp.core.home.MyMseSegment

interface MyMseSegmentsUseCase {
    suspend fun getPreviousSegment(): MyMseSegment?
}
