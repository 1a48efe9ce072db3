/*
 * Holds a token response read through Moshi, where @Json maps snake_case keys such as access_token
 * to camelCase properties. Only sub, name and errorDescription are nullable.
 */
package com.zendetro.android.cpb.facescpb.kotlin.data

import com.squareup.moshi.Json

data class UserSoeAuth(
    val sub: String?,
    val name: String?,
    @Json(name = "error_description") val errorDescription: String?,
    @Json(name = "id_token") val idToken: String,
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "expires_in") val expiresIn: Int,
    @Json(name = "refresh_token") val refreshToken: String,
)
