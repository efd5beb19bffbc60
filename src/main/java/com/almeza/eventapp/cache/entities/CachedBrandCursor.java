/*
 * Writes CachedBrand objects into the ObjectBox store through a native cursor. put spreads one
 * entity over three chained collect calls: two with four string slots each, then a final one with
 * the two int ids. The first call is flagged PUT_FLAG_FIRST and the last PUT_FLAG_COMPLETE, so the
 * store treats the three as one record. Property ids and the id getter come from CachedBrand_,
 * whose Factory creates this cursor for a transaction. After the write, put stores the returned id
 * on the entity, links the entity to the box store and applies pending tag changes.
 */
package com.almeza.eventapp.cache.entities;

import com.almeza.eventapp.shared.objectBoxConverters.StringsConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

import java.util.List;

public final class CachedBrandCursor extends Cursor<CachedBrand> {
    /**
     * Each list property has its own converter, which turns a List<String> into the single String
     * that is stored. The converters belong to this cursor and are reused on every put.
     */
    private final StringsConverter related_conferences_idConverter = new StringsConverter();
    private final StringsConverter related_speakers_idConverter = new StringsConverter();
    private static final CachedBrand_.CachedBrandIdGetter ID_GETTER = CachedBrand_.__ID_GETTER;

    /**
     * Each constant copies the id of the matching Property in CachedBrand_, so put can pass plain
     * ints to the native collect calls.
     */
    private static final int __ID_uid = CachedBrand_.uid.id;
    private static final int __ID_name = CachedBrand_.name.id;
    private static final int __ID_booth_number = CachedBrand_.booth_number.id;
    private static final int __ID_website = CachedBrand_.website.id;
    private static final int __ID_logo = CachedBrand_.logo.id;
    private static final int __ID_summary = CachedBrand_.summary.id;
    private static final int __ID_related_conferences_id = CachedBrand_.related_conferences_id.id;
    private static final int __ID_related_speakers_id = CachedBrand_.related_speakers_id.id;
    private static final int __ID_sponsoring_id = CachedBrand_.sponsoring_id.id;
    private static final int __ID_exposition_id = CachedBrand_.exposition_id.id;

    public CachedBrandCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CachedBrand_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CachedBrand entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CachedBrand entity) {
        String uid = entity.getUid();
        // A slot id of 0 makes the collect call ignore that slot, so a null uid is simply not
        // written. Every nullable field below follows the same pattern.
        int __id1 = uid != null ? __ID_uid : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;
        String booth_number = entity.getBooth_number();
        int __id4 = booth_number != null ? __ID_booth_number : 0;
        String website = entity.getWebsite();
        int __id5 = website != null ? __ID_website : 0;
        // Only the first call carries PUT_FLAG_FIRST, and it passes 0 instead of the entity id.
        // The id goes only with the final call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, uid, __id2, name, __id4, booth_number,
                __id5, website);

        String logo = entity.getLogo();
        int __id6 = logo != null ? __ID_logo : 0;
        String summary = entity.getSummary();
        int __id7 = summary != null ? __ID_summary : 0;
        List<String> related_conferences_id = entity.getRelated_conferences_id();
        int __id8 = related_conferences_id != null ? __ID_related_conferences_id : 0;
        List<String> related_speakers_id = entity.getRelated_speakers_id();
        int __id9 = related_speakers_id != null ? __ID_related_speakers_id : 0;
        // The middle call passes no flags. A list is converted only when its slot id is non-zero,
        // so a null list never reaches the converter.
        collect400000(cursor, 0, 0, __id6, logo, __id7, summary, __id8, __id8 != 0 ? related_conferences_idConverter.convertToDatabaseValue(related_conferences_id) : null, __id9, __id9 != 0 ? related_speakers_idConverter.convertToDatabaseValue(related_speakers_id) : null);

        // The last call passes the entity's current id and PUT_FLAG_COMPLETE, and it returns the
        // id the store used. sponsoring_id and exposition_id are always written under their fixed
        // ids. The two unused pairs are 0, 0.
        long insertedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __ID_sponsoring_id, entity.getSponsoring_id(), __ID_exposition_id, entity.getExposition_id(), 0, 0, 0, 0);
        // The id is set before the tag relation is applied, so the relation is written against the
        // stored brand id.
        entity.setId(insertedId);
        attachEntity(entity);
        checkApplyToManyToDb(entity.tags, CachedTag.class);
        return insertedId;
    }

    private void attachEntity(CachedBrand entity) {
        // Gives the entity the cursor's box store, which its tags list needs in order to reach the
        // database later.
        entity.__boxStore = this.boxStoreForEntities;
    }

    @Internal
    static final class Factory implements CursorFactory<CachedBrand> {
        @Override
        public Cursor<CachedBrand> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CachedBrandCursor(tx, cursor, boxStore);
        }
    }

}
