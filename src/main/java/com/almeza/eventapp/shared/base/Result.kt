/*
 * Either a success holding data or an error holding its exception; callers branch on the two
 * cases.
 */
package com.almeza.eventapp.shared.base

sealed class Result<out T : Any> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
}
