/*
 * Writes CachedSpeaker objects into the ObjectBox store across three collect calls, since the
 * entity has nine non-key string columns and the collect calls used here take at most four strings
 * each. The first call opens the put, the second continues it, and only the third passes the
 * entity's ID, closes the put and returns the assigned ID. conferences_id and brands_id are string
 * lists, turned into single database strings by StringsConverter instances held by this cursor.
 */
package com.almeza.eventapp.cache.entities;

import com.almeza.eventapp.shared.objectBoxConverters.StringsConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor for DB entity "CachedSpeaker".
 */
public final class CachedSpeakerCursor extends Cursor<CachedSpeaker> {

private final static CachedSpeaker_.CachedSpeakerIdGetter ID_GETTER = CachedSpeaker_.__ID_GETTER;

private final static int __ID_uid = CachedSpeaker_.uid.id;
private final static int __ID_display_name = CachedSpeaker_.display_name.id;
private final static int __ID_first_name = CachedSpeaker_.first_name.id;
private final static int __ID_last_name = CachedSpeaker_.last_name.id;
private final static int __ID_picture = CachedSpeaker_.picture.id;
private final static int __ID_position = CachedSpeaker_.position.id;
private final static int __ID_company = CachedSpeaker_.company.id;
private final static int __ID_conferences_id = CachedSpeaker_.conferences_id.id;
private final static int __ID_brands_id = CachedSpeaker_.brands_id.id;

/**
 * Each cursor owns one converter per list property; they are used only inside put.
 */
private final StringsConverter conferences_idConverter = new StringsConverter();
private final StringsConverter brands_idConverter = new StringsConverter();

public CachedSpeakerCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, CachedSpeaker_.__INSTANCE, boxStore);
}

@Override
public final long getId(CachedSpeaker entity) {
    return ID_GETTER.getId(entity);
}

/**
 * Puts an object into its box and also fills in any ID properties marked with @Id annotation.
 **/
@Override
public final long put(CachedSpeaker entity) {
    String uid = entity.getUid();
    // Each null value maps to property ID 0 so the collect call skips its slot; the same test
    // repeats for every property below.
    int __id1 = uid != null ? __ID_uid : 0;
    String display_name = entity.getDisplay_name();
    int __id3 = display_name != null ? __ID_display_name : 0;
    String first_name = entity.getFirst_name();
    int __id4 = first_name != null ? __ID_first_name : 0;
    String last_name = entity.getLast_name();
    int __id5 = last_name != null ? __ID_last_name : 0;

    // PUT_FLAG_FIRST opens a multi-call put; the key is 0 here because the real entity ID travels
    // only with the final call.
    collect400000(
            cursor, 0, PUT_FLAG_FIRST,
            __id1, uid,__id3, display_name,__id4, first_name,__id5, last_name);

    String picture = entity.getPicture();
    int __id6 = picture != null ? __ID_picture : 0;
    String position = entity.getPosition();
    int __id7 = position != null ? __ID_position : 0;
    String company = entity.getCompany();
    int __id8 = company != null ? __ID_company : 0;
    List<String> conferences_id = entity.getConferences_id();
    int __id9 = conferences_id != null ? __ID_conferences_id : 0;

    // Flags of 0 mark a middle call. The converter runs only when __id9 is non-zero, so a null
    // list sends ID 0 with null and is never converted.
    collect400000(
            cursor, 0, 0,
            __id6, picture,__id7, position, __id8, company,__id9, __id9 != 0 ? conferences_idConverter.convertToDatabaseValue(conferences_id) : null);

    List<String> brands_id = entity.getBrands_id();
    int __id10 = brands_id != null ? __ID_brands_id : 0;

    // PUT_FLAG_COMPLETE ends the sequence opened above; brands_id takes the first string slot and
    // every other slot is unused with ID 0. The result is the entity ID, newly assigned when
    // getId() returned 0.
    long __assignedId = collect313311(
            cursor, entity.getId(),
            PUT_FLAG_COMPLETE,
            __id10, __id10 != 0 ? brands_idConverter.convertToDatabaseValue(brands_id) : null, 0, null,0, null,0, null,0, 0L,0, 0L,0, 0L, 0,0,0,0,0,0, 0,0.0F, 0,0.0);

    // Storing the ID on the entity makes a later put of the same object update it rather than
    // insert a copy.
    entity.setId(__assignedId);
    return __assignedId;
}

@Internal
static final class Factory implements CursorFactory<CachedSpeaker> {
    @Override
    public Cursor<CachedSpeaker> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        return new CachedSpeakerCursor(tx, cursor, boxStoreForEntities);
    }
}
}
