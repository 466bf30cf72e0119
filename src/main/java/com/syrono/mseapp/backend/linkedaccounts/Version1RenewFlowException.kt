package com.syrono.mseapp.backend.linkedaccounts

/**
 * Used as a signal from [LinkedAccountsRepository.renewLinkedAccount] that a V1 renew flow is
 * required.
 */
class Version1RenewFlowException(val location: String?) : Exception()
