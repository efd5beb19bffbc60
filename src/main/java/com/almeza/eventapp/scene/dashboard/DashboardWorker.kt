/*
 * Implements DashboardWorkerInput with no members; the interactor's default worker.
 */
package com.almeza.eventapp.scene.dashboard

class DashboardWorker : DashboardWorkerInput
