/*
 * Turns each remote CPB call into a ResultWrapper, so callers get a result value instead of an
 * exception. Each public method formats the token with TOKEN_FORMAT and runs the data source call
 * inside safeApiCall. safeApiCall returns Success or maps the failure to a timeout, network, HTTP
 * or generic error. For HTTP errors, convertErrorBody parses the body and keeps its first entry.
 */
package com.zendetro.android.cpb.facescpb.kotlin.data.source

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.zendetro.android.cpb.facescpb.kotlin.BuildConfig
import com.zendetro.android.cpb.facescpb.kotlin.data.CancelaBiometriaCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.ComparaFotoCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.ErrorResponse
import com.zendetro.android.cpb.facescpb.kotlin.data.IncluiBiometriaCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.ResultWrapper
import com.zendetro.android.cpb.facescpb.kotlin.data.ResultadoBiometriaCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.ResultadoCancelaBiometriaCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.UsuarioBiometriaCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.ValidaDataHoraCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.source.remote.CpbRemoteDataSource.Companion.TOKEN_FORMAT
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

class DefaultCpbRepository(private val cpbRemoteDataSource: CpbDataSource) : CpbRepository {

    /**
     * Validate date and time to use the CPB API
     */
    override suspend fun validaDataHora(
        validaDataHoraCpb: ValidaDataHoraCpb, token: String
    ): ResultWrapper<Unit> {
        return safeApiCall {
            // The raw token goes through String.format with TOKEN_FORMAT on every call, and the
            // other three methods do the same before calling the data source.
            cpbRemoteDataSource.validaDataHora(
                validaDataHoraCpb, String.format(TOKEN_FORMAT, token)
            )
        }
    }

    /**
     * Include biometry in CPB API
     */
    override suspend fun incluiBiometria(
        incluiBiometriaCpb: IncluiBiometriaCpb, token: String
    ): ResultWrapper<UsuarioBiometriaCpb> {
        return safeApiCall {
            cpbRemoteDataSource.incluiBiometria(
                incluiBiometriaCpb, String.format(TOKEN_FORMAT, token)
            )
        }
    }

    /**
     * Compare photo against biometry in CPB API
     */
    override suspend fun comparaFoto(
        comparaFotoCpb: ComparaFotoCpb, token: String
    ): ResultWrapper<ResultadoBiometriaCpb> {
        return safeApiCall {
            cpbRemoteDataSource.comparaFoto(
                comparaFotoCpb, String.format(TOKEN_FORMAT, token)
            )
        }
    }

    /**
     * Cancel biometry in CPB API
     */
    override suspend fun cancela(
        cancelaBiometriaCpb: CancelaBiometriaCpb, token: String
    ): ResultWrapper<ResultadoCancelaBiometriaCpb> {
        return safeApiCall {
            cpbRemoteDataSource.cancela(
                cancelaBiometriaCpb, String.format(TOKEN_FORMAT, token)
            )
        }
    }

    /**
     * Generic method to safe handling API calls
     */
    private suspend fun <T> safeApiCall(
        apiCall: suspend () -> T
    ): ResultWrapper<T> {
        return try {
            // The suspend call runs inside the try, so anything the data source throws reaches the
            // catch below.
            ResultWrapper.Success(apiCall.invoke())
        } catch (throwable: Throwable) {

            // Cancellation is rethrown, so the caller's coroutine stops.
            if (throwable is CancellationException) throw throwable

            // Every non-cancellation failure is reported here before it is classified, but only
            // when the build type string equals "release".
            if (BuildConfig.BUILD_TYPE == "release") {
                Firebase.crashlytics.recordException(throwable)
            }

            // Order matters: SocketTimeoutException is a subclass of IOException, so checking it
            // first keeps timeouts from becoming NetworkError.
            when (throwable) {
                is SocketTimeoutException -> ResultWrapper.TimeoutError
                is IOException -> ResultWrapper.NetworkError
                is HttpException -> {
                    val code = throwable.code()
                    // Null when the body is missing, empty or unparsable, and HttpError then still
                    // carries the status code.
                    val errorResponse: ErrorResponse? =
                        convertErrorBody(throwable)
                    ResultWrapper.HttpError(code, errorResponse)
                }
                else -> {
                    // The original throwable becomes the cause of a new Exception, so it stays
                    // reachable through cause.
                    ResultWrapper.Error(Exception(throwable))
                }
            }
        }

    }

    /**
     * Convert error body to the first ErrorResponse, if any
     */
    private fun convertErrorBody(throwable: HttpException): ErrorResponse? {
        return try {
            // Each safe call short-circuits, so a null at any step gives null.
            throwable.response()?.errorBody()?.source()?.let {
                // A new Moshi instance is built on every error, with the reflection factory for
                // Kotlin classes.
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                // The body must be a JSON array: an array of two objects yields the first, while
                // an empty array gives null through getOrNull.
                moshi.adapter(Array<ErrorResponse>::class.java)
                    .fromJson(it)
            }?.getOrNull(0)

        } catch (exception: Exception) {
            // Parse failures are swallowed so that mapping an error never throws itself.
            null
        }
    }
}
