/*
 * Exchanges an authorization code or a refresh token for user tokens through the remote data
 * source, then checks the returned ID token before returning the user. Both public entry points
 * run their remote call through safeApiCall, which turns thrown exceptions into ResultWrapper
 * cases. Network and HTTP errors pass straight through, and other failures become a
 * string-resource error. A response carrying an error description ends as a StringError; otherwise
 * validateIdToken fetches the key set, verifies the RSA signature, checks the issuer, audience and
 * name claims, and returns a copy of the user with subject and name filled in. Crash reporting is
 * written only in release builds.
 */
package com.zendetro.android.cpb.facescpb.kotlin.data.source

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.nimbusds.jose.JWSVerifier
import com.nimbusds.jose.crypto.RSASSAVerifier
import com.nimbusds.jose.jwk.JWKSet
import com.nimbusds.jose.jwk.RSAKey
import com.nimbusds.jwt.SignedJWT
import com.zendetro.android.cpb.facescpb.kotlin.BuildConfig
import com.zendetro.android.cpb.facescpb.kotlin.R
import com.zendetro.android.cpb.facescpb.kotlin.data.ErrorResponseSoeAuth
import com.zendetro.android.cpb.facescpb.kotlin.data.ResultWrapper
import com.zendetro.android.cpb.facescpb.kotlin.data.UserSoeAuth
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.security.interfaces.RSAPublicKey
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

class DefaultSoeAuthRepository(private val soeAuthRemoteDataSource: SoeAuthDataSource) :
    SoeAuthRepository {
    override suspend fun authorizationCode(
        code: String,
        codeVerifier: String,
        clientId: String,
        urlSoeAuth: String
    ): ResultWrapper<UserSoeAuth> {
        // safeApiCall never lets this call throw, except on coroutine cancellation, so every
        // failure arrives as a ResultWrapper value.
        val result = safeApiCall {
            soeAuthRemoteDataSource.authorizationCode(
                code,
                codeVerifier,
                clientId
            )
        }

        // safeApiCall produces only Success, NetworkError, HttpErrorSoeAuth or Error, so once
        // these three checks pass, the cast below holds.
        if (result is ResultWrapper.NetworkError) {
            return result
        }

        if (result is ResultWrapper.HttpErrorSoeAuth) {
            return result
        }

        if (result is ResultWrapper.Error) {
            return ResultWrapper.StringResIdError(R.string.erro_usuario_nao_autenticado)
        }

        val success = result as ResultWrapper.Success

        // A non-null errorDescription in a successful body takes precedence over token validation:
        // a body whose errorDescription is "x" returns StringError("x") without fetching any key.
        return success.value.errorDescription?.let {
            ResultWrapper.StringError(it)
        } ?: validateIdToken(success.value, clientId, urlSoeAuth)
    }

    private suspend fun validateIdToken(
        userSoeAuth: UserSoeAuth,
        clientId: String,
        urlSoeAuth: String
    ): ResultWrapper<UserSoeAuth> {

        // An empty token is rejected before any network request for keys is made.
        if (userSoeAuth.idToken.isEmpty()) {
            return ResultWrapper.StringResIdError(R.string.erro_usuario_nao_autenticado)
        }

        // Tags the crash report so exceptions recorded by the next call can be traced to this
        // step.
        if (BuildConfig.BUILD_TYPE == "release") {
            Firebase.crashlytics.setCustomKeys {
                key("metodo", "validateIdToken")
            }
        }

        val result = safeApiCall { soeAuthRemoteDataSource.validateIdToken() }

        if (result is ResultWrapper.NetworkError) {
            return result
        }

        if (result is ResultWrapper.HttpErrorSoeAuth) {
            return result
        }

        if (result is ResultWrapper.Error) {
            return ResultWrapper.StringResIdError(R.string.erro_usuario_nao_autenticado)
        }

        val jwk = (result as ResultWrapper.Success).value

        // The key-set response is serialized back to JSON text with Gson, because JWKSet.parse
        // reads a string.
        val jwkMap = Gson().toJson(jwk)
        val jwkSet = JWKSet.parse(jwkMap)

        // Only the key whose id is "1" is used to check the signature.
        val key = jwkSet.getKeyByKeyId("1")
        val rsaKey = key as RSAKey

        val publicKey = rsaKey.toPublicKey()

        val signedJWT = SignedJWT.parse(
            userSoeAuth.idToken
        )

        val jwsVerifier: JWSVerifier = RSASSAVerifier(
            publicKey as RSAPublicKey
        )

        // The signature is checked before any claim is read, so issuer, audience and name come
        // only from a verified token.
        if (!signedJWT.verify(jwsVerifier)) {
            return ResultWrapper.StringResIdError(R.string.erro_assinatura_invalida)
        }

        val claimsSet = signedJWT.jwtClaimsSet

        // The issuer must equal the auth URL without its last character
        if (!claimsSet.issuer.equals(urlSoeAuth.dropLast(1))) {
            return ResultWrapper.StringResIdError(R.string.erro_emissor_invalido)
        }

        // Audience is a list, and clientId only needs to be one of its entries.
        if (claimsSet.audience.contains(clientId).not()) {
            return ResultWrapper.StringResIdError(R.string.erro_audiencia_invalido)
        }

        val name = claimsSet.getStringClaim("name")

        if (name == null || name.isEmpty()) {
            return ResultWrapper.StringResIdError(R.string.erro_usuario_sem_nome)
        }

        // The subject is copied as the token gives it, and the name is read from the claims again.
        return ResultWrapper.Success(
            value = userSoeAuth.copy(
                sub = claimsSet.subject,
                name = claimsSet.getStringClaim("name")
            )
        )
    }

    /**
     * Follows the same steps as authorizationCode, but uses a message specific to token refresh
     * for generic failures.
     */
    override suspend fun refreshToken(
        refreshToken: String,
        clientId: String,
        urlSoeAuth: String
    ): ResultWrapper<UserSoeAuth> {
        val result = safeApiCall {
            soeAuthRemoteDataSource.refreshToken(
                refreshToken,
                clientId
            )
        }

        if (result is ResultWrapper.NetworkError) {
            return result
        }

        if (result is ResultWrapper.HttpErrorSoeAuth) {
            return result
        }

        if (result is ResultWrapper.Error) {
            return ResultWrapper.StringResIdError(R.string.erro_usuario_nao_autenticado_atualizacao_token)
        }

        val success = result as ResultWrapper.Success

        return success.value.errorDescription?.let {
            ResultWrapper.StringError(it)
        } ?: validateIdToken(success.value, clientId, urlSoeAuth)
    }

    /**
     * Turns any thrown exception into a result: IOException becomes NetworkError, HttpException
     * becomes HttpErrorSoeAuth with the status code and parsed body, and anything else becomes
     * Error. Cancellation is rethrown, so the caller's coroutine stops.
     */
    private suspend fun <T> safeApiCall(
        apiCall: suspend () -> T
    ): ResultWrapper<T> {
        return try {
            ResultWrapper.Success(apiCall.invoke())
        } catch (throwable: Throwable) {

            // This check runs before recording, so cancellations never reach Crashlytics.
            if (throwable is CancellationException) throw throwable

            if (BuildConfig.BUILD_TYPE == "release") {
                Firebase.crashlytics.recordException(throwable)
            }

            when (throwable) {
                is IOException -> ResultWrapper.NetworkError
                is HttpException -> {
                    ResultWrapper.HttpErrorSoeAuth(
                        throwable.code(),
                        convertErrorBody(throwable)
                    )
                }
                else -> ResultWrapper.Error(Exception(throwable))
            }
        }
    }

    /**
     * Reads the HTTP error body as ErrorResponseSoeAuth with Moshi. A missing body or any parse
     * failure yields null, so HttpErrorSoeAuth can carry a status code with no body.
     */
    private fun convertErrorBody(throwable: HttpException): ErrorResponseSoeAuth? {
        return try {
            throwable.response()?.errorBody()?.source()?.let {
                val moshiAdapter = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(ErrorResponseSoeAuth::class.java)
                moshiAdapter.fromJson(it)
            }
        } catch (exception: Exception) {
            null
        }
    }
}
