/*
 * Maps a numeric result code to a status. Only SUCCESS_CODE gives the shared Success object, and
 * any other code builds a new Error carrying its code and info.
 */
package com.syrono.mseapp.core.authentication.biometrics

sealed class BiometricsStatus(val code: Int, val info: String) {

    companion object {

        fun from(code: Int, info: String = ""): BiometricsStatus {
            return when (code) {
                SUCCESS_CODE -> Success
                else -> Error(code, info)
            }
        }
    }

    object Success : BiometricsStatus(SUCCESS_CODE, "")
    class Error(code: Int, info: String = "") : BiometricsStatus(code, info)
}
