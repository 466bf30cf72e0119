/*
 * Two-valued outcome, positive or negative, of a confirmation.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.models

enum class ConfirmationEvent { POSITIVE, NEGATIVE }
