/*
 * Hands out the pushed segment by reading it and then resetting it in the repository. A second
 * call gets whatever the repository holds after that reset.
 */
package com.syrono.mseapp.core.home.mymse.usecase

import com.syrono.mseapp.core.home.MyMseSegment
import com.syrono.mseapp.core.home.mse.tabs.IntendedDestinationRepo

class MyMseSegmentsUseCaseImpl(
    private val segmentRepo: IntendedDestinationRepo
): MyMseSegmentsUseCase {
    override suspend fun getPreviousSegment(): MyMseSegment? {
        return segmentRepo.getMyMsePushedSegment().also {
            segmentRepo.resetMyMsePushedSegment()
        }
    }
}
