/*
 * Keeps the navigation menu as a list of MenuItem and serves it from an in-memory cache first,
 * then from a JSON file in the app's files directory, then from a bundled raw resource. storeMenu
 * updates the cache and rewrites the file through Gson. The default menu is written out on first
 * load, so later sessions read the file instead of the resource. clear removes only the file.
 */
package com.syrono.mseapp.data

import android.content.Context
import android.content.res.Resources
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syrono.mseapp.R
import com.syrono.mseapp.core.menu.MenuItem
import com.syrono.mseapp.core.menu.MenuPermanentStorage
import com.syrono.mseapp.core.results.Result
import java.io.File
import java.io.IOException
import java.nio.charset.Charset

class MenuLocalPermanentStorage(
    private val context: Context,
    private val gson: Gson = Gson()
) : MenuPermanentStorage {

    /**
     * Set only by storeMenu; while it is null, getMenu falls through to the file or the bundled
     * default.
     */
    private var cachedMenu: List<MenuItem>? = null

    companion object {
        val MENU_FILEN_NAME = "menu_navigation.json"
    }

    private fun getStoredFile() = File(context.filesDir, MENU_FILEN_NAME)

    /**
     * Only a SecurityException becomes a Failure. Until storeMenu fills the cache, each call reads
     * and parses the file again.
     */
    override suspend fun getMenu(): Result<Error, List<MenuItem>> {
        val storedFile = getStoredFile()
        try {
            val menu = when {
                //load cached value
                cachedMenu != null -> { cachedMenu as List<MenuItem> }

                //load last stored value (stored any menu changes from 'old' app sessions)
                storedFile.exists() -> { convert(storedFile) }

                //nothing found anywhere, so let's load from the default config provided with the app
                else -> {
                    //store on first run to ensure consistent between runs.
                    loadDefaultFileFromResources().also { storeMenu(it) }
                }
            }
            return Result.Success(menu)
        } catch (e: SecurityException) {
            return Result.Failure(Error(e.message))
        }
    }

    override suspend fun storeMenu(menu: List<MenuItem>) {
        cachedMenu = menu
        val storedFile = getStoredFile()
        val json = gson.toJson(menu)
        // Uses the platform default charset, which matches loadStoredFile, while the bundled
        // default is decoded as UTF-8.
        storedFile.writeText(json, Charset.defaultCharset())
    }

    override suspend fun clear() {
        try {
            if (getStoredFile().exists()) {
                getStoredFile().delete()
            }
        } catch (e: SecurityException) {
            //gracefully handle exception
        }
    }

    private fun loadStoredFile(file: File): String {
        return file.readText(Charset.defaultCharset())
    }

    /**
     * A missing resource or a read error yields an empty list, and getMenu then stores it like any
     * other menu.
     */
    private fun loadDefaultFileFromResources(): List<MenuItem> {
        return try {
            context.resources.openRawResource(R.raw.menu_navigation_default).use { stream ->
                convertJsonStringToMenu(stream.readBytes().toString(Charsets.UTF_8))
            }
        } catch (e: Resources.NotFoundException) {
            emptyList()
        } catch (e: IOException) {
            emptyList()
        }
    }

    private fun convert(file: File): List<MenuItem> {
        // The anonymous TypeToken keeps the List element type that erasure would drop, so Gson
        // builds MenuItem objects instead of maps.
        val menuList = object : TypeToken<List<MenuItem>>() {}.type
        return gson.fromJson(loadStoredFile(file), menuList)
    }

    private fun convertJsonStringToMenu(json: String): List<MenuItem> {
        val menuList = object : TypeToken<List<MenuItem>>() {}.type
        return gson.fromJson(json, menuList)
    }
}
