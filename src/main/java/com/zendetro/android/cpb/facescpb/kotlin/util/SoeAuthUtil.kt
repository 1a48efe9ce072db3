/*
 * Helpers for a PKCE authorization-code login and for token expiry dates. gerarCodeChallenge makes
 * the random secret, and getAuthorizationRequest hashes that same secret into the authorize URL
 * built on the given base URL. The two expiry helpers write and read a date string with the shared
 * DTH_EXPIRACAO_TOKEN_FORMATER pattern, so the output of gerarDthExpiracaoTokenFormatada is what
 * obterDataExpiracaoToken parses.
 */
package com.zendetro.android.cpb.facescpb.kotlin.util

import android.util.Base64
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.zendetro.android.cpb.facescpb.kotlin.BuildConfig
import com.zendetro.android.cpb.facescpb.kotlin.data.ResultWrapper
import com.zendetro.android.cpb.facescpb.kotlin.data.source.local.FacesCpbPreferenceDataSource.Companion.DTH_EXPIRACAO_TOKEN_FORMATER
import com.zendetro.android.cpb.facescpb.kotlin.data.source.remote.SoeAuthRemoteDataSource

import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The value is 32 random bytes in unpadded base64url, 43 characters. It is stored and later sent
 * as the code verifier; the authorization request carries its SHA-256 (S256).
 */
fun gerarCodeChallenge(): ResultWrapper<String> {
    return try {
        val codeChallenge = Base64.encodeToString(
            ByteArray(32).also { SecureRandom().nextBytes(it) },
            BASE64_URL
        )

        ResultWrapper.Success(codeChallenge)
    } catch (e: Exception) {
        ResultWrapper.Error(e)
    }
}

/**
 * URL_SAFE writes - and _ in place of + and /, NO_PADDING drops trailing = and NO_WRAP avoids line
 * breaks, so the value fits in a URL query unchanged.
 */
private const val BASE64_URL = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP

fun getAuthorizationRequest(
    codeChallenge: String,
    clientId: String,
    baseUrl: String
): ResultWrapper<String> {
    try {
        // baseUrl is concatenated as is, so it must end with a slash, and clientId is appended
        // without URL encoding.
        var urlSoeAuth = baseUrl+"connect/authorize?response_type=code&scope=openid&client_id="
        urlSoeAuth += clientId
        urlSoeAuth += "&redirect_uri="
        urlSoeAuth += URLEncoder.encode(SoeAuthRemoteDataSource.REDIRECT_URI, "UTF-8")
        urlSoeAuth += "&code_challenge="
        // The challenge is the base64url SHA-256 of the verifier's ASCII bytes, so 43 characters
        // in and 43 characters out.
        urlSoeAuth += Base64.encodeToString(
            MessageDigest.getInstance("SHA-256").digest(codeChallenge.toByteArray(Charsets.US_ASCII)),
            BASE64_URL
        )
        // With the S256 method, the verifier sent later is the value hashed here. prompt=login
        // asks for a fresh login.
        urlSoeAuth += "&code_challenge_method=S256&prompt=login"

        return ResultWrapper.Success(urlSoeAuth)

    } catch (e: Exception) {

        // Only release builds report to Crashlytics, and every build returns the error to the
        // caller.
        if (BuildConfig.BUILD_TYPE == "release") {
            Firebase.crashlytics.log("Erro ao gerar URL do SoeAuth")
            Firebase.crashlytics.setCustomKeys {
                key("ClientID", clientId)
            }
            Firebase.crashlytics.recordException(e)

        }
        return ResultWrapper.Error(e)
    }
}

fun gerarDthExpiracaoTokenFormatada(expiresIn: Int): String {
    // For example, expiresIn 3600 gives the current device time plus one hour, and zero gives the
    // current time.
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.SECOND, expiresIn)

    val date: Date = calendar.time
    // Both expiry helpers use the default locale and time zone, so a string is read back as the
    // same instant on the same device.
    val formatter = SimpleDateFormat(DTH_EXPIRACAO_TOKEN_FORMATER)
    val strDate: String = formatter.format(date)

    return strDate
}

fun obterDataExpiracaoToken(dthExpiracaoTokenFormatada: String): Date? {
    if (dthExpiracaoTokenFormatada.isBlank()) {
        return null
    }

    val formatter = SimpleDateFormat(DTH_EXPIRACAO_TOKEN_FORMATER)
    // parse throws ParseException on text that does not match the pattern, and this function does
    // not catch it.
    val dataExiracao: Date = formatter.parse(dthExpiracaoTokenFormatada)

    return dataExiracao
}
