/*
 * Lets the view model send analytics events by delegating the AnalyticsEventDispatcher interface
 * to an AnalyticsEventDispatcherImpl built from the injected AnalyticsUseCase.
 */
package com.syrono.mseapp.features.content

import androidx.lifecycle.ViewModel

import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase

class ContentViewModel(private val analyticsUseCase: AnalyticsUseCase) : ViewModel(),
    AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase)
