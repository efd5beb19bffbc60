/*
 * Carries no fields; the fragment creates one per fetchData call.
 */
package com.almeza.eventapp.scene.dashboard

class DashboardRequest
