/*
 * Sets up the application when its process starts: it enables vector drawables from resources,
 * builds the Dagger component around an AppModule holding this application, publishes and injects
 * it, then calls ContentWorker's initContent.
 */
package com.almeza.eventapp

import android.support.multidex.MultiDexApplication
import android.support.v7.app.AppCompatDelegate

import com.almeza.eventapp.di.AppComponent
import com.almeza.eventapp.di.AppModule
import com.almeza.eventapp.di.DaggerAppComponent
import com.almeza.eventapp.shared.ContentWorker

class AppController : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        //Dagger
        val component = DaggerAppComponent.builder().appModule(AppModule(this)).build()
        // setInstance must run first because getInstance on the next line reads the published
        // component.
        AppComponent.setInstance(component)
        AppComponent.getInstance().inject(this)

        ContentWorker().initContent()
    }

}
