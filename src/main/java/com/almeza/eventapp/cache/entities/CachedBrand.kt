/*
 * Stores one brand as an ObjectBox entity: plain fields become columns, tags link to CachedTag
 * objects through a ToMany relation, and the related conference and speaker id lists are each kept
 * in one String column by StringsConverter.
 */
package com.almeza.eventapp.cache.entities

import com.almeza.eventapp.shared.objectBoxConverters.StringsConverter
import io.objectbox.annotation.Convert
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

@Entity
class CachedBrand {
    @Id var id : Long = 0
    /**
     * Transient store handle that ObjectBox fills in so the tags relation can load its targets.
     */
    @JvmField @Transient var __boxStore : BoxStore? = null
    var exposition_id : Int = 0
    var sponsoring_id : Int = 0
    @JvmField var tags : ToMany<CachedTag> = ToMany(this, CachedBrand_.tags)
    var uid : String = ""
    var name : String = ""
    var booth_number : String = ""
    var website : String = ""
    var logo : String = ""
    var summary : String = ""
    @Convert(converter = StringsConverter::class, dbType = String::class) var related_conferences_id : List<String> = listOf()
    @Convert(converter = StringsConverter::class, dbType = String::class) var related_speakers_id : List<String> = listOf()

}
