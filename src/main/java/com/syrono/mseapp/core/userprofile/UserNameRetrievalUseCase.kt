/*
 * Contract for reading the user name synchronously. The result may be null.
 */
package com.syrono.mseapp.core.userprofile

import com.syrono.mseapp.core.userprofile.models.UserName

interface UserNameRetrievalUseCase {
    fun getUserName(): UserName?
}
