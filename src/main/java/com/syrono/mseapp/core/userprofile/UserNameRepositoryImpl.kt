/*
 * Holds the user name in memory. It is null until assigned, and clear sets it back to null.
 */
package com.syrono.mseapp.core.userprofile

import com.syrono.mseapp.core.userprofile.models.UserName

class UserNameRepositoryImpl(): UserNameRepository {
    override var userName: UserName? = null
    override fun clear() {
        userName = null
    }

    override suspend fun getUserName() = userName
}
