/*
 * Points each outgoing OkHttp request at the CPB server of the environment stored in the local
 * data source. It writes that environment into the shared AmbienteHelper before asking the helper
 * to rebase the URL, so the two steps must keep this order.
 */
package com.zendetro.android.cpb.facescpb.kotlin.util

import com.zendetro.android.cpb.facescpb.kotlin.data.ResultWrapper
import com.zendetro.android.cpb.facescpb.kotlin.data.succeeded
import com.zendetro.android.cpb.facescpb.kotlin.data.source.FacesCpbDataSource

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

import okhttp3.Interceptor
import okhttp3.Response

class CpbUrlInterceptor(
    private val localFacesCpbDataSource: FacesCpbDataSource,
    private val ambienteHelper: AmbienteHelper
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Blocks the calling OkHttp thread until the stored environment emits. Any result that is
        // not a success falls back to production.
        runBlocking {
            val ambiente = localFacesCpbDataSource.ambiente.first()
            if (ambiente.succeeded) {
                ambienteHelper.ambiente = (ambiente as ResultWrapper.Success<String>).value
            } else {
                ambienteHelper.ambiente = AmbienteEnum.PROD.ambiente
            }
        }
        val newRequest = chain.request().newBuilder().apply {
            val url = chain.request().url().toString()
            // A URL that starts with no environment's CPB base comes back unchanged.
            val urlAux = ambienteHelper.atualizarUrlRetrofitCpb(url)
            url(urlAux)
        }.build()
        return chain.proceed(newRequest)
    }
}
