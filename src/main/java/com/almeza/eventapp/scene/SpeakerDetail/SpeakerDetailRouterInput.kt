/*
 * Marker interface with no members, implemented by the speaker detail router.
 */
package com.almeza.eventapp.scene.SpeakerDetail

interface SpeakerDetailRouterInput
