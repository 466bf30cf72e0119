/*
 * Adds storing and clearing of a kept menu to menu reading.
 */
package com.syrono.mseapp.core.menu

interface MenuPermanentStorage: MenuRepository {
    suspend fun storeMenu(menu: List<MenuItem>)
    suspend fun clear()
}
