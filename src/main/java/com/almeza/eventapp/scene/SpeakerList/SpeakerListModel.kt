package com.almeza.eventapp.scene.SpeakerList

/**
 * SpeakerListModel
 *
 * Models are the basic data structures for a Scene. This class can contain the use cases supported by the scene or the data structures to be passed around during a Scenes "mission."
 */
class SpeakerListModel
