package com.syrono.mseapp.core.home.toolscalculators.models
