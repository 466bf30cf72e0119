/*
 * Reads the repository's userName property directly rather than its suspend getUserName, so no
 * coroutine is needed and the value may be null.
 */
package com.syrono.mseapp.core.userprofile

import com.syrono.mseapp.core.userprofile.models.UserName

class UserNameRetrievalUseCaseImpl(val userNameRepository: UserNameRepository): UserNameRetrievalUseCase {
    override fun getUserName(): UserName? {
        return userNameRepository.userName
    }
}
