package com.almeza.eventapp.cache.entities;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    /**
     * Registers each entity's metadata for the model built below. Every entity declared in
     * getModel needs a matching entry here.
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
     * Every id comes paired with a uid. Changing either one for an existing entity, property or
     * relation makes it a different item to the store, so both stay fixed once used.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The "last" values name the highest ids in use. 9 with this uid is CachedFavorite's
        // entity entry, and relation 6 is the tags relation on CachedConference. New ids go above
        // these and must not reuse them.
        modelBuilder.lastEntityId(9, 4343792084713049215L);
        modelBuilder.lastIndexId(1, 1742855731123792700L);
        modelBuilder.lastRelationId(6, 5157685004574957290L);

        // CachedTag
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CachedTag");
        // lastPropertyId names the highest property id of the entity, here 2 for "name". Every
        // entity below follows the same rule, for example 20 for CachedConference's "uid".
        entityBuilder.id(4, 6499644081048176188L).lastPropertyId(2, 1128368926419389320L);
        entityBuilder.flags(1);
        // Property ids do not follow declaration order: "name" is 2 and "id" is 1, as in
        // CachedTag_.
        entityBuilder.property("name", 9).id(2, 1128368926419389320L);
        entityBuilder.property("id", 6).id(1, 8659169615835892445L).flags(1);
        entityBuilder.entityDone();
        // CachedBrand
        entityBuilder = modelBuilder.entity("CachedBrand");
        entityBuilder.id(5, 1231266647358255858L).lastPropertyId(11, 7682361308851893206L);
        entityBuilder.flags(1);
        entityBuilder.property("uid", 9).id(10, 8599578739646655803L);
        entityBuilder.property("id", 6).id(1, 1850302051734326148L).flags(1);
        entityBuilder.property("name", 9).id(11, 7682361308851893206L);
        entityBuilder.property("sponsoring_id", 5).id(2, 8413330691432391089L).flags(4);
        entityBuilder.property("exposition_id", 5).id(3, 1121821668323815478L).flags(4);
        entityBuilder.property("booth_number", 9).id(4, 4132541515990020702L);
        entityBuilder.property("website", 9).id(5, 4624889438440394186L);
        entityBuilder.property("logo", 9).id(6, 8369682912337954330L);
        entityBuilder.property("summary", 9).id(7, 6685099983269917078L);
        entityBuilder.property("related_conferences_id", 9).id(8, 19275225551576152L);
        entityBuilder.property("related_speakers_id", 9).id(9, 6315616390060009434L);
        // The target 4 and its uid are CachedTag's entity id and uid. They must change together
        // with that entry.
        entityBuilder.relation("tags", 1, 5150463680755358151L, 4, 6499644081048176188L);
        entityBuilder.entityDone();
        // CachedEvent
        entityBuilder = modelBuilder.entity("CachedEvent");
        entityBuilder.id(6, 8696060020247030056L).lastPropertyId(8, 864266605601150403L);
        entityBuilder.flags(1);
        entityBuilder.property("uid", 9).id(8, 864266605601150403L);
        entityBuilder.property("id", 6).id(1, 2586680215084379549L).flags(1);
        entityBuilder.property("name", 9).id(2, 544332455439650941L);
        entityBuilder.property("from_date", 10).id(3, 1824824052471011935L);
        entityBuilder.property("to_date", 10).id(4, 2142520338918017512L);
        entityBuilder.property("website", 9).id(5, 2765975207016018740L);
        entityBuilder.property("privacy_terms", 9).id(6, 8065351608983865142L);
        entityBuilder.property("logo", 9).id(7, 8011805132816782265L);
        // All four relations target entity 7, CachedEventItem, with the same uid as its entity
        // entry.
        entityBuilder.relation("exposition", 2, 6860254423518543948L, 7, 8634100952747459780L);
        entityBuilder.relation("sponsoring", 3, 8149064916790520913L, 7, 8634100952747459780L);
        entityBuilder.relation("conference_rooms", 4, 2928344554746928758L, 7, 8634100952747459780L);
        entityBuilder.relation("conference_types", 5, 2651585537053126486L, 7, 8634100952747459780L);
        entityBuilder.entityDone();
        // CachedConference
        entityBuilder = modelBuilder.entity("CachedConference");
        entityBuilder.id(2, 230081238266633771L).lastPropertyId(20, 1062262893130164961L);
        entityBuilder.flags(1);
        entityBuilder.property("uid", 9).id(20, 1062262893130164961L);
        entityBuilder.property("id", 6).id(1, 2122524093444608787L).flags(1);
        entityBuilder.property("date", 10).id(11, 1039616838617937146L);
        entityBuilder.property("from_time", 10).id(12, 5090684774587059943L);
        entityBuilder.property("to_time", 10).id(13, 8072075565554472040L);
        entityBuilder.property("title", 9).id(2, 2055614377097493954L);
        entityBuilder.property("format", 9).id(14, 6743758647091528016L);
        entityBuilder.property("content", 9).id(15, 3555280855836640052L);
        entityBuilder.property("room_id", 5).id(16, 3678591334847587984L).flags(4);
        entityBuilder.property("type_id", 5).id(17, 7824123290021915189L).flags(4);
        entityBuilder.property("brands_id", 9).id(18, 6741317446898224135L);
        entityBuilder.property("speakers_id", 9).id(19, 9118134176713593282L);
        entityBuilder.relation("tags", 6, 5157685004574957290L, 4, 6499644081048176188L);
        entityBuilder.entityDone();
        // CachedEventItem
        entityBuilder = modelBuilder.entity("CachedEventItem");
        entityBuilder.id(7, 8634100952747459780L).lastPropertyId(4, 8170393152715504112L);
        entityBuilder.flags(1);
        entityBuilder.property("uid", 5).id(4, 8170393152715504112L).flags(4);
        entityBuilder.property("id", 6).id(1, 2950942608974317754L).flags(1);
        entityBuilder.property("label", 9).id(2, 5582883915919289175L);
        entityBuilder.property("level", 5).id(3, 3890287893730740195L).flags(4);
        entityBuilder.entityDone();
        // CachedSpeaker
        entityBuilder = modelBuilder.entity("CachedSpeaker");
        entityBuilder.id(8, 4109419334391204028L).lastPropertyId(10, 4696369329728260713L);
        entityBuilder.flags(1);
        entityBuilder.property("uid", 9).id(10, 4696369329728260713L);
        entityBuilder.property("id", 6).id(1, 6193789479029495746L).flags(1);
        entityBuilder.property("display_name", 9).id(2, 6395125923000378906L);
        entityBuilder.property("first_name", 9).id(3, 4882175483307926761L);
        entityBuilder.property("last_name", 9).id(4, 8197102621436050519L);
        entityBuilder.property("picture", 9).id(5, 291861301627058854L);
        entityBuilder.property("position", 9).id(6, 2425844311190964915L);
        entityBuilder.property("company", 9).id(7, 1253864902239042436L);
        entityBuilder.property("conferences_id", 9).id(8, 6074545335756153426L);
        entityBuilder.property("brands_id", 9).id(9, 7986177854434027500L);
        entityBuilder.entityDone();
        // CachedFavorite
        entityBuilder = modelBuilder.entity("CachedFavorite");
        entityBuilder.id(9, 4343792084713049215L).lastPropertyId(3, 3647116249282435321L);
        entityBuilder.flags(1);
        // Here "uid" has property id 1 and "id" has 2, the reverse of the other entities.
        entityBuilder.property("uid", 9).id(1, 3378992341857242286L);
        entityBuilder.property("id", 6).id(2, 1443400991530084932L).flags(1);
        entityBuilder.property("kind", 9).id(3, 3647116249282435321L);
        entityBuilder.entityDone();

        return modelBuilder.build();
    }
}
