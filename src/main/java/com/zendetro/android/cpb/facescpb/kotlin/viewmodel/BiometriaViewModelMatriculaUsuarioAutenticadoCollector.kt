/*
 * Copies a collected string result into _matriculaUsuarioAutenticado. An Error instead posts a
 * fixed resource id as an Event on _resIdErro, so none of the error's own content is forwarded.
 */
package com.zendetro.android.cpb.facescpb.kotlin.viewmodel

import com.zendetro.android.cpb.facescpb.kotlin.R
import com.zendetro.android.cpb.facescpb.kotlin.data.ResultWrapper
import com.zendetro.android.cpb.facescpb.kotlin.util.Event
import kotlinx.coroutines.flow.FlowCollector

class BiometriaViewModelMatriculaUsuarioAutenticadoCollector(private val viewModel: BiometriaViewModel) : FlowCollector<ResultWrapper<String>> {

    override suspend fun emit(value: ResultWrapper<String>) {
        with(viewModel) {
            // Every value that is not an Error is treated as Success and cast to reach its string.
            when (value) {
                is ResultWrapper.Error -> _resIdErro.value = Event(R.string.erro_nao_encontrado_matricula_usuario_autenticacao)
                else -> _matriculaUsuarioAutenticado.value = (value as ResultWrapper.Success<String>).value
            }
        }
    }
}
