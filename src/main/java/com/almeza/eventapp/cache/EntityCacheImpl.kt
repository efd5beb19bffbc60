/*
 * Keeps event, brand, conference and speaker data in ObjectBox boxes, converting each entity
 * through ContentMapper on the way in and out. Favorites live apart from the content as
 * CachedFavorite rows keyed by kind and uid. updateFavorite toggles such a row. Each list getter
 * reads every cached item and sets isFavorite from the favorites of its own kind. Because
 * favorites sit in their own box, clearing and re-saving content keeps items marked as long as
 * their uid stays the same.
 */
package com.almeza.eventapp.cache

import com.almeza.eventapp.cache.entities.CachedBrand
import com.almeza.eventapp.cache.entities.CachedConference
import com.almeza.eventapp.cache.entities.CachedEvent
import com.almeza.eventapp.cache.entities.CachedFavorite
import com.almeza.eventapp.cache.entities.CachedFavorite_
import com.almeza.eventapp.cache.entities.CachedSpeaker
import com.almeza.eventapp.cache.mapper.ContentMapper
import com.almeza.eventapp.data.entities.BrandEntity
import com.almeza.eventapp.data.entities.ConferenceEntity
import com.almeza.eventapp.data.entities.EventEntity
import com.almeza.eventapp.data.entities.PlanEntity
import com.almeza.eventapp.data.entities.SpeakerEntity
import com.almeza.eventapp.data.interfaces.EntityCache
import com.almeza.eventapp.di.app
import com.almeza.eventapp.presentation.model.Brand
import com.almeza.eventapp.presentation.model.Conference
import com.almeza.eventapp.presentation.model.Speaker

class EntityCacheImpl(private val preferencesHelper: PreferencesHelper) : EntityCache {

    /**
     * Resolved on first use, so building this cache does not touch the store.
     */
    private val boxStore by lazy { app().boxStore }
    private val contentMapper by lazy { ContentMapper() }

    /**
     * Toggles a favorite by kind and uid: an existing match is removed, otherwise a new row is
     * added. Calling it twice with the same Speaker adds the row and then removes it.
     */
    override fun updateFavorite(item: Any) {
        var uid = ""
        var kind = ""
        // Any other item type keeps uid and kind at their initial values, and the toggle below
        // still runs with them.
        when(item) {
            is Brand -> {
                uid = item.uid
                kind = "brand"
            }
            is Conference -> {
                uid = item.uid
                kind = "conference"
            }
            is Speaker -> {
                uid = item.uid
                kind = "speaker"
            }
        }
        val box = boxStore.boxFor(CachedFavorite::class.java)
        val q = box.query()
        q.equal(CachedFavorite_.kind, kind)
        q.equal(CachedFavorite_.uid, uid)
        val result = q.build().find()
        // The whole result list is removed, so duplicate rows for one kind and uid all go at once.
        if (result.size > 0) {
            box.remove(result)
        } else {
            val favorite = CachedFavorite()
            favorite.kind = kind
            favorite.uid = uid
            box.put(favorite)
        }
    }

    //Plan
    override fun clearPlan() {
        TODO("not implemented")
    }

    override fun savePlan(plan: PlanEntity) {
        TODO("not implemented")
    }

    override fun getPlan(): PlanEntity {
        TODO("not implemented")
    }

    override fun isPlanCached(): Boolean {
        TODO("not implemented")
    }

    //Event
    override fun clearEvent() {
        // Only event rows are removed; favorites are untouched.
        val box = boxStore.boxFor(CachedEvent::class.java)
        box.removeAll()
    }

    override fun saveEvent(event: EventEntity) {
        val box = boxStore.boxFor(CachedEvent::class.java)
        box.put(contentMapper.mapToCached(event))
    }

    /**
     * Maps every cached event but returns only the first in the order box.all yields, or null when
     * the box is empty.
     */
    override fun getEvent(): EventEntity? {
        val box = boxStore.boxFor(CachedEvent::class.java)
        val itemsFromDB : List<CachedEvent> = box.all
        val itemsEntities = ArrayList<EventEntity>()
        itemsFromDB.forEach {
            itemsEntities.add(contentMapper.mapFromCached(it))
        }
        return itemsEntities.firstOrNull()
    }

    override fun isEventCached(): Boolean {
        val box = boxStore.boxFor(CachedEvent::class.java)
        // True once any event row is stored, whatever its content.
        return !box.isEmpty
    }

    //Brands
    override fun clearBrands() {
        val box = boxStore.boxFor(CachedBrand::class.java)
        box.removeAll()
    }

    /**
     * All mapped rows are written in one put and nothing is removed here. Whether a row adds or
     * updates depends on the id the mapper sets, so replacing the set needs clearBrands first.
     */
    override fun saveBrands(brands: List<BrandEntity>) {
        val box = boxStore.boxFor(CachedBrand::class.java)
        val list = ArrayList<CachedBrand>()
        brands.forEach {
            list.add(contentMapper.mapToCached(it))
        }
        box.put(list)
    }

    /**
     * Loads brand favorites once and marks each mapped brand whose uid has a favorite row. With
     * favorites a and c over brands a, b and c, the flags come out true, false, true. Every brand
     * scans the whole favorites list.
     */
    override fun getBrands(): List<BrandEntity> {
        val box = boxStore.boxFor(CachedBrand::class.java)
        val favBox = boxStore.boxFor(CachedFavorite::class.java)
        val q = favBox.query()
        // Filtering by kind stops a conference or speaker favorite with the same uid from marking
        // a brand.
        q.equal(CachedFavorite_.kind, "brand")
        val favorites = q.build().find()
        val itemsFromDB : List<CachedBrand> = box.all
        val itemsEntities = ArrayList<BrandEntity>()
        itemsFromDB.forEach {
            itemsEntities.add(contentMapper.mapFromCached(it))
        }
        val list = ArrayList<BrandEntity>()
        itemsEntities.forEach {
            val filtered = favorites.filter { f -> f.uid == it.uid }
            it.isFavorite = filtered.size > 0
            list.add(it)
        }
        return list
    }

    override fun isBrandsCached(): Boolean {
        val box = boxStore.boxFor(CachedBrand::class.java)
        return !box.isEmpty
    }

    //Conferences
    override fun clearConferences() {
        // Favorites survive this, so a conference re-saved with the same uid is still marked
        // favorite.
        val box = boxStore.boxFor(CachedConference::class.java)
        box.removeAll()
    }

    /**
     * Writes every mapped row in one put, as saveBrands does, with no removal.
     */
    override fun saveConferences(conferences: List<ConferenceEntity>) {
        val box = boxStore.boxFor(CachedConference::class.java)
        val list = ArrayList<CachedConference>()
        conferences.forEach {
            list.add(contentMapper.mapToCached(it))
        }
        box.put(list)
    }

    /**
     * Follows the same steps as getBrands, matching only favorites of kind conference.
     */
    override fun getConferences(): List<ConferenceEntity> {
        val box = boxStore.boxFor(CachedConference::class.java)
        val favBox = boxStore.boxFor(CachedFavorite::class.java)
        val q = favBox.query()
        q.equal(CachedFavorite_.kind, "conference")
        val favorites = q.build().find()
        val itemsFromDB : List<CachedConference> = box.all
        val itemsEntities = ArrayList<ConferenceEntity>()
        itemsFromDB.forEach {
            itemsEntities.add(contentMapper.mapFromCached(it))
        }
        val list = ArrayList<ConferenceEntity>()
        itemsEntities.forEach {
            val filtered = favorites.filter { f -> f.uid == it.uid }
            it.isFavorite = filtered.size > 0
            list.add(it)
        }
        return list
    }

    override fun isConferencesCached(): Boolean {
        val box = boxStore.boxFor(CachedConference::class.java)
        return !box.isEmpty
    }

    //Speakers
    override fun clearSpeakers() {
        // Speaker favorites stay in their own box and mark re-saved speakers again.
        val box = boxStore.boxFor(CachedSpeaker::class.java)
        box.removeAll()
    }

    override fun saveSpeakers(speakers: List<SpeakerEntity>) {
        val box = boxStore.boxFor(CachedSpeaker::class.java)
        val list = ArrayList<CachedSpeaker>()
        speakers.forEach {
            list.add(contentMapper.mapToCached(it))
        }
        box.put(list)
    }

    /**
     * Follows the same steps as getBrands, matching only favorites of kind speaker. Speakers with
     * no favorite row come back false.
     */
    override fun getSpeakers(): List<SpeakerEntity> {
        val box = boxStore.boxFor(CachedSpeaker::class.java)
        val favBox = boxStore.boxFor(CachedFavorite::class.java)
        val q = favBox.query()
        q.equal(CachedFavorite_.kind, "speaker")
        val favorites = q.build().find()
        val itemsFromDB : List<CachedSpeaker> = box.all
        val itemsEntities = ArrayList<SpeakerEntity>()
        itemsFromDB.forEach {
            itemsEntities.add(contentMapper.mapFromCached(it))
        }
        val list = ArrayList<SpeakerEntity>()
        itemsEntities.forEach {
            val filtered = favorites.filter { f -> f.uid == it.uid }
            it.isFavorite = filtered.size > 0
            list.add(it)
        }
        return list
    }

    override fun isSpeakersCached(): Boolean {
        val box = boxStore.boxFor(CachedSpeaker::class.java)
        return !box.isEmpty
    }
}
