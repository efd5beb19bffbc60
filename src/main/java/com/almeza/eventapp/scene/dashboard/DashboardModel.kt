/*
 * Declares the dashboard model type, which carries no properties or methods.
 */
package com.almeza.eventapp.scene.dashboard

class DashboardModel
