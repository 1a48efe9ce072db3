/*
 * Turns a collected string result into the view model's token expiry value. When the result is an
 * Error, it posts a fixed missing-expiry message id as an Event on _resIdErro instead.
 */
package com.zendetro.android.cpb.facescpb.kotlin.viewmodel

import com.zendetro.android.cpb.facescpb.kotlin.R
import com.zendetro.android.cpb.facescpb.kotlin.data.ResultWrapper
import com.zendetro.android.cpb.facescpb.kotlin.util.Event
import com.zendetro.android.cpb.facescpb.kotlin.util.obterDataExpiracaoToken
import kotlinx.coroutines.flow.FlowCollector

class BiometriaViewModelDthExpiracaoTokenAutenticacaoCollector(private val viewModel: BiometriaViewModel) : FlowCollector<ResultWrapper<String>> {

    override suspend fun emit(value: ResultWrapper<String>) {
        with(viewModel) {
            // The success string is not stored as is but goes through obterDataExpiracaoToken
            // first. The other collectors here assign their string directly.
            when (value) {
                is ResultWrapper.Error -> _resIdErro.value = Event(R.string.erro_nao_encontrado_dth_expiração_token_autenticacao)
                else -> _dthExpiracaoTokenAutenticacao.value = obterDataExpiracaoToken((value as ResultWrapper.Success<String>).value)
            }
        }
    }
}
