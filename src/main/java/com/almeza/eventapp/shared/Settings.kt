package com.almeza.eventapp.shared

/**
 * The app's settings. Each one can be overridden by a Java system property "eventapp.<name>";
 * the start command and the tests use that to point the services at the stub server on this
 * machine. The base URLs default to the ones the service factories hold.
 */
object Settings {
    private fun get(name: String, default: String): String =
        System.getProperty("eventapp.$name", default)

    val eventId get() = get("eventId", "1")
    val lang get() = get("lang", "fr")
    val connectEventId get() = get("connectEventId", "1")
    val eventMakerEventToken get() = get("eventMakerEventToken", "event-token")
    val eventMakerAuthToken get() = get("eventMakerAuthToken", "auth-token")
    val isDebug get() = get("debug", "false").toBoolean()
    /** The image file the stand-in camera reads its frame from. */
    val cameraImage get() = get("cameraImage", "")

    fun baseUrl(service: String, default: String) = get("$service.baseUrl", default)
}
