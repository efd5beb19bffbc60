/*
 * Declares OnAirModel, an empty class with no members.
 */
package com.almeza.eventapp.scene.OnAir

class OnAirModel
