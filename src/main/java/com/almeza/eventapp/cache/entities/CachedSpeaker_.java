/*
 * Describes the CachedSpeaker entity to the ObjectBox store: eight string columns, two string-list
 * columns kept as strings through StringsConverter, and the long key id. All state sits in static
 * constants returned by the EntityInfo methods, and CachedSpeakerCursor reads the property IDs and
 * __ID_GETTER from here when writing.
 */
package com.almeza.eventapp.cache.entities;

import com.almeza.eventapp.shared.objectBoxConverters.StringsConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "CachedSpeaker". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CachedSpeaker_ implements EntityInfo<CachedSpeaker> {

public static final String __DB_NAME = "CachedSpeaker";
public static final int __ENTITY_ID = 8;
public static final String __ENTITY_NAME = "CachedSpeaker";
public static final Class<CachedSpeaker> __ENTITY_CLASS = CachedSpeaker.class;

public static final CursorFactory<CachedSpeaker> __CURSOR_FACTORY = new CachedSpeakerCursor.Factory();
@Internal
static final CachedSpeakerIdGetter __ID_GETTER = new CachedSpeakerIdGetter();

/**
 * Declared before the properties because each Property constructor takes __INSTANCE; below them,
 * static initialization would pass null.
 */
public static final CachedSpeaker_ __INSTANCE = new CachedSpeaker_();

/**
 * uid comes first in __ALL_PROPERTIES (position 0) yet has model ID 10, the highest of the ten;
 * the cursor relies on the ID.
 */
public static final Property<CachedSpeaker> uid = new Property<>(__INSTANCE, 0, 10, String.class, "uid");

/**
 * The true flag marks id as the key property, at position 1 with model ID 1.
 */
public static final Property<CachedSpeaker> id = new Property<>(__INSTANCE, 1, 1, long.class, "id", true, "id");

public static final Property<CachedSpeaker> display_name = new Property<>(__INSTANCE, 2, 2, String.class, "display_name");

public static final Property<CachedSpeaker> first_name = new Property<>(__INSTANCE, 3, 3, String.class, "first_name");

public static final Property<CachedSpeaker> last_name = new Property<>(__INSTANCE, 4, 4, String.class, "last_name");

public static final Property<CachedSpeaker> picture = new Property<>(__INSTANCE, 5, 5, String.class, "picture");

public static final Property<CachedSpeaker> position = new Property<>(__INSTANCE, 6, 6, String.class, "position");

public static final Property<CachedSpeaker> company = new Property<>(__INSTANCE, 7, 7, String.class, "company");

/**
 * Stored as String in the database while the entity holds a List; the trailing arguments name
 * StringsConverter and List so the store can convert between them.
 */
public static final Property<CachedSpeaker> conferences_id = new Property<>(__INSTANCE, 8, 8, String.class, "conferences_id", false, "conferences_id", StringsConverter.class, List.class);

/**
 * brands_id uses the same String/List conversion as conferences_id, under model ID 9.
 */
public static final Property<CachedSpeaker> brands_id = new Property<>(__INSTANCE, 9, 9, String.class, "brands_id", false, "brands_id", StringsConverter.class, List.class);

/**
 * Entries follow each Property's first constructor number, so index and ordinal agree for all ten.
 */
@SuppressWarnings("unchecked")
public static final Property<CachedSpeaker>[] __ALL_PROPERTIES = new Property[]{
        uid,
        id,
        display_name,
        first_name,
        last_name,
        picture,
        position,
        company,
        conferences_id,
        brands_id
};

/**
 * Marks id as the key, consistent with the true flag in its constructor.
 */
public static final Property<CachedSpeaker> __ID_PROPERTY = id;

@Internal
static final class CachedSpeakerIdGetter implements IdGetter<CachedSpeaker> {
    @Override
    public long getId(CachedSpeaker object) {
        // The long returned here is the key CachedSpeakerCursor reads before writing.
        return object.getId();
    }
}

@Override
public Class<CachedSpeaker> getEntityClass() {
    return __ENTITY_CLASS;
}

@Override
public String getEntityName() {
    return __ENTITY_NAME;
}

@Override
public Property<CachedSpeaker>[] getAllProperties() {
    return __ALL_PROPERTIES;
}

@Override
public Property<CachedSpeaker> getIdProperty() {
    return __ID_PROPERTY;
}

@Override
public String getDbName() {
    return __DB_NAME;
}

@Override
public IdGetter<CachedSpeaker> getIdGetter() {
    return __ID_GETTER;
}

@Override
public CursorFactory<CachedSpeaker> getCursorFactory() {
    return __CURSOR_FACTORY;
}

@Override
public int getEntityId() {
    return __ENTITY_ID;
}
}
