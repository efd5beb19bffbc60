/*
 * Describes the CachedFavorite entity to the ObjectBox store: two string properties, uid and kind,
 * plus the long key id. The static constants hold all the state, the EntityInfo methods return
 * them as they are, and CachedFavoriteCursor reads __ID_GETTER and the property IDs from here when
 * it writes objects.
 */
package com.almeza.eventapp.cache.entities;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CachedFavorite". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CachedFavorite_ implements EntityInfo<CachedFavorite> {

public static final String __DB_NAME = "CachedFavorite";
public static final int __ENTITY_ID = 9;
public static final String __ENTITY_NAME = "CachedFavorite";
public static final Class<CachedFavorite> __ENTITY_CLASS = CachedFavorite.class;

public static final CursorFactory<CachedFavorite> __CURSOR_FACTORY = new CachedFavoriteCursor.Factory();
@Internal
static final CachedFavoriteIdGetter __ID_GETTER = new CachedFavoriteIdGetter();

/**
 * Sits above the Property fields because their constructors take __INSTANCE; if it were moved
 * below them they would receive null.
 */
public static final CachedFavorite_ __INSTANCE = new CachedFavorite_();

/**
 * uid is at position 0 with model ID 1, while the key id is at position 1 with model ID 2; the
 * cursor uses the second number.
 */
public static final Property<CachedFavorite> uid = new Property<>(__INSTANCE, 0, 1, String.class, "uid");

public static final Property<CachedFavorite> id = new Property<>(__INSTANCE, 1, 2, long.class, "id", true, "id");

/**
 * kind is the other nullable string the cursor writes, stored under model ID 3.
 */
public static final Property<CachedFavorite> kind = new Property<>(__INSTANCE, 2, 3, String.class, "kind");

@SuppressWarnings("unchecked")
public static final Property<CachedFavorite>[] __ALL_PROPERTIES = new Property[]{
        uid,
        id,
        kind
};

/**
 * Marks id as the key, matching the true flag passed to its Property constructor.
 */
public static final Property<CachedFavorite> __ID_PROPERTY = id;

@Internal
static final class CachedFavoriteIdGetter implements IdGetter<CachedFavorite> {
    @Override
    public long getId(CachedFavorite object) {
        // The value returned here is what CachedFavoriteCursor passes as the key in its put.
        return object.getId();
    }
}

@Override
public Class<CachedFavorite> getEntityClass() {
    return __ENTITY_CLASS;
}

@Override
public String getEntityName() {
    return __ENTITY_NAME;
}

@Override
public Property<CachedFavorite>[] getAllProperties() {
    return __ALL_PROPERTIES;
}

@Override
public Property<CachedFavorite> getIdProperty() {
    return __ID_PROPERTY;
}

@Override
public String getDbName() {
    return __DB_NAME;
}

@Override
public IdGetter<CachedFavorite> getIdGetter() {
    return __ID_GETTER;
}

@Override
public CursorFactory<CachedFavorite> getCursorFactory() {
    return __CURSOR_FACTORY;
}

@Override
public int getEntityId() {
    return __ENTITY_ID;
}
}
