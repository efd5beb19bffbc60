/*
 * Converts data-layer entities to cache-layer objects and back, with one overloaded
 * mapToCached/mapFromCached pair per type; Kotlin picks the overload from the argument's static
 * type. Going to the cache, each method builds an empty cached object, copies fields by assignment
 * and appends mapped children to its collections. Coming back, it passes fields positionally to
 * the entity constructor and maps child collections element by element. Event and brand mapping
 * reuse the item and tag overloads for their nested lists.
 */
package com.almeza.eventapp.cache.mapper

import com.almeza.eventapp.cache.entities.CachedBrand
import com.almeza.eventapp.cache.entities.CachedConference
import com.almeza.eventapp.cache.entities.CachedEvent
import com.almeza.eventapp.cache.entities.CachedEventItem
import com.almeza.eventapp.cache.entities.CachedSpeaker
import com.almeza.eventapp.cache.entities.CachedTag
import com.almeza.eventapp.data.entities.BrandEntity
import com.almeza.eventapp.data.entities.ConferenceEntity
import com.almeza.eventapp.data.entities.EventEntity
import com.almeza.eventapp.data.entities.EventItemEntity
import com.almeza.eventapp.data.entities.SpeakerEntity

class ContentMapper {

    /**
     * The cached object is filled field by field rather than through a constructor, so a field
     * added to both classes stays unset here until a matching assignment is written.
     */
    fun mapToCached(type: EventItemEntity): CachedEventItem {
        val cached = CachedEventItem()
        cached.uid = type.uid
        cached.level = type.level
        cached.label = type.label
        return cached
    }

    fun mapFromCached(type: CachedEventItem): EventItemEntity = EventItemEntity(type.uid,type.level,type.label)

    /**
     * A tag is a bare string on the entity side; wrapping it gives the cache one object per tag,
     * and mapFromCached(CachedTag) unwraps it by name.
     */
    fun mapToCached(type: String): CachedTag {
        val cached = CachedTag()
        cached.name = type
        return cached
    }

    fun mapFromCached(type: CachedTag): String = type.name


    fun mapToCached(type: EventEntity): CachedEvent {
        val cached = CachedEvent()

        cached.uid = type.uid
        cached.name = type.name
        cached.from_date = type.from_date
        cached.to_date = type.to_date
        cached.website = type.website
        cached.privacy_terms = type.privacy_terms
        cached.logo = type.logo

        // Each child list is appended, one element at a time through the matching overload, to the
        // collection the new cached event already holds; an empty source list leaves it empty. The
        // entity's conferences_rooms and conferences_types land in conference_rooms and
        // conference_types.
        type.exposition.forEach { cached.exposition.add(mapToCached(it)) }
        type.sponsoring.forEach { cached.sponsoring.add(mapToCached(it)) }
        type.conferences_rooms.forEach { cached.conference_rooms.add(mapToCached(it)) }
        type.conferences_types.forEach { cached.conference_types.add(mapToCached(it)) }

        return cached
    }

    /**
     * Arguments are positional, so their order must follow the EventEntity constructor; the four
     * lists are rebuilt with map rather than handed over as cached collections.
     */
    fun mapFromCached(type: CachedEvent): EventEntity {
        return EventEntity(
            type.uid,
            type.name,
            type.from_date,
            type.to_date,
            type.website,
            type.privacy_terms,
            type.logo,
            type.exposition.map { mapFromCached(it) },
            type.sponsoring.map { mapFromCached(it) },
            type.conference_rooms.map { mapFromCached(it) },
            type.conference_types.map { mapFromCached(it) }
            )
    }


    fun mapToCached(type: BrandEntity): CachedBrand {
        val cached = CachedBrand()

        cached.uid = type.uid
        cached.name = type.name
        cached.sponsoring_id = type.sponsoring_id
        cached.exposition_id = type.exposition_id
        cached.booth_number = type.booth_number
        cached.website = type.website
        cached.logo = type.logo
        cached.summary = type.summary

        // The related id fields are assigned as they stand, with no mapper applied.
        cached.related_conferences_id = type.related_conferences_id
        cached.related_speakers_id = type.related_speakers_id

        type.tags.forEach{cached.tags.add(mapToCached(it))}

        return cached
    }

    fun mapFromCached(type: CachedBrand): BrandEntity {
        return BrandEntity(type.uid,type.name,type.sponsoring_id,type.exposition_id,type.booth_number,type.website,type.logo,type.summary,
            type.related_conferences_id,type.related_speakers_id,type.tags.map { mapFromCached(it) })
    }


    fun mapToCached(type: ConferenceEntity): CachedConference {
        val cached = CachedConference()

        cached.uid = type.uid
        cached.date = type.date
        cached.from_time = type.from_time
        cached.to_time = type.to_time
        cached.title = type.title
        cached.format = type.format
        cached.content = type.content
        cached.room_id = type.room_id
        cached.type_id = type.type_id
        // The entity's brand_id is stored under the cached name brands_id.
        cached.brands_id = type.brand_id
        cached.speakers_id = type.speakers_id

        type.tags.forEach{cached.tags.add(mapToCached(it))}

        return cached
    }

    /**
     * speakers_id is passed before brands_id, the reverse of their assignment order in
     * mapToCached; only the ConferenceEntity constructor order decides where each value lands, and
     * if both share a type a swap still compiles.
     */
    fun mapFromCached(type: CachedConference): ConferenceEntity {
        return ConferenceEntity(type.uid,type.date,type.from_time,type.to_time,
            type.title,type.format,type.content,type.room_id,type.type_id,
            type.speakers_id,type.brands_id,
             type.tags.map { mapFromCached(it) })
    }

    fun mapToCached(type: SpeakerEntity): CachedSpeaker {
        val cached = CachedSpeaker()

        cached.uid = type.uid
        cached.display_name = type.display_name
        cached.last_name = type.last_name
        cached.first_name = type.first_name
        cached.position = type.position
        cached.picture = type.picture
        cached.company = type.company
        cached.conferences_id = type.conferences_id
        cached.brands_id = type.brands_id

        return cached
    }

    /**
     * first_name comes before last_name and picture before position here, unlike the assignment
     * order in mapToCached; if the SpeakerEntity constructor changes, same-typed arguments could
     * swap without a compile error.
     */
    fun mapFromCached(type: CachedSpeaker): SpeakerEntity {
        return SpeakerEntity(
            type.uid,
            type.display_name,
            type.first_name,
            type.last_name,
            type.picture,
            type.position,
            type.company,
            type.conferences_id,
            type.brands_id)
    }


}
