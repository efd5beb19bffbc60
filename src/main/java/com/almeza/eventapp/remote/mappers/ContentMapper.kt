/*
 * Turns Gson-parsed content responses into entities for brands, conferences, the event, speakers
 * and plans. Each list wrapper loops over its data and calls the single-item overload, so order is
 * kept and an exception from any item aborts the whole list. The event overload reuses the
 * EventItem overload for its four parameter lists, and the plan overload combines the PlanItem and
 * PlanType overloads. Dates are parsed per call in the default locale and time zone, and malformed
 * text throws ParseException.
 */
package com.almeza.eventapp.remote.mappers

import com.almeza.eventapp.data.entities.BrandEntity
import com.almeza.eventapp.data.entities.ConferenceEntity
import com.almeza.eventapp.data.entities.EventEntity
import com.almeza.eventapp.data.entities.EventItemEntity
import com.almeza.eventapp.data.entities.PlanCoordinateEntity
import com.almeza.eventapp.data.entities.PlanEntity
import com.almeza.eventapp.data.entities.PlanTypeEntity
import com.almeza.eventapp.data.entities.SpeakerEntity
import com.almeza.eventapp.remote.apimodels.BrandBase
import com.almeza.eventapp.remote.apimodels.BrandData
import com.almeza.eventapp.remote.apimodels.ConferenceBase
import com.almeza.eventapp.remote.apimodels.ConferenceData
import com.almeza.eventapp.remote.apimodels.EventBase
import com.almeza.eventapp.remote.apimodels.EventData
import com.almeza.eventapp.remote.apimodels.EventItem
import com.almeza.eventapp.remote.apimodels.PlanData
import com.almeza.eventapp.remote.apimodels.PlanItem
import com.almeza.eventapp.remote.apimodels.PlanType
import com.almeza.eventapp.remote.apimodels.SpeakerBase
import com.almeza.eventapp.remote.apimodels.SpeakerData
import java.text.SimpleDateFormat

open class ContentMapper  {

    /**
     * A null booth number, website or logo_web becomes an empty string, while summary, related ids
     * and tags pass through with no default.
     */
    fun mapFromRemote(apiItem: BrandData): BrandEntity {

        return BrandEntity(
            uid= apiItem.id.toString(),
            name = apiItem.brand_attributes.name,
            sponsoring_id = apiItem.brand_attributes.sponsoring_id,
            exposition_id = apiItem.brand_attributes.exposition_id,
            booth_number = apiItem.brand_attributes.booth_number ?: "",
            website = apiItem.brand_attributes.website ?: "",
            logo = apiItem.brand_attributes.logo_web ?: "",
            summary = apiItem.brand_attributes.summary,
            related_conferences_id = apiItem.brand_attributes.related_conferences_id,
            related_speakers_id = apiItem.brand_attributes.related_speakers_id,
            tags = apiItem.brand_attributes.tags
        )
    }

    /**
     * Returns a new list on each call, and an empty brand_data gives an empty list.
     */
    fun mapFromRemote(apiItem: BrandBase): MutableList<BrandEntity> {

        val entities = mutableListOf<BrandEntity>()

        for (brand in apiItem.brand_data) {
            entities.add(mapFromRemote(brand))
        }

        return  entities

    }

    /**
     * from_time and to_time come back as Dates holding only a time of day on the epoch day and are
     * not combined with date here. room_id and type_id come from the related_conference_room_id
     * and related_conference_type_id fields.
     */
    fun mapFromRemote(apiItem: ConferenceData): ConferenceEntity {
        val dayFormat = SimpleDateFormat("yyyy-MM-dd")
        val hourFormat = SimpleDateFormat("HH:mm:ss")
        return ConferenceEntity(
            uid = apiItem.id,
            date = dayFormat.parse(apiItem.conference_attributes.date),
            from_time = hourFormat.parse(apiItem.conference_attributes.from_time),
            to_time = hourFormat.parse(apiItem.conference_attributes.to_time),
            title = apiItem.conference_attributes.title,
            format = apiItem.conference_attributes.format,
            content = apiItem.conference_attributes.content,
            room_id = apiItem.conference_attributes.related_conference_room_id,
            type_id = apiItem.conference_attributes.related_conference_type_id,
            speakers_id = apiItem.conference_attributes.related_speakers_id,
            brand_id = apiItem.conference_attributes.related_brands_id,
            tags = apiItem.conference_attributes.tags
        )
    }

    /**
     * Builds the list in conference_data order, so a ParseException from one conference stops the
     * whole list.
     */
    fun mapFromRemote(apiItem: ConferenceBase): MutableList<ConferenceEntity> {

        val entities = mutableListOf<ConferenceEntity>()

        for (conf in apiItem.conference_data) {
            entities.add(mapFromRemote(conf))
        }

        return  entities

    }

    /**
     * The event overload calls this for its exposition, sponsoring, conference room and conference
     * type entries.
     */
    fun mapFromRemote(apiItem: EventItem): EventItemEntity {
        return EventItemEntity(
            uid = apiItem.id,
            level = apiItem.level,
            label = apiItem.label
        )

    }

    /**
     * Both event dates are required and parsed as days. The four lists come from the nested
     * event_parameters and keep their order.
     */
    fun mapFromRemote(apiItem: EventData): EventEntity {
        val dateInputFormat = SimpleDateFormat("yyyy-MM-dd")
        return EventEntity(
            uid = apiItem.id.toString(),
            name = apiItem.eventAttributes.name,
            from_date = dateInputFormat.parse(apiItem.eventAttributes.from_date),
            to_date = dateInputFormat.parse(apiItem.eventAttributes.to_date),
            website = apiItem.eventAttributes.website,
            privacy_terms = apiItem.eventAttributes.privacy_terms,
            logo = apiItem.eventAttributes.logo,
            exposition = apiItem.eventAttributes.event_parameters.exposition.map { mapFromRemote(it) },
            sponsoring = apiItem.eventAttributes.event_parameters.sponsoring.map { mapFromRemote(it) },
            conferences_rooms = apiItem.eventAttributes.event_parameters.conferences_rooms.map { mapFromRemote(it) },
            conferences_types = apiItem.eventAttributes.event_parameters.conferences_types.map { mapFromRemote(it) }

        )
    }

    /**
     * An empty eventData gives null, and when several events are present, only the first is
     * mapped.
     */
    fun mapFromRemote(apiItem: EventBase): EventEntity? {
        return apiItem.eventData.firstOrNull()?.let {
            mapFromRemote(it)
        }

    }


    /**
     * Each related conference and brand id goes through toInt and then into decimal text, so the
     * lists hold strings such as "12". The picture comes from picture_web.
     */
    fun mapFromRemote(apiItem: SpeakerData): SpeakerEntity {
        return SpeakerEntity(
            uid = apiItem.id.toString(),
            display_name = apiItem.speaker_attributes.display_name,
            first_name = apiItem.speaker_attributes.first_name,
            last_name = apiItem.speaker_attributes.last_name,
            picture = apiItem.speaker_attributes.picture_web,
            position = apiItem.speaker_attributes.position,
            company = apiItem.speaker_attributes.company,
            conferences_id = apiItem.speaker_attributes.related_conferences_id.map { "${it.toInt()}"},
            brands_id = apiItem.speaker_attributes.related_brands_id.map { "${it.toInt()}" }
        )
    }

    /**
     * Uses the same loop as the brand and conference lists, giving a new list in input order.
     */
    fun mapFromRemote(apiItem: SpeakerBase): MutableList<SpeakerEntity> {

        val entities = mutableListOf<SpeakerEntity>()

        for (item in apiItem.speaker_data) {
            entities.add(mapFromRemote(item))
        }

        return  entities

    }


    /**
     * The id becomes text through a string template, and related_object becomes objectType.
     */
    fun mapFromRemote(item: PlanType): PlanTypeEntity {

        return PlanTypeEntity(
            uid = "${item.id}",
            level = item.level,
            label = item.label,
            objectType = item.related_object,
            color = item.color
        )
    }

    /**
     * Both ids become text the same way PlanType ids do, so planTypeId can be compared with a
     * PlanTypeEntity uid. The left and top positions are only converted to Float, with no scaling.
     */
    fun mapFromRemote(item: PlanItem): PlanCoordinateEntity {

        return PlanCoordinateEntity(
            planTypeId= "${item.plan_type_id}",
            objectId =  "${item.related_object_id}",
            percX =  item.position_left.toFloat(),
            percY =  item.position_top.toFloat()
        )
    }

    /**
     * Coordinates and object types are mapped in input order from attributes.items and
     * attributes.types.
     */
    fun mapFromRemote(item: PlanData): PlanEntity {

            return PlanEntity(
                uid = "${item.id}",
                title = item.attributes.title,
                image = item.attributes.image,
                coordinates = item.attributes.items.map { mapFromRemote(it)  },
                objectTypes = item.attributes.types.map { mapFromRemote(it)  }
            )
        

    }

}
