/*
 * Models an outcome as a Success carrying a value or one of several failure kinds. Failure cases
 * extend ResultWrapper<Nothing>, and because T is declared out, they fit any ResultWrapper<T>.
 */
package com.zendetro.android.cpb.facescpb.kotlin.data

sealed class ResultWrapper<out T> {
    data class Success<T>(val value: T) : ResultWrapper<T>()

    data class StringResIdError(val stringResId: Int) : ResultWrapper<Nothing>()

    data class StringError(val string: String) : ResultWrapper<Nothing>()

    data class HttpError(val code: Int, val error: ErrorResponse? = null) : ResultWrapper<Nothing>()

    data class HttpErrorSoeAuth(val code: Int, val error: ErrorResponseSoeAuth? = null) : ResultWrapper<Nothing>()

    data class Error(val exception: Exception) : ResultWrapper<Nothing>()

    object NetworkError : ResultWrapper<Nothing>()

    object TimeoutError : ResultWrapper<Nothing>()
}

/**
 * True only for a Success whose value is non-null, so Success(null) reads as not succeeded.
 */
val ResultWrapper<*>.succeeded
    get() = this is ResultWrapper.Success && value != null
