/*
 * Sets _versaoAplicativo from a collected string result, or forwards a StringResIdError's own
 * resource id to _resIdErro as an Event.
 */
package com.zendetro.android.cpb.facescpb.kotlin.viewmodel

import com.zendetro.android.cpb.facescpb.kotlin.BuildConfig
import com.zendetro.android.cpb.facescpb.kotlin.data.ResultWrapper
import com.zendetro.android.cpb.facescpb.kotlin.util.Event
import kotlinx.coroutines.flow.FlowCollector

class BiometriaViewModelVersaoAppCollector(private val viewModel: BiometriaViewModel) : FlowCollector<ResultWrapper<String>> {

    override suspend fun emit(value: ResultWrapper<String>) {
        with(viewModel) {
            when (value) {
                is ResultWrapper.StringResIdError -> _resIdErro.value = Event(value.stringResId)
                else -> {
                    // Every value that is not a StringResIdError is treated as Success, and the
                    // cast exposes its string for the comparison below.
                    val versaoPeloAmbiente = (value as ResultWrapper.Success<String>).value
                    // Both branches give VERSION_NAME: the stored value is kept only when it equals
                    // VERSION_NAME, and otherwise VERSION_NAME replaces it. Empty input also yields
                    // VERSION_NAME.
                    val versaoDoApp = if (versaoPeloAmbiente.isNotEmpty() && versaoPeloAmbiente == BuildConfig.VERSION_NAME) {
                        versaoPeloAmbiente
                    } else {
                        BuildConfig.VERSION_NAME
                    }
                    // On success, the view model therefore always receives the build's own version
                    // name, whatever string the flow carried. Only the StringResIdError path leads
                    // to a different outcome.
                    _versaoAplicativo.value = versaoDoApp
                }
            }
        }
    }
}
