/*
 * Converts remote API user and category records into local entity objects for storage.
 */
package com.almeza.eventapp.remote.mappers

import com.almeza.eventapp.data.entities.UserCategoryEntity
import com.almeza.eventapp.data.entities.UserEntity
import com.almeza.eventapp.remote.apimodels.EventmakerCategory
import com.almeza.eventapp.remote.apimodels.EventmakerUser

class EventMakerMapper {
    /**
     * A null company_name becomes an empty string; a null category becomes the literal text
     * "null", since toString() on a null name gives that.
     */
    fun mapFromRemote(apiItem : EventmakerUser, category: UserCategoryEntity?): UserEntity {
        return UserEntity(
            apiItem.email,
            apiItem.first_name,
            apiItem.last_name,
            apiItem.company_name ?: "",
            category?.name.toString()
        )
    }

    fun mapFromRemote(apiItem : EventmakerCategory): UserCategoryEntity {
        return UserCategoryEntity(
            apiItem._id,
            apiItem.name
        )
    }
}
