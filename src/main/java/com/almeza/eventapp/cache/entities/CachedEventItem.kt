/*
 * Stored by ObjectBox, which assigns a fresh id when id is 0.
 */
package com.almeza.eventapp.cache.entities

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class CachedEventItem {
    @Id var id : Long = 0
    var uid : Int = 0
    var label : String = ""
    var level : Int = 0
}
