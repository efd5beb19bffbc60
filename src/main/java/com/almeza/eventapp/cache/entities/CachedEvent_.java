/*
 * Describes the CachedEvent entity to the ObjectBox store: eight scalar properties with id as the
 * key, plus four to-many relations that all target CachedEventItem. The relations borrow
 * CachedEventItem_.__INSTANCE as their target metadata and fetch their lists straight from the
 * entity's fields, so exposition, sponsoring, conference_rooms and conference_types are kept as
 * four separate link sets to item objects. The static fields hold the shared state, the EntityInfo
 * getters return them unchanged, and CachedEventCursor.Factory supplies the cursors.
 */
package com.almeza.eventapp.cache.entities;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.Date;
import java.util.List;

/**
 * Properties for entity "CachedEvent". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CachedEvent_ implements EntityInfo<CachedEvent> {

public static final String __DB_NAME = "CachedEvent";
public static final int __ENTITY_ID = 6;
public static final String __ENTITY_NAME = "CachedEvent";
public static final Class<CachedEvent> __ENTITY_CLASS = CachedEvent.class;

public static final CursorFactory<CachedEvent> __CURSOR_FACTORY = new CachedEventCursor.Factory();
@Internal
static final CachedEventIdGetter __ID_GETTER = new CachedEventIdGetter();

/**
 * Has to precede every Property and RelationInfo field, because all of them pass __INSTANCE to
 * their constructors during static initialization.
 */
public static final CachedEvent_ __INSTANCE = new CachedEvent_();

/**
 * Position 0 in __ALL_PROPERTIES but model property ID 8; the two numbers are independent, and uid
 * holds the highest ID of the eight properties.
 */
public static final Property<CachedEvent> uid = new Property<>(__INSTANCE, 0, 8, String.class, "uid");

/**
 * The true flag makes id the key property; its position and ID are both 1.
 */
public static final Property<CachedEvent> id = new Property<>(__INSTANCE, 1, 1, long.class, "id", true, "id");

public static final Property<CachedEvent> name = new Property<>(__INSTANCE, 2, 2, String.class, "name");

public static final Property<CachedEvent> from_date = new Property<>(__INSTANCE, 3, 3, Date.class, "from_date");

public static final Property<CachedEvent> to_date = new Property<>(__INSTANCE, 4, 4, Date.class, "to_date");

public static final Property<CachedEvent> website = new Property<>(__INSTANCE, 5, 5, String.class, "website");

public static final Property<CachedEvent> privacy_terms = new Property<>(__INSTANCE, 6, 6, String.class, "privacy_terms");

public static final Property<CachedEvent> logo = new Property<>(__INSTANCE, 7, 7, String.class, "logo");

/**
 * Entries follow the ordinals given to each Property, so an entry's index equals the first number
 * in its constructor.
 */
@SuppressWarnings("unchecked")
public static final Property<CachedEvent>[] __ALL_PROPERTIES = new Property[]{
        uid,
        id,
        name,
        from_date,
        to_date,
        website,
        privacy_terms,
        logo
};

public static final Property<CachedEvent> __ID_PROPERTY = id;

@Internal
static final class CachedEventIdGetter implements IdGetter<CachedEvent> {
    @Override
    public long getId(CachedEvent object) {
        return object.getId();
    }
}

@Override
public Class<CachedEvent> getEntityClass() {
    return __ENTITY_CLASS;
}

@Override
public String getEntityName() {
    return __ENTITY_NAME;
}

@Override
public Property<CachedEvent>[] getAllProperties() {
    return __ALL_PROPERTIES;
}

@Override
public Property<CachedEvent> getIdProperty() {
    return __ID_PROPERTY;
}

@Override
public String getDbName() {
    return __DB_NAME;
}

@Override
public IdGetter<CachedEvent> getIdGetter() {
    return __ID_GETTER;
}

@Override
public CursorFactory<CachedEvent> getCursorFactory() {
    return __CURSOR_FACTORY;
}

@Override
public int getEntityId() {
    return __ENTITY_ID;
}

/** To-many relation "CachedEvent.exposition" to target type "CachedEventItem". */
public static final RelationInfo<CachedEvent, CachedEventItem> exposition =
        new RelationInfo<>(__INSTANCE, CachedEventItem_.__INSTANCE, new ToManyGetter<CachedEvent>() {
            // The trailing constructor argument, 2 here and 3, 4 and 5 for the other relations, is
            // the relation's ID in the store's model, so each relation keeps its own number.
            @Override
            public List<CachedEventItem> getToMany(CachedEvent entity) {
                // Returns the entity's own list object, not a copy, so the store sees whatever
                // items were placed in exposition before the put.
                return entity.exposition;
            }
        }, 2);

/** To-many relation "CachedEvent.sponsoring" to target type "CachedEventItem". */
public static final RelationInfo<CachedEvent, CachedEventItem> sponsoring =
        new RelationInfo<>(__INSTANCE, CachedEventItem_.__INSTANCE, new ToManyGetter<CachedEvent>() {
            @Override
            public List<CachedEventItem> getToMany(CachedEvent entity) {
                // Same pattern as exposition, reading the sponsoring list under relation ID 3.
                return entity.sponsoring;
            }
        }, 3);

/** To-many relation "CachedEvent.conference_rooms" to target type "CachedEventItem". */
public static final RelationInfo<CachedEvent, CachedEventItem> conference_rooms =
        new RelationInfo<>(__INSTANCE, CachedEventItem_.__INSTANCE, new ToManyGetter<CachedEvent>() {
            @Override
            public List<CachedEventItem> getToMany(CachedEvent entity) {
                // Reads conference_rooms under relation ID 4, again targeting CachedEventItem.
                return entity.conference_rooms;
            }
        }, 4);

/** To-many relation "CachedEvent.conference_types" to target type "CachedEventItem". */
public static final RelationInfo<CachedEvent, CachedEventItem> conference_types =
        new RelationInfo<>(__INSTANCE, CachedEventItem_.__INSTANCE, new ToManyGetter<CachedEvent>() {
            @Override
            public List<CachedEventItem> getToMany(CachedEvent entity) {
                // Reads conference_types under relation ID 5; all four relations share one target
                // entity yet stay distinct links.
                return entity.conference_types;
            }
        }, 5);

}
