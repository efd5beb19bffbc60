/*
 * Empty request type; fetching speaker details needs no input values.
 */
package com.almeza.eventapp.scene.SpeakerDetail

class SpeakerDetailRequest
