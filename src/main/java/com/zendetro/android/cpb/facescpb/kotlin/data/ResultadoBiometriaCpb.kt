/*
 * Holds a biometric result with its attempt counts.
 */
package com.zendetro.android.cpb.facescpb.kotlin.data

data class ResultadoBiometriaCpb(
    val resultado: Int,
    val descricaoResultado: String,
    val tentativas: Int,
    val tentativasRealizadas: Int,
) {
    /**
     * Gives the plain decimal text of the count, so 3 becomes "3".
     */
    fun getFormatadoTentativasRealizadas(): String {
        return tentativasRealizadas.toString()
    }
}
