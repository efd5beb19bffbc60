/*
 * A null column reads back as an empty list and a null list is written as "[]", so the entity
 * never sees null. The TypeToken carries the List<String> type that erasure would drop.
 */
package com.almeza.eventapp.shared.objectBoxConverters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

/**
 * Stores a list of strings in one String column, as JSON.
 */
class StringsConverter : PropertyConverter<List<String>, String> {

    override fun convertToEntityProperty(databaseValue: String?): List<String> =
        databaseValue?.let { Gson().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) } ?: listOf()

    override fun convertToDatabaseValue(entityProperty: List<String>?): String =
        Gson().toJson(entityProperty ?: listOf<String>())
}
