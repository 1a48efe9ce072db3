/*
 * Pairs an integer result code with its description text and has no further logic.
 */
package com.zendetro.android.cpb.facescpb.kotlin.data

data class ResultadoCancelaBiometriaCpb(
    val resultado: Int,
    val descricaoResultado: String,
)
