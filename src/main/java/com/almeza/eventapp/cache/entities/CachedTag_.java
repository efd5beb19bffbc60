/*
 * Describes the CachedTag entity to ObjectBox through static singletons: property handles, the ID
 * property, the cursor factory and an ID getter. The interface methods at the end return these
 * singletons unchanged. MyObjectBox registers __INSTANCE with the store builder. The numeric ids
 * here must agree with the CachedTag section of MyObjectBox.getModel.
 */
package com.almeza.eventapp.cache.entities;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CachedTag_ implements EntityInfo<CachedTag> {

/**
 * Declared before the properties because their initializers pass __INSTANCE, which would still be
 * null if this line came later in the static initialization order.
 */
@SuppressWarnings("unchecked")
public static final CachedTag_ __INSTANCE = new CachedTag_();

// Properties
public static final Property<CachedTag> name = new Property<>(__INSTANCE, 0, 2, String.class, "name");

/**
 * Property arguments are entity info, ordinal, property id, type and name: name has ordinal 0 and
 * id 2, while this one has ordinal 1 and id 1. The trailing true marks it as the ID property, and
 * both ids match MyObjectBox.getModel.
 */
public static final Property<CachedTag> id = new Property<>(__INSTANCE, 1, 1, long.class, "id", true, "id");

@SuppressWarnings("unchecked")
public static final Property<CachedTag>[] __ALL_PROPERTIES = new Property[]{
    name,
    id
};

public static final Property<CachedTag> __ID_PROPERTY = id;

public static final Class<CachedTag> __ENTITY_CLASS = CachedTag.class;

public static final String __DB_NAME = "CachedTag";

public static final CursorFactory<CachedTag> __CURSOR_FACTORY = new CachedTagCursor.Factory();

@Internal
static final CachedTagIdGetter __ID_GETTER = new CachedTagIdGetter();

@Internal
static final class CachedTagIdGetter implements IdGetter<CachedTag> {
    @Override
    public long getId(CachedTag object) {
        return object.getId();
    }
}

/**
 * Equals the entity id 4 set for CachedTag in MyObjectBox, which is also the target id of both
 * tags relations there.
 */
public static final int __ENTITY_ID = 4;

public static final String __ENTITY_NAME = "CachedTag";

 public Class<CachedTag> getEntityClass() {
 	return __ENTITY_CLASS;
 }

 public String getDbName() {
 	return __DB_NAME;
 }

 public Property<CachedTag>[] getAllProperties() {
 	return __ALL_PROPERTIES;
 }

 public Property<CachedTag> getIdProperty() {
 	return __ID_PROPERTY;
 }

 public CursorFactory<CachedTag> getCursorFactory() {
 	return __CURSOR_FACTORY;
 }

 public IdGetter<CachedTag> getIdGetter() {
 	return __ID_GETTER;
 }

 public int getEntityId() {
 	return __ENTITY_ID;
 }

 public String getEntityName() {
 	return __ENTITY_NAME;
 }


}
