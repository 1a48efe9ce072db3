/*
 * Moshi maps the JSON "keys" array to a list of JwksUri.
 */
package com.zendetro.android.cpb.facescpb.kotlin.data

import com.squareup.moshi.Json

data class ValidaTokenSoeAuth(
    @Json(name = "keys")val keys : List<JwksUri>
    )
