/*
 * Worker for the exhibitor detail scene, satisfying the ExhibitorDetailWorkerInput contract, which
 * declares no members.
 */
package com.almeza.eventapp.scene.ExhibitorDetail

class ExhibitorDetailWorker : ExhibitorDetailWorkerInput
