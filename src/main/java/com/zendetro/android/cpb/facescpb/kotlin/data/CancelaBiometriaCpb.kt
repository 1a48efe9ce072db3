package com.zendetro.android.cpb.facescpb.kotlin.data

/**
 * Classe que define um objeto JSON com o ticket de biometria.
 */
data class CancelaBiometriaCpb(
    val ticketBiometria: String
)
