package com.zendetro.android.cpb.facescpb.kotlin.data

/**
 * One entry of the CPB error body, a JSON array such as [{"message": "..."}].
 */
data class ErrorResponse(
    val message: String?,
)
