/*
 * Queries the user repository directly against the stub guest data. A uid yields one guest or
 * null, and an e-mail yields every guest sharing it, in data order, or an empty list.
 */
package com.almeza.eventapp.login

import com.almeza.eventapp.AppTest
import com.almeza.eventapp.di.app
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginRulesTest : AppTest() {

    private val repository get() = app().userRepository

    @Test
    fun aUidFindsOneGuestWithItsOwnCategoryAndAnUnknownUidNone() = runBlocking {
        val sophie = repository.getUser("GUEST-1004")!!
        assertEquals(listOf("Sophie", "Bernard", "Tickizy", "Presse"),
            listOf(sophie.firstname, sophie.lastname, sophie.company, sophie.category))
        // A guest without a company comes back with an empty string, not null.
        assertEquals("", repository.getUser("GUEST-1005")!!.company)
        assertNull(repository.getUser("GUEST-9999"))
    }

    @Test
    fun anEmailFindsEveryGuestSharingItEachWithItsCategoryAndAnUnknownOneNobody() = runBlocking {
        // Two guests share this address, and each keeps its own category.
        assertEquals(listOf("Visiteur", "Exposant"),
            repository.getUsers("claire.martin@example.com").map { it.category })
        assertEquals(listOf("Julien"), repository.getUsers("julien.petit@example.com").map { it.firstname })
        assertTrue(repository.getUsers("personne@example.com").isEmpty())
    }
}
