/*
 * Builds a ConnectService by setting a logging interceptor on an OkHttpClient, pairing it with a
 * configured Gson converter and a coroutine call adapter, and having Retrofit generate the
 * interface. Each public call builds a new client and Retrofit instance, so services from separate
 * calls share no connection pool.
 */
package com.almeza.eventapp.remote

import com.almeza.eventapp.shared.Settings
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ConnectServiceFactory {
    private const val baseUrl = "https://api.eventhub.example/app/events/"
    fun makeConnectService(isDebug: Boolean): ConnectService {
        return makeConnectService(
            makeOkHttpClient(makeLoggingInterceptor(isDebug)),
            makeGson()
        )
    }

    private fun makeConnectService(
            okHttpClient: OkHttpClient, gson: Gson): ConnectService {
        // The key "connect" and the default URL go to Settings.baseUrl, and its result becomes the
        // base that relative paths like "{eventId}/users/..." resolve against; Retrofit rejects a
        // base URL without a trailing slash.
        val retrofit = Retrofit.Builder()
            .baseUrl(Settings.baseUrl("connect", baseUrl))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
        return retrofit.create(ConnectService::class.java)
    }

    private fun makeOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        // A connect or read that stalls past 20 seconds makes the awaited Deferred throw a timeout
        // exception rather than return a Response.
        return OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build()
    }

    private fun makeGson(): Gson {
        // Lenient parsing accepts slightly malformed JSON; the naming policy maps a field such as
        // eventTimeSlotId to the key event_time_slot_id, and Date fields use a day-only pattern
        // with no time part.
        return GsonBuilder()
            .setLenient()
            .setDateFormat("yyyy-MM-dd")
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
    }

    private fun makeLoggingInterceptor(isDebug: Boolean): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        // The interceptor is added in both modes; NONE logs nothing, while BODY logs full request
        // and response headers and bodies.
        logging.level =
                (if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        return logging
    }
}
