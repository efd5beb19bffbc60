/*
 * Declares an empty class that carries no fields or behaviour.
 */
package com.almeza.eventapp.scene.SpeakerDetail

class SpeakerDetailModel
