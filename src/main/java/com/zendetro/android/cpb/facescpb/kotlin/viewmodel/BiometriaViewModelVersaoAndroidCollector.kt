package com.zendetro.android.cpb.facescpb.kotlin.viewmodel

import android.os.Build
import com.zendetro.android.cpb.facescpb.kotlin.BuildConfig
import com.zendetro.android.cpb.facescpb.kotlin.data.ResultWrapper
import com.zendetro.android.cpb.facescpb.kotlin.util.Event
import kotlinx.coroutines.flow.FlowCollector

class BiometriaViewModelVersaoAndroidCollector(private val viewModel: BiometriaViewModel) : FlowCollector<ResultWrapper<String>> {

    override suspend fun emit(value: ResultWrapper<String>) {
        with(viewModel) {
            when (value) {
                is ResultWrapper.StringResIdError -> _resIdErro.value = Event(value.stringResId)
                else -> {
                    val versaoPeloAmbiente = (value as ResultWrapper.Success<String>).value
                    // The device release is used unless the stored value is exactly the app's
                    // VERSION_NAME. For example, a stored "" or "12" gives Build.VERSION.RELEASE,
                    // and a stored VERSION_NAME is kept.
                    val versaoDoOS = if (Build.VERSION.RELEASE != null && (versaoPeloAmbiente.isEmpty() || versaoPeloAmbiente != BuildConfig.VERSION_NAME)) {
                        Build.VERSION.RELEASE
                    } else {
                        versaoPeloAmbiente
                    }
                    _versaoAndroid.value = versaoDoOS
                }
            }
        }
    }
}
