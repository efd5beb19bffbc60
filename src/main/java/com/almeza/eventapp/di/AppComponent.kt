/*
 * Exposes the app-wide objects through one static instance that setInstance stores and getInstance
 * and app() read. setInstance must run before any read, because reading the lateinit field earlier
 * throws UninitializedPropertyAccessException. A later setInstance replaces the instance for every
 * caller after it.
 */
package com.almeza.eventapp.di

import android.content.Context
import com.almeza.eventapp.AppController
import com.almeza.eventapp.cache.PreferencesHelper
import com.almeza.eventapp.data.UserDataRepository
import com.almeza.eventapp.presentation.ContentRepository
import io.objectbox.BoxStore

interface AppComponent {
    val context: Context
    val boxStore: BoxStore
    val contentRepository: ContentRepository
    val userRepository: UserDataRepository
    val preferencesHelper: PreferencesHelper

    fun inject(app: AppController)

    companion object {
        private lateinit var instance: AppComponent

        @JvmStatic
        fun setInstance(component: AppComponent) {
            instance = component
        }

        @JvmStatic
        fun getInstance(): AppComponent = instance
    }
}

fun app(): AppComponent = AppComponent.getInstance()
