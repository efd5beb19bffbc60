/*
 * Builds the ObjectBox schema for the seven cache entities and passes it to a BoxStoreBuilder
 * together with each entity's info singleton. getModel gives every entity, property and relation
 * an id plus a 64-bit uid pair. builder() wraps those bytes and registers the matching info
 * classes such as CachedTag_. The ids in the model have to agree with the ones held in those info
 * classes; for example, CachedTag is entity 4 in both places. Each last*Id call records the
 * highest id in use, so new ids are assigned above it.
 */
package com.almeza.eventapp.cache.entities;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

public class MyObjectBox {

    /**
     * Returns a builder that has not been built yet. The seven entity() calls cover every entity
     * described in getModel, so a new entity needs both a model section and a registration here.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(com.almeza.eventapp.cache.entities.CachedTag_.__INSTANCE);
        builder.entity(com.almeza.eventapp.cache.entities.CachedBrand_.__INSTANCE);
        builder.entity(com.almeza.eventapp.cache.entities.CachedEvent_.__INSTANCE);
        builder.entity(com.almeza.eventapp.cache.entities.CachedConference_.__INSTANCE);
        builder.entity(com.almeza.eventapp.cache.entities.CachedEventItem_.__INSTANCE);
        builder.entity(com.almeza.eventapp.cache.entities.CachedSpeaker_.__INSTANCE);
        builder.entity(com.almeza.eventapp.cache.entities.CachedFavorite_.__INSTANCE);
        return builder;
    }

    /**
     * Serializes the schema to bytes with ModelBuilder. Each entity section must end with
     * entityDone before the next entity() call, and build() runs only after the last one.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // This pair equals CachedFavorite's entity id pair, the highest of the entity ids 2 and 4
        // through 9 declared below.
        modelBuilder.lastEntityId(9, 4343792084713049215L);
        modelBuilder.lastIndexId(1, 1742855731123792700L);
        // Relation ids 1 to 6 are taken by the relations below, and this pair equals the one on
        // CachedConference's tags relation, id 6.
        modelBuilder.lastRelationId(6, 5157685004574957290L);

        // CachedTag
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CachedTag");
        // lastPropertyId repeats the id pair of the name property, which has the highest property
        // id in this entity.
        entityBuilder.id(4, 6499644081048176188L).lastPropertyId(2, 1128368926419389320L);
        // Tells the store to create CachedTag objects through their no-argument constructor.
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("name", PropertyType.String).id(2, 1128368926419389320L);
        // PropertyFlags.ID makes this Long the object id that CachedTag_ exposes as __ID_PROPERTY.
        entityBuilder.property("id", PropertyType.Long).id(1, 8659169615835892445L).flags(PropertyFlags.ID);
        entityBuilder.entityDone();
        // CachedBrand
        entityBuilder = modelBuilder.entity("CachedBrand");
        entityBuilder.id(5, 1231266647358255858L).lastPropertyId(11, 7682361308851893206L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        // Declaration order doesn't set the ids: uid carries id 10 and name id 11, while id stays
        // 1, and lastPropertyId names the highest, 11.
        entityBuilder.property("uid", PropertyType.String).id(10, 8599578739646655803L);
        entityBuilder.property("id", PropertyType.Long).id(1, 1850302051734326148L).flags(PropertyFlags.ID);
        entityBuilder.property("name", PropertyType.String).id(11, 7682361308851893206L);
        entityBuilder.property("sponsoring_id", PropertyType.Int).id(2, 8413330691432391089L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("exposition_id", PropertyType.Int).id(3, 1121821668323815478L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("booth_number", PropertyType.String).id(4, 4132541515990020702L);
        entityBuilder.property("website", PropertyType.String).id(5, 4624889438440394186L);
        entityBuilder.property("logo", PropertyType.String).id(6, 8369682912337954330L);
        entityBuilder.property("summary", PropertyType.String).id(7, 6685099983269917078L);
        entityBuilder.property("related_conferences_id", PropertyType.String).id(8, 19275225551576152L);
        entityBuilder.property("related_speakers_id", PropertyType.String).id(9, 6315616390060009434L);
        // Standalone relation named tags with relation id 1. Its last two arguments, 4 and that
        // entity's uid, point at CachedTag.
        entityBuilder.relation("tags", 1, 5150463680755358151L, 4, 6499644081048176188L);
        entityBuilder.entityDone();
        // CachedEvent
        entityBuilder = modelBuilder.entity("CachedEvent");
        entityBuilder.id(6, 8696060020247030056L).lastPropertyId(8, 864266605601150403L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("uid", PropertyType.String).id(8, 864266605601150403L);
        entityBuilder.property("id", PropertyType.Long).id(1, 2586680215084379549L).flags(PropertyFlags.ID);
        entityBuilder.property("name", PropertyType.String).id(2, 544332455439650941L);
        entityBuilder.property("from_date", PropertyType.Date).id(3, 1824824052471011935L);
        entityBuilder.property("to_date", PropertyType.Date).id(4, 2142520338918017512L);
        entityBuilder.property("website", PropertyType.String).id(5, 2765975207016018740L);
        entityBuilder.property("privacy_terms", PropertyType.String).id(6, 8065351608983865142L);
        entityBuilder.property("logo", PropertyType.String).id(7, 8011805132816782265L);
        // Relations 2 to 5 all target entity 7, CachedEventItem, so exposition, sponsoring,
        // conference_rooms and conference_types each link an event to event items.
        entityBuilder.relation("exposition", 2, 6860254423518543948L, 7, 8634100952747459780L);
        entityBuilder.relation("sponsoring", 3, 8149064916790520913L, 7, 8634100952747459780L);
        entityBuilder.relation("conference_rooms", 4, 2928344554746928758L, 7, 8634100952747459780L);
        entityBuilder.relation("conference_types", 5, 2651585537053126486L, 7, 8634100952747459780L);
        entityBuilder.entityDone();
        // CachedConference
        entityBuilder = modelBuilder.entity("CachedConference");
        // Property ids need not be contiguous: title keeps id 2 while the rest use 11 to 20, and
        // lastPropertyId records the highest, 20.
        entityBuilder.id(2, 230081238266633771L).lastPropertyId(20, 1062262893130164961L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("uid", PropertyType.String).id(20, 1062262893130164961L);
        entityBuilder.property("id", PropertyType.Long).id(1, 2122524093444608787L).flags(PropertyFlags.ID);
        entityBuilder.property("date", PropertyType.Date).id(11, 1039616838617937146L);
        entityBuilder.property("from_time", PropertyType.Date).id(12, 5090684774587059943L);
        entityBuilder.property("to_time", PropertyType.Date).id(13, 8072075565554472040L);
        entityBuilder.property("title", PropertyType.String).id(2, 2055614377097493954L);
        entityBuilder.property("format", PropertyType.String).id(14, 6743758647091528016L);
        entityBuilder.property("content", PropertyType.String).id(15, 3555280855836640052L);
        entityBuilder.property("room_id", PropertyType.Int).id(16, 3678591334847587984L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("type_id", PropertyType.Int).id(17, 7824123290021915189L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("brands_id", PropertyType.String).id(18, 6741317446898224135L);
        entityBuilder.property("speakers_id", PropertyType.String).id(19, 9118134176713593282L);
        // Targets CachedTag just like CachedBrand's tags relation, but each relation keeps its own
        // relation id and uid.
        entityBuilder.relation("tags", 6, 5157685004574957290L, 4, 6499644081048176188L);
        entityBuilder.entityDone();
        // CachedEventItem
        entityBuilder = modelBuilder.entity("CachedEventItem");
        // Holds only scalar properties and declares no relations; its id pair is the one the four
        // CachedEvent relations reference.
        entityBuilder.id(7, 8634100952747459780L).lastPropertyId(4, 8170393152715504112L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        // Unlike the other entities, uid here is a NOT_NULL Int rather than a String.
        entityBuilder.property("uid", PropertyType.Int).id(4, 8170393152715504112L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("id", PropertyType.Long).id(1, 2950942608974317754L).flags(PropertyFlags.ID);
        entityBuilder.property("label", PropertyType.String).id(2, 5582883915919289175L);
        entityBuilder.property("level", PropertyType.Int).id(3, 3890287893730740195L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.entityDone();
        // CachedSpeaker
        entityBuilder = modelBuilder.entity("CachedSpeaker");
        entityBuilder.id(8, 4109419334391204028L).lastPropertyId(10, 4696369329728260713L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("uid", PropertyType.String).id(10, 4696369329728260713L);
        entityBuilder.property("id", PropertyType.Long).id(1, 6193789479029495746L).flags(PropertyFlags.ID);
        entityBuilder.property("display_name", PropertyType.String).id(2, 6395125923000378906L);
        entityBuilder.property("first_name", PropertyType.String).id(3, 4882175483307926761L);
        entityBuilder.property("last_name", PropertyType.String).id(4, 8197102621436050519L);
        entityBuilder.property("picture", PropertyType.String).id(5, 291861301627058854L);
        entityBuilder.property("position", PropertyType.String).id(6, 2425844311190964915L);
        entityBuilder.property("company", PropertyType.String).id(7, 1253864902239042436L);
        entityBuilder.property("conferences_id", PropertyType.String).id(8, 6074545335756153426L);
        entityBuilder.property("brands_id", PropertyType.String).id(9, 7986177854434027500L);
        entityBuilder.entityDone();
        // CachedFavorite
        entityBuilder = modelBuilder.entity("CachedFavorite");
        entityBuilder.id(9, 4343792084713049215L).lastPropertyId(3, 3647116249282435321L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("uid", PropertyType.String).id(1, 3378992341857242286L);
        // Here the ID property is property 2 and uid is property 1. In every other entity above,
        // id is property 1.
        entityBuilder.property("id", PropertyType.Long).id(2, 1443400991530084932L).flags(PropertyFlags.ID);
        entityBuilder.property("kind", PropertyType.String).id(3, 3647116249282435321L);
        entityBuilder.entityDone();

        // builder() passes these bytes straight into the BoxStoreBuilder constructor.
        return modelBuilder.build();
    }
}
