/*
 * An ObjectBox entity holding one name; id 0 means not yet stored.
 */
package com.almeza.eventapp.cache.entities

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class CachedTag {
    @Id var id : Long = 0
    var name : String = ""
}
