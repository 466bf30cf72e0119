/*
 * Contract for reading and storing a map of username and email strings.
 */
package com.syrono.mseapp.backend.auth

interface UsernameRepository {

    fun getUsernames(): Map<String, String>

    fun storeUsername(usernameEmailMap: Map<String, String>)
}
