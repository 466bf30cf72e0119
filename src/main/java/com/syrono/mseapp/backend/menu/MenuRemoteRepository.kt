/*
 * Fetches the menu from the environment's menu URL through a lazily created Retrofit service. It
 * maps the body to core menu items whose links resolve against the content host. A response
 * without content becomes a Failure with the response message. Any thrown Exception becomes a
 * Failure with its localized message, so callers handle errors through Result.
 */
package com.syrono.mseapp.backend.menu

import com.syrono.mseapp.backend.responses.hasContent
import com.syrono.mseapp.core.environments.Environment
import com.syrono.mseapp.core.menu.MenuItem
import com.syrono.mseapp.core.menu.MenuRepository
import com.syrono.mseapp.core.results.Result
import retrofit2.Retrofit

class MenuRemoteRepository(
    private val retrofit: Retrofit,
    private val environment: Environment
) : MenuRepository {
    /**
     * The Retrofit proxy is created on first use and then reused for the life of this repository.
     */
    private val menuService: MenuService by lazy {
        retrofit.create(MenuService::class.java)
    }

    override suspend fun getMenu(): Result<Error, List<MenuItem>> {
        return try {

            val response = menuService.getMenu(environment.menuUrl)

            if (response.hasContent) {
                Result.Success(
                    response.body().toMenuItems(environment.content.host)
                )
            } else {
                Result.Failure(Error(response.message()))
            }
        } catch (exception: Exception) {
            Result.Failure(Error(exception.localizedMessage))
        }
    }
}
