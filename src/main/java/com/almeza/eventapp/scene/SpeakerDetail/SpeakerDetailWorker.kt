/*
 * Worker with no members; the interactor creates one when unset.
 */
package com.almeza.eventapp.scene.SpeakerDetail

class SpeakerDetailWorker : SpeakerDetailWorkerInput
