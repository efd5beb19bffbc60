/*
 * Writes CachedTag objects, which carry a single string name besides the key, into the ObjectBox
 * store with one collect call, then sets the assigned ID on the entity; Factory builds a cursor
 * for each transaction.
 */
package com.almeza.eventapp.cache.entities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for DB entity "CachedTag".
 */
public final class CachedTagCursor extends Cursor<CachedTag> {

private final static CachedTag_.CachedTagIdGetter ID_GETTER = CachedTag_.__ID_GETTER;

private final static int __ID_name = CachedTag_.name.id;

public CachedTagCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, CachedTag_.__INSTANCE, boxStore);
}

@Override
public final long getId(CachedTag entity) {
    return ID_GETTER.getId(entity);
}

/**
 * Puts an object into its box and also fills in any ID properties marked with @Id annotation.
 **/
@Override
public final long put(CachedTag entity) {
    String name = entity.getName();
    // A null name maps to property ID 0, so the collect call skips it and the name stays absent.
    int __id1 = name != null ? __ID_name : 0;

    // One call with both FIRST and COMPLETE; name fills the first string slot and all other slots
    // carry ID 0.
    long __assignedId = collect313311(
            cursor, entity.getId(),
            PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
            __id1, name, 0, null,0, null,0, null,0, 0L,0, 0L,0, 0L, 0,0,0,0,0,0, 0,0.0F, 0,0.0);

    // Writing the returned ID back means storing the same object again updates it instead of
    // adding a new row.
    entity.setId(__assignedId);
    return __assignedId;
}

@Internal
static final class Factory implements CursorFactory<CachedTag> {
    @Override
    public Cursor<CachedTag> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        return new CachedTagCursor(tx, cursor, boxStoreForEntities);
    }
}
}
