/*
 * Writes CachedConference objects into the store in two chained native calls. The first carries
 * four string slots. The second combines the two converted id lists, three dates as millisecond
 * longs, and the room and type ids. Property ids and the id getter come from CachedConference_,
 * whose Factory creates this cursor. After the write, put sets the returned id on the entity,
 * links the entity to the box store and applies pending tag changes.
 */
package com.almeza.eventapp.cache.entities;

import com.almeza.eventapp.shared.objectBoxConverters.StringsConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

import java.util.Date;
import java.util.List;

public final class CachedConferenceCursor extends Cursor<CachedConference> {
    /**
     * Each list property has its own converter, which turns a List<String> into one stored String.
     * They are reused for every put on this cursor.
     */
    private final StringsConverter brands_idConverter = new StringsConverter();
    private final StringsConverter speakers_idConverter = new StringsConverter();
    private static final CachedConference_.CachedConferenceIdGetter ID_GETTER = CachedConference_.__ID_GETTER;

    /**
     * Each constant holds the matching Property id from CachedConference_, so put can pass ints to
     * the collect calls.
     */
    private static final int __ID_uid = CachedConference_.uid.id;
    private static final int __ID_title = CachedConference_.title.id;
    private static final int __ID_format = CachedConference_.format.id;
    private static final int __ID_content = CachedConference_.content.id;
    private static final int __ID_brands_id = CachedConference_.brands_id.id;
    private static final int __ID_speakers_id = CachedConference_.speakers_id.id;
    private static final int __ID_date = CachedConference_.date.id;
    private static final int __ID_from_time = CachedConference_.from_time.id;
    private static final int __ID_to_time = CachedConference_.to_time.id;
    private static final int __ID_room_id = CachedConference_.room_id.id;
    private static final int __ID_type_id = CachedConference_.type_id.id;

    public CachedConferenceCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CachedConference_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CachedConference entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CachedConference entity) {
        String uid = entity.getUid();
        // A null field gets slot id 0, and the collect call ignores that slot. The same test
        // guards every nullable field below.
        int __id1 = uid != null ? __ID_uid : 0;
        String title = entity.getTitle();
        int __id2 = title != null ? __ID_title : 0;
        String format = entity.getFormat();
        int __id3 = format != null ? __ID_format : 0;
        String content = entity.getContent();
        int __id4 = content != null ? __ID_content : 0;
        // This opening call passes 0 as the id together with PUT_FLAG_FIRST. The entity id travels
        // only with the closing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, uid, __id2, title, __id3, format,
                __id4, content);

        List<String> brands_id = entity.getBrands_id();
        int __id5 = brands_id != null ? __ID_brands_id : 0;
        List<String> speakers_id = entity.getSpeakers_id();
        int __id6 = speakers_id != null ? __ID_speakers_id : 0;
        Date date = entity.getDate();
        // A non-null date is stored as getTime(), which is milliseconds since the epoch. For
        // example, a Date one second after the epoch is stored as 1000. A null date gives slot id
        // 0, value 0, and is not written.
        int __id7 = date != null ? __ID_date : 0;
        Date from_time = entity.getFrom_time();
        int __id8 = from_time != null ? __ID_from_time : 0;
        Date to_time = entity.getTo_time();
        int __id9 = to_time != null ? __ID_to_time : 0;
        // The closing call carries PUT_FLAG_COMPLETE and returns the stored id. Its argument order
        // is: the two converted lists, two unused string slots (0, null), the three dates as
        // longs, then room_id and type_id, which are always written. The remaining pairs are zero.
        long insertedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id5, __id5 != 0 ? brands_idConverter.convertToDatabaseValue(brands_id) : null, __id6, __id6 != 0 ? speakers_idConverter.convertToDatabaseValue(speakers_id) : null, 0, null, 0, null, __id7, __id7 != 0 ? date.getTime() : 0, __id8, __id8 != 0 ? from_time.getTime() : 0, __id9, __id9 != 0 ? to_time.getTime() : 0, __ID_room_id, entity.getRoom_id(), __ID_type_id, entity.getType_id(), 0, 0, 0, 0, 0, 0);
        // The id must be set first so that the tag relation is applied against the conference's
        // stored id.
        entity.setId(insertedId);
        attachEntity(entity);
        checkApplyToManyToDb(entity.tags, CachedTag.class);
        return insertedId;
    }

    private void attachEntity(CachedConference entity) {
        // Gives the entity the cursor's box store, so its tags list can reach the database
        // afterwards.
        entity.__boxStore = this.boxStoreForEntities;
    }

    @Internal
    static final class Factory implements CursorFactory<CachedConference> {
        @Override
        public Cursor<CachedConference> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CachedConferenceCursor(tx, cursor, boxStore);
        }
    }

}
