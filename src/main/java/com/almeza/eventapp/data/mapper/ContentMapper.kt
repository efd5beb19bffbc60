/*
 * Converts between the stored entity classes and the presentation model classes, with one
 * mapFromEntity/mapToEntity overload pair per type, chosen by the argument's static type. The
 * Event and Plan mappings walk their nested lists through the same overloads and keep list order.
 * On the way to an entity, relations between brands, speakers and conferences are flattened to uid
 * lists or single ids. On the way back they are not rebuilt: the read side gets null or empty
 * relations, which the caller must fill in. Every method is a pure copy with no shared state, so
 * calls may come in any order.
 */
package com.almeza.eventapp.data.mapper

import com.almeza.eventapp.data.entities.BrandEntity
import com.almeza.eventapp.data.entities.ConferenceEntity
import com.almeza.eventapp.data.entities.EventEntity
import com.almeza.eventapp.data.entities.EventItemEntity
import com.almeza.eventapp.data.entities.PlanCoordinateEntity
import com.almeza.eventapp.data.entities.PlanEntity
import com.almeza.eventapp.data.entities.PlanTypeEntity
import com.almeza.eventapp.data.entities.SpeakerEntity
import com.almeza.eventapp.presentation.model.Brand
import com.almeza.eventapp.presentation.model.Conference
import com.almeza.eventapp.presentation.model.Event
import com.almeza.eventapp.presentation.model.EventObject
import com.almeza.eventapp.presentation.model.Plan
import com.almeza.eventapp.presentation.model.PlanItem
import com.almeza.eventapp.presentation.model.PlanType
import com.almeza.eventapp.presentation.model.Speaker

open class ContentMapper {

    /** Content **/
    fun mapFromEntity(type: EventEntity) = Event(
        uid = type.uid,
        name = type.name,
        from_date = type.from_date,
        to_date = type.to_date,
        website = type.website,
        privacy_terms = type.privacy_terms,
        logo = type.logo,
        exposition = type.exposition.map { mapFromEntity(it) },
        sponsoring = type.sponsoring.map { mapFromEntity(it) },
        conferences_rooms = type.conferences_rooms.map { mapFromEntity(it) },
        conferences_types = type.conferences_types.map { mapFromEntity(it) }
    )
    /**
     * Mirrors mapFromEntity(EventEntity) field by field, calling the entity overloads for the four
     * nested lists.
     */
    fun mapToEntity(type: Event) = EventEntity(
        uid            = type.uid,
        name           = type.name,
        from_date      = type.from_date,
        to_date        = type.to_date,
        website        = type.website,
        privacy_terms  = type.privacy_terms,
        logo           = type.logo,
        exposition     = type.exposition.map { mapToEntity(it) },
        sponsoring     = type.sponsoring.map { mapToEntity(it) },
        conferences_rooms = type.conferences_rooms.map { mapToEntity(it) },
        conferences_types = type.conferences_types.map { mapToEntity(it) }
    )

    /**
     * Sponsoring and exposition become null and conferences and speakers empty, because
     * related_conferences_id and related_speakers_id on the entity are not read here. isFavorite
     * is copied only in this direction, since mapToEntity passes none to BrandEntity.
     */
    fun mapFromEntity(type: BrandEntity) = Brand(
        uid            = type.uid,
        name           = type.name,
        sponsoring     = null,
        exposition     = null,
        booth_number   = type.booth_number,
        website        = type.website,
        logo           = type.logo,
        summary        = type.summary,
        conferences    = emptyList(),
        speakers       = emptyList(),
        tags           = type.tags,
        isFavorite     = type.isFavorite
    )
    /**
     * A missing sponsoring or exposition is stored as id 0. For example, a Brand just read through
     * mapFromEntity has both null and empty relation lists, so mapping it back writes
     * sponsoring_id = 0, exposition_id = 0 and empty related id lists, not the ids the original
     * entity held.
     */
    fun mapToEntity(type: Brand) = BrandEntity(
        uid            = type.uid,
        name           = type.name,
        sponsoring_id  = type.sponsoring?.uid ?: 0,
        exposition_id  = type.exposition?.uid ?: 0,
        booth_number   = type.booth_number,
        website        = type.website,
        logo           = type.logo,
        summary        = type.summary,
        tags           = type.tags,
        related_conferences_id = type.conferences.map { it.uid },
        related_speakers_id    = type.speakers.map { it.uid }
    )

    /**
     * As with brands, conferences and brands start empty, and the entity's conferences_id and
     * brands_id are not resolved here.
     */
    fun mapFromEntity(type: SpeakerEntity) = Speaker(
        uid            = type.uid,
        display_name   = type.display_name,
        first_name     = type.first_name,
        last_name      = type.last_name,
        picture        = type.picture,
        position       = type.position,
        company        = type.company,
        conferences    = emptyList(),
        brands         = emptyList(),
        isFavorite     = type.isFavorite
    )
    /**
     * Only the uid of each related conference and brand is kept, and isFavorite is not passed to
     * SpeakerEntity.
     */
    fun mapToEntity(type: Speaker) = SpeakerEntity(
        uid            = type.uid,
        display_name   = type.display_name,
        first_name     = type.first_name,
        last_name      = type.last_name,
        picture        = type.picture,
        position       = type.position,
        company        = type.company,
        conferences_id = type.conferences.map { it.uid },
        brands_id      = type.brands.map { it.uid }
    )

    /**
     * Room and type are left null and speakers and brands empty, because room_id, type_id and the
     * id lists on the entity are not used here.
     */
    fun mapFromEntity(type: ConferenceEntity) = Conference(
        uid            = type.uid,
        date           = type.date,
        from_time      = type.from_time,
        to_time        = type.to_time,
        title          = type.title,
        format         = type.format,
        content        = type.content,
        room           = null,
        type           = null,
        speakers       = emptyList(),
        brands         = emptyList(),
        tags           = type.tags,
        isFavorite     = type.isFavorite
    )

    /**
     * A conference with room uid 12 and no type stores room_id = 12 and type_id = 0. brand_id
     * holds one uid per entry in brands, in the same order.
     */
    fun mapToEntity(type: Conference) = ConferenceEntity(
        uid            = type.uid,
        date           = type.date,
        from_time      = type.from_time,
        to_time        = type.to_time,
        title          = type.title,
        format         = type.format,
        content        = type.content,
        room_id        = type.room?.uid ?: 0,
        type_id        = type.type?.uid ?: 0,
        tags           = type.tags,
        speakers_id    = type.speakers.map { it.uid },
        brand_id       = type.brands.map { it.uid }
    )

    /**
     * Plain one-to-one copy of uid, label and level, the same in both directions.
     */
    fun mapFromEntity(type: EventItemEntity) = EventObject(
        uid            = type.uid,
        label          = type.label,
        level          = type.level
    )

    fun mapToEntity(type: EventObject) = EventItemEntity(
        uid            = type.uid,
        label          = type.label,
        level          = type.level
    )

    /**
     * A coordinate has no uid of its own. planTypeId, objectId, percX and percY are copied
     * unchanged, with no check against the object types of the enclosing Plan.
     */
    fun mapFromEntity(type: PlanCoordinateEntity) = PlanItem(
        planTypeId  = type.planTypeId,
        objectId    = type.objectId,
        percX       = type.percX,
        percY       = type.percY
    )

    fun mapToEntity(type: PlanItem) = PlanCoordinateEntity(
        planTypeId  = type.planTypeId,
        objectId    = type.objectId,
        percX       = type.percX,
        percY       = type.percY
    )

    fun mapFromEntity(type: PlanTypeEntity) = PlanType(
        uid         = type.uid,
        level       = type.level,
        label       = type.label,
        objectType  = type.objectType,
        color       = type.color
    )

    fun mapToEntity(type: PlanType) = PlanTypeEntity(
        uid         = type.uid,
        level       = type.level,
        label       = type.label,
        objectType  = type.objectType,
        color       = type.color
    )

    /**
     * Coordinates and object types are mapped in list order, so index i in the result matches
     * index i in the entity.
     */
    fun mapFromEntity(type: PlanEntity) = Plan(
        uid         = type.uid,
        title       = type.title,
        image       = type.image,
        coordinates = type.coordinates.map { mapFromEntity(it) },
        objectTypes = type.objectTypes.map { mapFromEntity(it) }
    )

    fun mapToEntity(type: Plan) = PlanEntity(
        uid         = type.uid,
        title       = type.title,
        image       = type.image,
        coordinates = type.coordinates.map { mapToEntity(it) },
        objectTypes = type.objectTypes.map { mapToEntity(it) }
    )
}
