/*
 * Stores a single read-write Boolean, toggleAd, behind an interface.
 */
package com.syrono.mseapp.core.adformymse

interface AdForMyMseRepository {
    var toggleAd: Boolean
}
