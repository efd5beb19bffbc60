/*
 * Builds a new OkHttp client and Retrofit service on each call. Debug mode logs full request and
 * response bodies, and otherwise nothing is logged. Connecting and reading each give up after 20
 * seconds. The system property eventapp.eventMaker.baseUrl can replace the base URL, which
 * Retrofit accepts only with a trailing slash. Answers go through a lenient Gson.
 */
package com.almeza.eventapp.remote

import com.almeza.eventapp.shared.Settings
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object EventMakerServiceFactory {
    /**
     * Keeps its trailing "/" so that "{event_token}/guests.json" resolves under it.
     */
    private const val baseUrl = "https://api.eventmaker.example/api/v1/events/"
    fun makeEventMakerService(isDebug: Boolean): EventMakerService {
        val logging = HttpLoggingInterceptor()
        logging.level =
                (if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(logging)
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build()
        return Retrofit.Builder()
            .baseUrl(Settings.baseUrl("eventMaker", baseUrl))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(EventMakerService::class.java)
    }
}
