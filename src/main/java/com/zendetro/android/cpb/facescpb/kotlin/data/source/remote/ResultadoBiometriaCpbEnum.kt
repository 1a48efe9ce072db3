package com.zendetro.android.cpb.facescpb.kotlin.data.source.remote

/**
 * Possíveis resultados da comparação de biometria Facial
 */
enum class ResultadoBiometriaCpbEnum(val codResultado: Int) {
    /**
     * Codes are 1, 3 and 99, not ordinals; map by codResultado.
     */
    OK(1), NOK(3), CANCELADO(99)
}
