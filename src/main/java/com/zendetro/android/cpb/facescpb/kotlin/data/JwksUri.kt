/*
 * Moshi maps a JSON Web Key object's kty, e, use, kid and n fields onto same-named properties, all
 * required strings.
 */
package com.zendetro.android.cpb.facescpb.kotlin.data

import com.squareup.moshi.Json

data class JwksUri(
    @Json(name = "kty")
    val kty: String,
    @Json(name = "e")
    val e: String,
    @Json(name = "use")
    val use: String,
    @Json(name = "kid")
    val kid: String,
    @Json(name = "n")
    val n: String
)
