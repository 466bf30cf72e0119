package com.syrono.mseapp.core.menu

class MenuUseCaseImpl(
	private val permanentStorage: MenuPermanentStorage,
	private val remoteRepository: MenuRepository,
): MenuUseCase {
	override suspend fun syncMenu(): Boolean {
		val result = remoteRepository.getMenu()
		// An empty remote menu counts as a failure, so it never overwrites the stored one.
		return if (result.isSuccess && result.value.isNotEmpty()) {
			permanentStorage.storeMenu(result.value)
			true
		} else {
			false
		}
	}

	override suspend fun preloadMenu() {
		// load from remote and store in the permanent storage, if remote is failed,
		// permanent storage will try to load datas from another source,
		// hopefully internal.
		val result = remoteRepository.getMenu()
		// Same empty check as syncMenu, and the result of the fallback read is discarded.
		if (result.isSuccess && result.value.isNotEmpty()) {
			permanentStorage.storeMenu(result.value)
		} else {
			// likely we have no internet available and we could have some menu
			// available in the permanent storage, so we try to access it but
			// we don't care about its result.
			permanentStorage.getMenu()
		}
	}

	/**
	 * Retrieve menu from permanent storage
	 */
	override suspend fun getMenu(): List<MenuItem> {
		val result = permanentStorage.getMenu()
		// A storage failure gives an empty list instead of an error.
		return if (result.isSuccess) result.value else emptyList()
	}
}
