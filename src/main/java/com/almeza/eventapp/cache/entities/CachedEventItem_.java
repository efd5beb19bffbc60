/*
 * Describes the CachedEventItem entity to the ObjectBox store: its names, entity ID, four
 * properties, which property is the key, how to read that key from an object and how to make
 * cursors. Every value is a static constant and each instance method just returns one, so the
 * single shared __INSTANCE serves queries, cursors and relation metadata alike.
 */
package com.almeza.eventapp.cache.entities;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CachedEventItem". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CachedEventItem_ implements EntityInfo<CachedEventItem> {

public static final String __DB_NAME = "CachedEventItem";
public static final int __ENTITY_ID = 7;
public static final String __ENTITY_NAME = "CachedEventItem";
public static final Class<CachedEventItem> __ENTITY_CLASS = CachedEventItem.class;

public static final CursorFactory<CachedEventItem> __CURSOR_FACTORY = new CachedEventItemCursor.Factory();
@Internal
static final CachedEventItemIdGetter __ID_GETTER = new CachedEventItemIdGetter();

/**
 * Must stay above the Property fields, since each Property constructor receives __INSTANCE;
 * declared after them, static initialization would pass null.
 */
public static final CachedEventItem_ __INSTANCE = new CachedEventItem_();

/**
 * The first number is the position in __ALL_PROPERTIES and the second the model property ID, so
 * uid comes first yet carries ID 4.
 */
public static final Property<CachedEventItem> uid = new Property<>(__INSTANCE, 0, 4, int.class, "uid");

/**
 * The true flag marks id as the ID property, stored under the name "id"; __ID_PROPERTY below
 * points at it.
 */
public static final Property<CachedEventItem> id = new Property<>(__INSTANCE, 1, 1, long.class, "id", true, "id");

public static final Property<CachedEventItem> label = new Property<>(__INSTANCE, 2, 2, String.class, "label");

public static final Property<CachedEventItem> level = new Property<>(__INSTANCE, 3, 3, int.class, "level");

@SuppressWarnings("unchecked")
public static final Property<CachedEventItem>[] __ALL_PROPERTIES = new Property[]{
        uid,
        id,
        label,
        level
};

public static final Property<CachedEventItem> __ID_PROPERTY = id;

@Internal
static final class CachedEventItemIdGetter implements IdGetter<CachedEventItem> {
    @Override
    public long getId(CachedEventItem object) {
        // The long read here is what CachedEventItemCursor uses as the object's key.
        return object.getId();
    }
}

@Override
public Class<CachedEventItem> getEntityClass() {
    return __ENTITY_CLASS;
}

@Override
public String getEntityName() {
    return __ENTITY_NAME;
}

@Override
public Property<CachedEventItem>[] getAllProperties() {
    return __ALL_PROPERTIES;
}

@Override
public Property<CachedEventItem> getIdProperty() {
    return __ID_PROPERTY;
}

@Override
public String getDbName() {
    return __DB_NAME;
}

@Override
public IdGetter<CachedEventItem> getIdGetter() {
    return __ID_GETTER;
}

@Override
public CursorFactory<CachedEventItem> getCursorFactory() {
    return __CURSOR_FACTORY;
}

@Override
public int getEntityId() {
    return __ENTITY_ID;
}
}
