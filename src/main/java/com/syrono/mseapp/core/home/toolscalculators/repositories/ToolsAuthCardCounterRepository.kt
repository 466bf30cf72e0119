/*
 * Exposes one readable and writable integer counter; its storage is left to implementers.
 */
package com.syrono.mseapp.core.home.toolscalculators.repositories

interface ToolsAuthCardCounterRepository {
    var counter: Int
}
