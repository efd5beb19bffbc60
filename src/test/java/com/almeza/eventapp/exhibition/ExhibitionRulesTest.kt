/*
 * Checks two exhibition rules without any UI: how ExhibitorListInteractor orders and filters
 * brands, and that a plan answer with an empty data array maps to null.
 */
package com.almeza.eventapp.exhibition

import com.almeza.eventapp.AppTest
import com.almeza.eventapp.presentation.model.Brand
import com.almeza.eventapp.presentation.model.EventObject
import com.almeza.eventapp.remote.ContentRemoteImpl
import com.almeza.eventapp.remote.ContentServiceFactory
import com.almeza.eventapp.scene.ExhibitorList.ExhibitorListInteractor
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ExhibitionRulesTest : AppTest() {

    /**
     * The two exposition objects differ in both numeric fields, while brand gives each level
     * object equal first and second values.
     */
    private val exhibitor = EventObject(1, 2, "Exposant")
    private val startup = EventObject(2, 1, "Startup")

    private fun brand(name: String, level: Int?, exposition: EventObject?) =
        Brand(name, name, level?.let { EventObject(it, it, "Level $it") }, exposition, "", "", "", "",
            emptyList(), emptyList(), emptyList(), false)

    private val brands = listOf(
        brand("Zed", null, startup),
        brand("Beta", 2, exhibitor),
        brand("Alpha", null, exhibitor),
        brand("Omega", 1, startup),
        brand("Delta", 2, null),
        brand("Gamma", 1, exhibitor)
    )

    @Test
    fun brandsGoBySponsoringLevelThenNameWithUnsponsoredLastAndStartupsAreExpositionTwo() {
        val interactor = ExhibitorListInteractor()
        // Level 1 comes before level 2, with names alphabetical within a level, and unsponsored
        // brands follow by name. A brand with no exposition stays in the list.
        assertEquals(listOf("Gamma", "Omega", "Beta", "Delta", "Alpha", "Zed"),
            interactor.sortExhibitors(brands).map { it.name })

        // Setting exhibitorType to 1 keeps only the two startup brands, in the same relative
        // order.
        interactor.exhibitorType = 1
        assertEquals(listOf("Omega", "Zed"), interactor.sortExhibitors(brands).map { it.name })
    }

    @Test
    fun aPlanAnswerWithNoPlanGivesNone() {
        // A private server answers the single plan request with an empty data array. The content
        // base URL property points at it before the service is built.
        val noPlan = MockWebServer().apply { enqueue(MockResponse().setBody("""{"data": []}""")) }
        noPlan.start()
        System.setProperty("eventapp.content.baseUrl", noPlan.url("/").toString())
        assertNull(runBlocking { ContentRemoteImpl(ContentServiceFactory.makeContentService(false)).getPlan("512", "fr") })
        noPlan.shutdown()
    }
}
