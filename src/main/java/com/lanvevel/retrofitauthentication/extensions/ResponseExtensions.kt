/*
 * Returns a Retrofit response's body or throws: UnauthorisedException on 401, RedirectException
 * carrying the headers on 307, and otherwise RemoteException with the error text.
 */
package com.lanvevel.retrofitauthentication.extensions

import android.os.RemoteException
import com.lanvevel.retrofitauthentication.exceptions.RedirectException
import com.lanvevel.retrofitauthentication.exceptions.UnauthorisedException
import retrofit2.Response

/**
 * Set of extensions and functions for network responses
 *
 *
 */

@Suppress("NOTHING_TO_INLINE")
inline fun <T> Response<T>.unwrap(): T {
    // Status checks run only when an error body exists; a null body on an otherwise successful
    // response still throws below.
    if (errorBody() != null) {
        when {
            this.code() == 401 -> throw UnauthorisedException
            this.code() == 307 -> throw RedirectException(this.headers())
            else -> throw RemoteException(errorBody()!!.string())
        }
    }

    return body() ?: throw RemoteException("Body is empty")
}
