/*
 * Contract for a nullable user name that can be read, set or cleared.
 */
package com.syrono.mseapp.core.userprofile

import com.syrono.mseapp.core.userprofile.models.UserName

interface UserNameRepository {
    var userName: UserName?

    suspend fun getUserName(): UserName?

    fun clear()
}
