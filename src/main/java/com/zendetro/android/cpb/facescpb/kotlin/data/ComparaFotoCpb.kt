package com.zendetro.android.cpb.facescpb.kotlin.data

/**
 * Classe que define um objeto JSON com o ticket de biometria e o base64 da foto do candidato a
 * ser comparada.
 */
data class ComparaFotoCpb(
    val ticketBiometria: String,

    /**
     * [String] que representa o Base64 da foto a ser comparada.
     */
    val fotoBase64: String
)
