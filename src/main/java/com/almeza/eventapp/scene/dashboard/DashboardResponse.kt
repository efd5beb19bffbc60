/*
 * Carries no fields; the interactor creates one per fetch request.
 */
package com.almeza.eventapp.scene.dashboard

class DashboardResponse
