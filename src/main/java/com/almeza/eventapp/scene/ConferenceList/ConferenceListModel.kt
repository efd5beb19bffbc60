/*
 * Declares an empty model class with no properties or behavior.
 */
package com.almeza.eventapp.scene.ConferenceList

class ConferenceListModel
