/*
 * Mirrors CpbDataSource method for method, keeping the same names and parameters. Each result is
 * wrapped in ResultWrapper, whose type argument equals the matching data source return type.
 */
package com.zendetro.android.cpb.facescpb.kotlin.data.source

import com.zendetro.android.cpb.facescpb.kotlin.data.CancelaBiometriaCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.ComparaFotoCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.IncluiBiometriaCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.ResultWrapper
import com.zendetro.android.cpb.facescpb.kotlin.data.ResultadoBiometriaCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.ResultadoCancelaBiometriaCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.UsuarioBiometriaCpb
import com.zendetro.android.cpb.facescpb.kotlin.data.ValidaDataHoraCpb

interface CpbRepository {

    /**
     * Wraps Unit, so the wrapper itself is all the caller inspects.
     */
    suspend fun validaDataHora(validaDataHoraCpb: ValidaDataHoraCpb, token: String): ResultWrapper<Unit>
    suspend fun incluiBiometria(incluiBiometriaCpb: IncluiBiometriaCpb, token: String): ResultWrapper<UsuarioBiometriaCpb>
    /**
     * Wraps the ResultadoBiometriaCpb that the data source's comparaFoto returns.
     */
    suspend fun comparaFoto(comparaFotoCpb: ComparaFotoCpb, token: String): ResultWrapper<ResultadoBiometriaCpb>
    /**
     * Wraps the cancellation result in the same way.
     */
    suspend fun cancela(cancelaBiometriaCpb: CancelaBiometriaCpb, token: String): ResultWrapper<ResultadoCancelaBiometriaCpb>

}
