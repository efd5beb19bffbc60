/*
 * Stores one conference as an ObjectBox entity, with tags linked to CachedTag through a ToMany
 * relation and the brand and speaker id lists each packed into one String column by
 * StringsConverter.
 */
package com.almeza.eventapp.cache.entities

import com.almeza.eventapp.shared.objectBoxConverters.StringsConverter
import io.objectbox.annotation.Convert
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import java.util.Date

@Entity
class CachedConference {
    /**
     * Zero marks an object not yet stored; ObjectBox assigns a new id on its first put.
     */
    @Id var id : Long = 0
    @JvmField @Transient var __boxStore : BoxStore? = null
    var room_id : Int = 0
    var type_id : Int = 0
    @JvmField var tags : ToMany<CachedTag> = ToMany(this, CachedConference_.tags)
    var uid : String = ""
    var date : Date = Date()
    var from_time : Date = Date()
    var to_time : Date = Date()
    var title : String = ""
    var format : String = ""
    var content : String = ""
    @Convert(converter = StringsConverter::class, dbType = String::class) var brands_id : List<String> = listOf()
    @Convert(converter = StringsConverter::class, dbType = String::class) var speakers_id : List<String> = listOf()
}
