/*
 * Routes each string result from a collected flow into the view model, setting _urlSoeAuth on
 * success or posting an error message id on _resIdErro.
 */
package com.zendetro.android.cpb.facescpb.kotlin.viewmodel

import com.zendetro.android.cpb.facescpb.kotlin.data.ResultWrapper
import com.zendetro.android.cpb.facescpb.kotlin.util.Event
import kotlinx.coroutines.flow.FlowCollector

class BiometriaViewModelUrlSoeAuthCollector(private val viewModel: BiometriaViewModel) : FlowCollector<ResultWrapper<String>> {

    override suspend fun emit(value: ResultWrapper<String>) {
        with(viewModel) {
            // Only StringResIdError is checked and its own resource id is forwarded; every other
            // value is cast to Success.
            when (value) {
                is ResultWrapper.StringResIdError -> _resIdErro.value = Event(value.stringResId)
                else -> _urlSoeAuth.value = (value as ResultWrapper.Success<String>).value
            }
        }
    }
}
