/*
 * Writes CachedEventItem objects in a single native call flagged both PUT_FLAG_FIRST and
 * PUT_FLAG_COMPLETE. The call carries label as a string and uid and level in number slots. The
 * returned id is set on the entity. This cursor applies no relations and does not link the entity
 * to a box store.
 */
package com.almeza.eventapp.cache.entities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class CachedEventItemCursor extends Cursor<CachedEventItem> {
    private static final CachedEventItem_.CachedEventItemIdGetter ID_GETTER = CachedEventItem_.__ID_GETTER;

    /**
     * Each constant holds the matching Property id from CachedEventItem_.
     */
    private static final int __ID_uid = CachedEventItem_.uid.id;
    private static final int __ID_label = CachedEventItem_.label.id;
    private static final int __ID_level = CachedEventItem_.level.id;

    public CachedEventItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CachedEventItem_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CachedEventItem entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CachedEventItem entity) {
        String label = entity.getLabel();
        // A null label gets slot id 0 and is not written.
        int __id2 = label != null ? __ID_label : 0;
        // Because this is the only call, it carries both flags and the entity id. uid and level
        // are always written under their fixed ids. All unused pairs are zero or null.
        long insertedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE | PUT_FLAG_FIRST, __id2, label, 0, null, 0, null, 0, null, __ID_uid, entity.getUid(), __ID_level, entity.getLevel(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Stores the returned id, so later puts of the same object reuse it.
        entity.setId(insertedId);
        return insertedId;
    }

    @Internal
    static final class Factory implements CursorFactory<CachedEventItem> {
        @Override
        public Cursor<CachedEventItem> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CachedEventItemCursor(tx, cursor, boxStore);
        }
    }

}
