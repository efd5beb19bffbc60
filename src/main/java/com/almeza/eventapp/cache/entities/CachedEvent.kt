/*
 * Stores one event as an ObjectBox entity whose four ToMany relations all target CachedEventItem,
 * keeping conference types, rooms, sponsoring and exposition as separate link sets.
 */
package com.almeza.eventapp.cache.entities

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import java.util.Date

@Entity
class CachedEvent {
    @Id var id : Long = 0
    @JvmField @Transient var __boxStore : BoxStore? = null
    /**
     * Each relation has its own generated property in CachedEvent_, so the four lists are stored
     * and loaded independently.
     */
    @JvmField var conference_types : ToMany<CachedEventItem> = ToMany(this, CachedEvent_.conference_types)
    @JvmField var conference_rooms : ToMany<CachedEventItem> = ToMany(this, CachedEvent_.conference_rooms)
    @JvmField var sponsoring : ToMany<CachedEventItem> = ToMany(this, CachedEvent_.sponsoring)
    @JvmField var exposition : ToMany<CachedEventItem> = ToMany(this, CachedEvent_.exposition)
    var uid : String = ""
    var name : String = ""
    var from_date: Date = Date()
    var to_date: Date = Date()
    var website : String = ""
    var privacy_terms : String = ""
    var logo : String = ""
}
