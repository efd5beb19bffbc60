/*
 * Stores one favorite as an ObjectBox row pairing a uid with its kind.
 */
package com.almeza.eventapp.cache.entities

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class CachedFavorite {
    @Id var id: Long = 0
    var uid : String = ""
    var kind : String = ""
}
