/*
 * Carries no fields; it is the type displayDashboardData receives.
 */
package com.almeza.eventapp.scene.dashboard

class DashboardViewModel
