/*
 * Stores one speaker as an ObjectBox entity with no relations; conference and brand links are kept
 * as id lists, each packed into one String column by StringsConverter.
 */
package com.almeza.eventapp.cache.entities

import com.almeza.eventapp.shared.objectBoxConverters.StringsConverter
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class CachedSpeaker {
    /**
     * Zero lets ObjectBox assign the id on the first put.
     */
    @Id var id : Long = 0
    var uid : String = ""
    var display_name: String = ""
    var first_name: String = ""
    var last_name: String = ""
    var picture: String = ""
    var position: String = ""
    var company: String = ""
    @Convert(converter = StringsConverter::class, dbType = String::class) var conferences_id : List<String> = listOf()
    @Convert(converter = StringsConverter::class, dbType = String::class) var brands_id : List<String> = listOf()
}
