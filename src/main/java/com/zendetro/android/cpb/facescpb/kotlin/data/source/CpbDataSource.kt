/*
 * Declares four suspending calls. Each takes a request object plus a token and returns a plain
 * result with no wrapper. CpbRepository declares the same four calls with the same parameters.
 */
package com.zendetro.android.cpb.facescpb.kotlin.data.source

import com.zendetro.android.cpb.facescpb.kotlin.data.CancelaBiometriaCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.ComparaFotoCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.IncluiBiometriaCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.ResultadoBiometriaCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.ResultadoCancelaBiometriaCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.UsuarioBiometriaCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.ValidaDataHoraCpb

interface CpbDataSource {

    /**
     * Returns Unit, so finishing without an error is the only outcome a caller gets.
     */
    suspend fun validaDataHora(validaDataHoraCpb: ValidaDataHoraCpb, token: String)
    /**
     * The returned UsuarioBiometriaCpb carries tentativas and tentativasRealizadas.
     */
    suspend fun incluiBiometria(incluiBiometriaCpb: IncluiBiometriaCpb, token: String): UsuarioBiometriaCpb
    suspend fun comparaFoto(comparaFotoCpb: ComparaFotoCpb, token: String): ResultadoBiometriaCpb
    /**
     * Takes a CancelaBiometriaCpb and yields a ResultadoCancelaBiometriaCpb.
     */
    suspend fun cancela(cancelaBiometriaCpb: CancelaBiometriaCpb, token: String): ResultadoCancelaBiometriaCpb


}
