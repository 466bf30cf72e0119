/*
 * Defines the success code 0 and an Int-to-status shortcut that passes empty info.
 */
@file:JvmName("BiometricsStatusKt")

package com.syrono.mseapp.core.authentication.biometrics

internal const val SUCCESS_CODE = 0

fun Int.toBiometricsStatus(): BiometricsStatus = BiometricsStatus.from(this)
