/*
 * Moshi reads the "error" and "error_description" keys of an error body into erro and
 * mensagemErro.
 */
package com.zendetro.android.cpb.facescpb.kotlin.data

import com.squareup.moshi.Json

data class ErrorResponseSoeAuth(
    @Json(name = "error")
    val erro: String,
    @Json(name = "error_description")
    val mensagemErro: String
)
