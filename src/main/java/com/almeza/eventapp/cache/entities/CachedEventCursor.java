/*
 * Writes CachedEvent objects into the store in two chained native calls. The first holds uid,
 * name, website and privacy_terms as strings. The second holds logo and the two dates as
 * millisecond longs. Property ids come from CachedEvent_, and the Factory creates this cursor.
 * Once the returned id is set on the entity and the entity is linked to the box store, put applies
 * four to-many relations to CachedEventItem: exposition, sponsoring, conference rooms and
 * conference types.
 */
package com.almeza.eventapp.cache.entities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class CachedEventCursor extends Cursor<CachedEvent> {
    /**
     * Every constant here copies the id of a Property in CachedEvent_, so the collect calls
     * receive ints.
     */
    private static final CachedEvent_.CachedEventIdGetter ID_GETTER = CachedEvent_.__ID_GETTER;

    private static final int __ID_uid = CachedEvent_.uid.id;
    private static final int __ID_name = CachedEvent_.name.id;
    private static final int __ID_from_date = CachedEvent_.from_date.id;
    private static final int __ID_to_date = CachedEvent_.to_date.id;
    private static final int __ID_website = CachedEvent_.website.id;
    private static final int __ID_privacy_terms = CachedEvent_.privacy_terms.id;
    private static final int __ID_logo = CachedEvent_.logo.id;

    public CachedEventCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CachedEvent_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CachedEvent entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CachedEvent entity) {
        String uid = entity.getUid();
        // Slot id 0 means the collect call ignores the slot, so null fields are not written. The
        // same check is used for each field below.
        int __id1 = uid != null ? __ID_uid : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;
        String website = entity.getWebsite();
        int __id4 = website != null ? __ID_website : 0;
        String privacy_terms = entity.getPrivacy_terms();
        int __id5 = privacy_terms != null ? __ID_privacy_terms : 0;
        // The opening call carries PUT_FLAG_FIRST and passes 0 as the id. The entity id goes only
        // with the closing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, uid, __id2, name, __id4, website,
                __id5, privacy_terms);

        String logo = entity.getLogo();
        int __id6 = logo != null ? __ID_logo : 0;
        Date from_date = entity.getFrom_date();
        // A non-null date is later stored as getTime() milliseconds. A null date gives slot id 0
        // and value 0.
        int __id7 = from_date != null ? __ID_from_date : 0;
        Date to_date = entity.getTo_date();
        int __id8 = to_date != null ? __ID_to_date : 0;
        // The closing call carries PUT_FLAG_COMPLETE and returns the stored id. Only logo and the
        // two dates are set. All other pairs are zero or null.
        long insertedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id6, logo, 0, null, 0, null, 0, null, __id7, __id7 != 0 ? from_date.getTime() : 0, __id8, __id8 != 0 ? to_date.getTime() : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The id is set before any relation is applied, since each of the four relations is
        // written against the event's stored id.
        entity.setId(insertedId);
        attachEntity(entity);
        // Each ToMany list is applied separately. All four point at CachedEventItem.
        checkApplyToManyToDb(entity.exposition, CachedEventItem.class);
        checkApplyToManyToDb(entity.sponsoring, CachedEventItem.class);
        checkApplyToManyToDb(entity.conference_rooms, CachedEventItem.class);
        checkApplyToManyToDb(entity.conference_types, CachedEventItem.class);
        return insertedId;
    }

    private void attachEntity(CachedEvent entity) {
        // Gives the entity the cursor's box store, which its four ToMany lists need in order to
        // reach the database later.
        entity.__boxStore = this.boxStoreForEntities;
    }

    @Internal
    static final class Factory implements CursorFactory<CachedEvent> {
        @Override
        public Cursor<CachedEvent> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CachedEventCursor(tx, cursor, boxStore);
        }
    }

}
