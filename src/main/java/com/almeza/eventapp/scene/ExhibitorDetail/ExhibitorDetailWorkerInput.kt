/*
 * Marker interface with no members, implemented by ExhibitorDetailWorker for the detail scene.
 */
package com.almeza.eventapp.scene.ExhibitorDetail

interface ExhibitorDetailWorkerInput
