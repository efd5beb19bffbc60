/*
 * Marker interface with no members, typing the interactor's worker.
 */
package com.almeza.eventapp.scene.SpeakerDetail

interface SpeakerDetailWorkerInput
