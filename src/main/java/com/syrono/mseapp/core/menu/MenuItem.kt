/*
 * Models a menu tree whose nested entries are serialized under the "items" key.
 */
package com.syrono.mseapp.core.menu

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.UUID

data class MenuItem(
    val title: String = "",
    val link: String = "",
    @SerializedName("items") val children: List<MenuItem> = emptyList()
) : Serializable {
    /**
     * Equality ignores this id, and every instance, copies included, gets a fresh random one.
     */
    val id: String = UUID.randomUUID().toString()
}
