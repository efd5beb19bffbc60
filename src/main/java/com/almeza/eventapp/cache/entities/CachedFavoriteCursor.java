/*
 * Writes CachedFavorite objects into the ObjectBox store: put reads the entity's two strings,
 * hands them to one native collect call and stores the returned ID back on the entity. The static
 * fields cache the ID getter and property IDs taken from CachedFavorite_, and Factory lets the
 * store build a cursor per transaction.
 */
package com.almeza.eventapp.cache.entities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for DB entity "CachedFavorite".
 */
public final class CachedFavoriteCursor extends Cursor<CachedFavorite> {

private final static CachedFavorite_.CachedFavoriteIdGetter ID_GETTER = CachedFavorite_.__ID_GETTER;

private final static int __ID_uid = CachedFavorite_.uid.id;
private final static int __ID_kind = CachedFavorite_.kind.id;

public CachedFavoriteCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, CachedFavorite_.__INSTANCE, boxStore);
}

@Override
public final long getId(CachedFavorite entity) {
    return ID_GETTER.getId(entity);
}

/**
 * Puts an object into its box and also fills in any ID properties marked with @Id annotation.
 **/
@Override
public final long put(CachedFavorite entity) {
    String uid = entity.getUid();
    // A null value gets property ID 0, which makes the collect call skip that slot, so the
    // property is written as absent.
    int __id1 = uid != null ? __ID_uid : 0;
    String kind = entity.getKind();
    int __id2 = kind != null ? __ID_kind : 0;

    // FIRST and COMPLETE together make this a one-call put, and every unused slot is passed with
    // ID 0; an entity ID of 0 makes the store assign a new one.
    long __assignedId = collect313311(
            cursor, entity.getId(),
            PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
            __id1, uid,__id2, kind, 0, null,0, null,0, 0L,0, 0L,0, 0L, 0,0,0,0,0,0, 0,0.0F, 0,0.0);

    // Writing the ID back means a later put of the same object updates its row instead of
    // inserting a second one.
    entity.setId(__assignedId);
    return __assignedId;
}

@Internal
static final class Factory implements CursorFactory<CachedFavorite> {
    @Override
    public Cursor<CachedFavorite> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        return new CachedFavoriteCursor(tx, cursor, boxStoreForEntities);
    }
}
}
