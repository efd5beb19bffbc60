package com.almeza.eventapp.shared.base

import android.util.Log
import java.io.IOException
import retrofit2.Response

/**
 * Base of the remote implementations: runs one Retrofit call and hands back its body, or null when
 * the call threw, answered with a non-2xx status or had no body.
 */
open class BaseRemote {

    suspend fun <T : Any> safeApiCall(call: suspend () -> Response<T>, errorMessage: String): T? {
        return when (val result = safeApiResult(call, errorMessage)) {
            is Result.Success -> result.data
            is Result.Error -> {
                Log.w(TAG, "$errorMessage: ${result.exception}")
                null
            }
        }
    }

    private suspend fun <T : Any> safeApiResult(call: suspend () -> Response<T>, errorMessage: String): Result<T> {
        return try {
            val response = call()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Result.Success(body)
            } else {
                Result.Error(IOException("$errorMessage (HTTP ${response.code()})"))
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    companion object {
        const val TAG = "BaseRemote"
    }
}
