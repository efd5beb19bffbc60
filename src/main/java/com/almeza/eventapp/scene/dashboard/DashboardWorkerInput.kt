/*
 * Memberless interface typing the interactor's optional worker property.
 */
package com.almeza.eventapp.scene.dashboard

interface DashboardWorkerInput
