package com.syrono.mseapp.core.home.mse.tabs

import com.syrono.mseapp.core.home.MseSegment

class MseSegmentsUseCaseImpl(private val segmentRepo: IntendedDestinationRepo) : MseSegmentsUseCase {

    // A pushed segment is consumed once; otherwise fall back to the last stored one
    override suspend fun getPreviousSegment(): MseSegment? {
        return segmentRepo.getMsePushedSegment().also {
            // Runs even when nothing was pushed, so the next call falls back to the stored
            // segment.
            segmentRepo.resetMsePushedSegment()

        } ?: segmentRepo.getLastStoredSegment()
    }

    override fun setLastSegment(segment: MseSegment) {
        segmentRepo.storeSegment(segment)
    }

    override fun resetSegment() {
        // After this, only a pushed segment can make getPreviousSegment non-null.
        segmentRepo.storeSegment(null)
    }
}
