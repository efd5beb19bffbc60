/*
 * Describes the CachedBrand entity to ObjectBox: its class, database name, entity id, eleven
 * properties, id property and id getter, the tags to-many relation, and the cursor factory.
 * CachedBrandCursor reads its property ids and id getter from here, and the factory here creates
 * that cursor. Static initializers run top to bottom, so the order of the static fields matters.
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

import java.util.List;

/**
 * Properties for entity "CachedBrand". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CachedBrand_ implements io.objectbox.EntityInfo<CachedBrand> {

    public static final Class<CachedBrand> __ENTITY_CLASS = CachedBrand.class;
    public static final String __DB_NAME = "CachedBrand";
    public static final int __ENTITY_ID = 5;
    public static final String __ENTITY_NAME = "CachedBrand";
    public static final Property<CachedBrand> __ID_PROPERTY;
    /**
     * The store uses this factory to open a CachedBrandCursor whenever it needs to write
     * CachedBrand objects.
     */
    public static final CursorFactory<CachedBrand> __CURSOR_FACTORY = new CachedBrandCursor.Factory();
    @Internal
    static final CachedBrandIdGetter __ID_GETTER = new CachedBrandIdGetter();
    /**
     * __INSTANCE must be created before the Property and RelationInfo fields below, because they
     * pass it as their owner. Declared after them, it would still be null when they read it.
     */
    public static final CachedBrand_ __INSTANCE = new CachedBrand_();
    /**
     * Each Property takes the owning entity info, a position, a property id, the Java type and the
     * name. The cursor writes each value under the property id.
     */
    public static final Property<CachedBrand> uid = new Property<>(__INSTANCE, 0, 10, String.class, "uid");
    /**
     * The true flag marks this long as the id property, the same one that __ID_PROPERTY holds
     * below.
     */
    public static final Property<CachedBrand> id = new Property<>(__INSTANCE, 1, 1, long.class, "id", true, "id");
    public static final Property<CachedBrand> name = new Property<>(__INSTANCE, 2, 11, String.class, "name");
    /**
     * These are plain ints, so the cursor writes them on every put without a null check.
     */
    public static final Property<CachedBrand> sponsoring_id = new Property<>(__INSTANCE, 3, 2, int.class, "sponsoring_id");
    public static final Property<CachedBrand> exposition_id = new Property<>(__INSTANCE, 4, 3, int.class, "exposition_id");
    public static final Property<CachedBrand> booth_number = new Property<>(__INSTANCE, 5, 4, String.class, "booth_number");
    public static final Property<CachedBrand> website = new Property<>(__INSTANCE, 6, 5, String.class, "website");
    public static final Property<CachedBrand> logo = new Property<>(__INSTANCE, 7, 6, String.class, "logo");
    public static final Property<CachedBrand> summary = new Property<>(__INSTANCE, 8, 7, String.class, "summary");
    /**
     * The stored type is String, while the entity field is a List. StringsConverter converts
     * between the two, and the cursor keeps its own converter instance for each such property.
     */
    public static final Property<CachedBrand> related_conferences_id = new Property<>(__INSTANCE, 9, 8, String.class, "related_conferences_id", false, "related_conferences_id", StringsConverter.class, List.class);
    public static final Property<CachedBrand> related_speakers_id = new Property<>(__INSTANCE, 10, 9, String.class, "related_speakers_id", false, "related_speakers_id", StringsConverter.class, List.class);

    /**
     * The ToManyGetter gives the relation access to the entity's tags list. The cursor applies
     * changes in that list after each put.
     */
    public static final RelationInfo<CachedBrand, CachedTag> tags = new RelationInfo<>(__INSTANCE, CachedTag_.__INSTANCE, new ToManyGetter<CachedBrand>() {
        @Override
        public List<CachedTag> getToMany(CachedBrand entity) {
            return entity.tags;
        }
    }, 1);

    /**
     * The array order follows each Property's second constructor argument, 0 through 10.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CachedBrand>[] __ALL_PROPERTIES = new Property[]{
        uid,
        id,
        name,
        sponsoring_id,
        exposition_id,
        booth_number,
        website,
        logo,
        summary,
        related_conferences_id,
        related_speakers_id
    };

    static {
        // Assigned here because this block runs after id is initialized. An initializer at the
        // declaration would run earlier and store null.
        __ID_PROPERTY = id;
    }

    @Override
    public Class<CachedBrand> getEntityClass() {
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
    public Property<CachedBrand>[] getAllProperties() {
        // Returns the shared array itself, not a copy, so callers must not modify it.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CachedBrand> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CachedBrand> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CachedBrand> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class CachedBrandIdGetter implements IdGetter<CachedBrand> {
        @Override
        public long getId(CachedBrand object) {
            return object.getId();
        }
    }

}
