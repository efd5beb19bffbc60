/*
 * Builds a ContentService by the same steps as the connect factory: a logging interceptor on an
 * OkHttpClient, a Gson converter, and a coroutine call adapter, all handed to Retrofit to
 * implement the interface. It differs in its default base URL, its settings key and longer
 * timeouts. Every call creates a new client, so returned services share no connection pool.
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

object ContentServiceFactory {
    private const val baseUrl = "https://content.eventhub.example/public/api/"
    fun makeContentService(
        isDebug: Boolean
    ): ContentService {
        return makeContentService(
            makeOkHttpClient(makeLoggingInterceptor(isDebug)),
            makeGson())
    }

    private fun makeContentService(
        okHttpClient: OkHttpClient,
        gson: Gson
    ): ContentService {
        // Settings.baseUrl receives the key "content" and the default, and its result must end in
        // a slash for Retrofit to accept it and resolve the "{lang}/event/..." paths beneath it.
        val retrofit = Retrofit.Builder()
            .baseUrl(Settings.baseUrl("content", baseUrl))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
        return retrofit.create(ContentService::class.java)
    }

    private fun makeOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        // Timeouts are 120 seconds, six times the connect client's 20, so a slow content response
        // waits far longer before the awaited Deferred throws.
        return OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()
    }

    private fun makeGson(): Gson {
        // Snake_case keys map onto camelCase fields, lenient parsing tolerates slightly malformed
        // JSON, and Date fields parse with a day-only pattern.
        return GsonBuilder()
            .setLenient()
            .setDateFormat("yyyy-MM-dd")
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
    }

    private fun makeLoggingInterceptor(isDebug: Boolean): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        // BODY logs full requests and responses; NONE keeps the interceptor in the chain but
        // silent.
        logging.level =
                (if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        return logging
    }
}
