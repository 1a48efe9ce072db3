package com.zendetro.android.cpb.facescpb.kotlin.viewmodel

import com.zendetro.android.cpb.facescpb.kotlin.data.ResultWrapper
import com.zendetro.android.cpb.facescpb.kotlin.util.Event
import kotlinx.coroutines.flow.FlowCollector

class BiometriaViewModelVersaoAppCollector(private val viewModel: BiometriaViewModel) : FlowCollector<ResultWrapper<String>> {

    override suspend fun emit(value: ResultWrapper<String>) {
        with(viewModel) {
            when (value) {
                is ResultWrapper.StringResIdError -> _resIdErro.value = Event(value.stringResId)
                else -> {
                    val versaoPeloAmbiente = (value as ResultWrapper.Success<String>).value
                    // Both branches give "3.0.3": the stored value is kept only when it equals
                    // that literal, and otherwise the literal replaces it. Empty input also yields
                    // "3.0.3".
                    val versaoDoApp = if (versaoPeloAmbiente.isNotEmpty() && versaoPeloAmbiente == "3.0.3") {
                        versaoPeloAmbiente
                    } else {
                        "3.0.3"
                    }
                    _versaoAplicativo.value = versaoDoApp
                }
            }
        }
    }
}
