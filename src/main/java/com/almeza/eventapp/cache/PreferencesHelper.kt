/*
 * Keeps the last cache time, the user and the connect user in one private SharedPreferences file.
 * The two user objects are stored as Gson JSON strings. Every setter writes with apply, so the
 * write is asynchronous and returns at once. When nothing is stored, the time reads as 0 and each
 * user getter parses the empty default.
 */
package com.almeza.eventapp.cache

import android.content.Context
import android.content.SharedPreferences

import com.almeza.eventapp.data.entities.ConnectUserEntity
import com.almeza.eventapp.data.entities.UserEntity
import com.google.gson.Gson

class PreferencesHelper(context: Context) {
    private val eventPref: SharedPreferences = context.getSharedPreferences(PREF_EVENT_PACKAGE_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val PREF_EVENT_PACKAGE_NAME = "com.almeza.eventapp.preferences"

        //Last Cache
        private const val PREF_KEY_LAST_CACHE = "last_cache"

        //User
        private const val PREF_KEY_USER = "user"

        //Connect User
        private const val PREF_KEY_CONNECT_USER = "connect_user"
    }

    //Last Cache
    var lastCacheTime: Long
        get() = eventPref.getLong(PREF_KEY_LAST_CACHE, 0)
        set(lastCache) = eventPref.edit().putLong(PREF_KEY_LAST_CACHE, lastCache).apply()

    //User
    var user: UserEntity?
        get() = Gson().fromJson(eventPref.getString(PREF_KEY_USER, ""), UserEntity::class.java)
        set(value) {
            // Null removes the key rather than storing JSON null, so the getter falls back to its
            // empty default.
            if (value == null) {
                eventPref.edit().remove(PREF_KEY_USER).apply()
            } else {
                // The JSON holds the object's fields, and the getter reads it back into
                // UserEntity.
                val json = Gson().toJson(value)
                eventPref.edit().putString(PREF_KEY_USER, json).apply()
            }
        }

    //Connect User
    var connectUser: ConnectUserEntity?
        get() = Gson().fromJson(eventPref.getString(PREF_KEY_CONNECT_USER, ""), ConnectUserEntity::class.java)
        set(value) {
            // Handles null the same way as the user setter, removing the stored connect user.
            if (value == null) {
                eventPref.edit().remove(PREF_KEY_CONNECT_USER).apply()
            } else {
                // Stored JSON is read back into ConnectUserEntity by the getter above.
                val json = Gson().toJson(value)
                eventPref.edit().putString(PREF_KEY_CONNECT_USER, json).apply()
            }
        }

}
