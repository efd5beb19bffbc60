/*
 * Combines users stored locally through app().preferencesHelper with remote lookups from two data
 * stores, and converts entities to presentation models through two lazily created mappers. The
 * main user and the connect user are each read from and written to preferences. Appointment calls
 * read the stored connect user's uid on every call, so storeUser(ConnectUser) must run first;
 * until then they return an empty list or false.
 */
package com.almeza.eventapp.data

import com.almeza.eventapp.data.mapper.ConnectMapper
import com.almeza.eventapp.data.mapper.UserMapper
import com.almeza.eventapp.di.app
import com.almeza.eventapp.presentation.model.Appointment
import com.almeza.eventapp.presentation.model.ConnectUser
import com.almeza.eventapp.presentation.model.User

open class UserDataRepository(private val dataStore: UserRemoteDataStore,
                         private val connectDataStore: ConnectRemoteDataStore
                         ) {

    /**
     * Each mapper is created on first use and then shared by every method of this repository.
     */
    private val userMapper by lazy { UserMapper() }
    private val connectMapper by lazy { ConnectMapper() }

    /**
     * Returns null when preferences hold no user; otherwise the stored entity is mapped each time
     * this is called.
     */
    fun getMainUser(): User?{
        return app()
            .preferencesHelper.user?.let {
                userMapper.mapFromEntity(it)
            }
    }

    fun getConnectUser(): ConnectUser?{
        return app()
            .preferencesHelper.connectUser?.let {
                connectMapper.mapFromEntity(it)
            }
    }

    suspend fun getUsers(search: String): List<User> {
        return dataStore
            .getUsers(search)
            .map { userMapper.mapFromEntity(it) }
    }

    suspend fun getUser(uid: String): User?{
        return dataStore
            .getUser(uid)?.let {
                userMapper.mapFromEntity(it)
            }
    }

    fun storeUser(user: User){
        app().preferencesHelper.user = userMapper.mapToEntity(user)
    }

    /**
     * The ConnectUser overload is chosen by argument type and writes a different preference than
     * storeUser(User).
     */
    fun storeUser(user: ConnectUser){
        app().preferencesHelper.connectUser = connectMapper.mapToEntity(user)
    }

    /**
     * Clears both users; after this every appointment method takes its early return.
     */
    fun cleanUser(){
        app().preferencesHelper.user = null
        app().preferencesHelper.connectUser = null
    }

    /**
     * A found user is only returned, not stored; callers must pass it to storeUser to enable
     * appointment calls.
     */
    suspend fun testUser(email: String): ConnectUser?{
        return connectDataStore
            .testUser(email)?.let { connectMapper.mapFromEntity(it) }
    }

    // Without a stored connect user there are no appointments to load
    suspend fun getAppointments(): List<Appointment>{
        val currentUser = app().preferencesHelper.connectUser ?: return listOf()
        return connectDataStore
            .getAppointments(currentUser.uid)
            .map { connectMapper.mapFromEntity(it) }
    }

    suspend fun getReceivedAppointments(): List<Appointment>{
        val currentUser = app().preferencesHelper.connectUser ?: return listOf()

        return connectDataStore
            .getReceived(currentUser.uid)
            .map { connectMapper.mapFromEntity(it) }
    }

    suspend fun getSendedAppointments(): List<Appointment>{
        val currentUser = app().preferencesHelper.connectUser ?: return listOf()

        return connectDataStore
            .getSended(currentUser.uid)
            .map { connectMapper.mapFromEntity(it) }
    }

    /**
     * The stored user's uid goes first and callerId separately; with no stored connect user this
     * returns false without calling the remote store.
     */
    suspend fun declineAppointment(appointmentId: String, callerId: String, message: String): Boolean{
        val currentUser = app().preferencesHelper.connectUser ?: return false

        return connectDataStore
            .postDecline(currentUser.uid, appointmentId, callerId, message)
    }

    suspend fun acceptAppointment(appointmentId: String, callerId: String, timeslotId: String): Boolean{
        val currentUser = app().preferencesHelper.connectUser ?: return false

        return connectDataStore
            .postAccept(currentUser.uid, appointmentId, callerId, timeslotId)
    }
}
