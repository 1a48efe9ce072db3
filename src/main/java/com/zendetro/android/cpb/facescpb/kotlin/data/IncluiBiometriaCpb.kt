package com.zendetro.android.cpb.facescpb.kotlin.data

import com.squareup.moshi.Json

/**
 * Classe que define um objeto JSON com o renach, cpf, objeto e evento.
 */
data class IncluiBiometriaCpb(

    /**
     * [String] que representa o renach do candidato.
     */
    val renach: String?,

    /**
     * [String] que representa o cpf do candidato.
     */
    val cpf: String?,

    /**
     * [String] que representa o objeto, serializado como "objeto".
     */
    @Json(name = "objeto")
    val idObjeto: String,

    /**
     * [String] que representa o evento do candidato.
     */
    val evento: String
)
