package com.syrono.mseapp.features.home.mymse.userfeed

/**
 * Index plus this gives a one-based position: 0 becomes 1.
 */
private const val addOneToIndexToSetPositionOfUserFeedCard = 1
