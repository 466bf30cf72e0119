/*
 * Fetches the menu as a Result holding either a failure or the items.
 */
package com.syrono.mseapp.core.menu

import com.syrono.mseapp.core.results.Result

interface MenuRepository {
    suspend fun getMenu(): Result<Error, List<MenuItem>>
}
