/*
 * Describes the CachedConference entity to ObjectBox: its class, database name, entity id, twelve
 * properties, id property and id getter, the tags to-many relation, and the cursor factory.
 * CachedConferenceCursor takes its property ids and id getter from here, and the factory here
 * creates it. Static initializers run in textual order, so the order of these fields matters.
 */
package com.almeza.eventapp.cache.entities;

import com.almeza.eventapp.shared.objectBoxConverters.StringsConverter;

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
 * Properties for entity "CachedConference". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CachedConference_ implements io.objectbox.EntityInfo<CachedConference> {

    public static final Class<CachedConference> __ENTITY_CLASS = CachedConference.class;
    public static final String __DB_NAME = "CachedConference";
    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "CachedConference";
    public static final Property<CachedConference> __ID_PROPERTY;
    /**
     * The store uses this factory to open a CachedConferenceCursor when writing CachedConference
     * objects.
     */
    public static final CursorFactory<CachedConference> __CURSOR_FACTORY = new CachedConferenceCursor.Factory();
    @Internal
    static final CachedConferenceIdGetter __ID_GETTER = new CachedConferenceIdGetter();
    /**
     * Must be initialized before the Property and RelationInfo fields below, which all pass it as
     * their owner. A later declaration would hand them null.
     */
    public static final CachedConference_ __INSTANCE = new CachedConference_();
    /**
     * The arguments are the owning entity info, a position, the property id that the cursor writes
     * under, the Java type and the name.
     */
    public static final Property<CachedConference> uid = new Property<>(__INSTANCE, 0, 20, String.class, "uid");
    /**
     * The true flag marks this long as the id property, which __ID_PROPERTY also refers to.
     */
    public static final Property<CachedConference> id = new Property<>(__INSTANCE, 1, 1, long.class, "id", true, "id");
    /**
     * These three are typed Date here. The cursor stores them as millisecond longs.
     */
    public static final Property<CachedConference> date = new Property<>(__INSTANCE, 2, 11, Date.class, "date");
    public static final Property<CachedConference> from_time = new Property<>(__INSTANCE, 3, 12, Date.class, "from_time");
    public static final Property<CachedConference> to_time = new Property<>(__INSTANCE, 4, 13, Date.class, "to_time");
    public static final Property<CachedConference> title = new Property<>(__INSTANCE, 5, 2, String.class, "title");
    public static final Property<CachedConference> format = new Property<>(__INSTANCE, 6, 14, String.class, "format");
    public static final Property<CachedConference> content = new Property<>(__INSTANCE, 7, 15, String.class, "content");
    /**
     * These are plain ints, so the cursor writes them unconditionally.
     */
    public static final Property<CachedConference> room_id = new Property<>(__INSTANCE, 8, 16, int.class, "room_id");
    public static final Property<CachedConference> type_id = new Property<>(__INSTANCE, 9, 17, int.class, "type_id");
    /**
     * The stored type is String, while the field is a List. StringsConverter maps between them,
     * and the cursor holds one converter instance per property.
     */
    public static final Property<CachedConference> brands_id = new Property<>(__INSTANCE, 10, 18, String.class, "brands_id", false, "brands_id", StringsConverter.class, List.class);
    public static final Property<CachedConference> speakers_id = new Property<>(__INSTANCE, 11, 19, String.class, "speakers_id", false, "speakers_id", StringsConverter.class, List.class);

    /**
     * The ToManyGetter exposes the entity's tags list, so the cursor can apply changes to it after
     * put.
     */
    public static final RelationInfo<CachedConference, CachedTag> tags = new RelationInfo<>(__INSTANCE, CachedTag_.__INSTANCE, new ToManyGetter<CachedConference>() {
        @Override
        public List<CachedTag> getToMany(CachedConference entity) {
            return entity.tags;
        }
    }, 6);

    /**
     * The array order matches each Property's second constructor argument, 0 through 11.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CachedConference>[] __ALL_PROPERTIES = new Property[]{
        uid,
        id,
        date,
        from_time,
        to_time,
        title,
        format,
        content,
        room_id,
        type_id,
        brands_id,
        speakers_id
    };

    static {
        // Set here because this block runs after id exists. Initializing at the declaration, which
        // comes earlier, would store null.
        __ID_PROPERTY = id;
    }

    @Override
    public Class<CachedConference> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<CachedConference>[] getAllProperties() {
        // Returns the shared array rather than a copy, so callers must not change it.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CachedConference> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CachedConference> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CachedConference> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class CachedConferenceIdGetter implements IdGetter<CachedConference> {
        @Override
        public long getId(CachedConference object) {
            return object.getId();
        }
    }

}
