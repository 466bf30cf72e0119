/*
 * Singleton screen content state that carries no data of its own.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.models

object GetStartedScreenState: HotTopicsScreenContentState()
