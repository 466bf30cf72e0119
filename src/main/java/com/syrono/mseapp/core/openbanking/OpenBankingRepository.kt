/*
 * Uploads an Open Banking code as a suspending call.
 */
package com.syrono.mseapp.core.openbanking

interface OpenBankingRepository {

    suspend fun uploadOBCode(code: String)
}
