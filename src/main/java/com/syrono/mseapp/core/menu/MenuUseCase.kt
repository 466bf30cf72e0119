/*
 * Menu actions for syncing, preloading and reading the kept menu list.
 */
package com.syrono.mseapp.core.menu

interface MenuUseCase {
	suspend fun syncMenu(): Boolean
	suspend fun preloadMenu()
	suspend fun getMenu(): List<MenuItem>
}
