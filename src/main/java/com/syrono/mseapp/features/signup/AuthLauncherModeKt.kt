@file:JvmName("AuthLauncherModeKt")

package com.syrono.mseapp.features.signup

// Intent extra key for the launch mode
const val authLauncherMode = "authLauncherMode"
