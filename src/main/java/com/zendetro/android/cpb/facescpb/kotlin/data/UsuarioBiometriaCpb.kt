/*
 * Holds the user data returned by incluiBiometria, and exposes both attempt counts as text.
 */
package com.zendetro.android.cpb.facescpb.kotlin.data

data class UsuarioBiometriaCpb (
    val ticketBiometria: String,
    val fotoRenach: String,
    val nome: String,
    val codCredenciado: String,
    val tentativas: Int,
    val tentativasRealizadas: Int
)
{
    /**
     * Plain decimal text, so tentativas 3 gives "3".
     */
    val formatadoTentativas: String
        get() = tentativas.toString()
    val formatadoTentativasRealizadas: String
        get() = tentativasRealizadas.toString()
}
