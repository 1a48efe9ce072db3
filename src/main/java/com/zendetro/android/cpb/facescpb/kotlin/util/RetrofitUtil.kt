/*
 * Creates the Retrofit proxies for the two remote data sources. Each proxy gets its own
 * OkHttpClient carrying the shared interceptor, plus a Moshi converter that builds Kotlin classes
 * by reflection.
 */
package com.zendetro.android.cpb.facescpb.kotlin.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.zendetro.android.cpb.facescpb.kotlin.data.source.remote.CpbRemoteDataSource
import com.zendetro.android.cpb.facescpb.kotlin.data.source.remote.SoeAuthRemoteDataSource

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the Retrofit services. The base URL is the environment's at creation; the interceptor
 * moves every request onto the environment current when it is sent.
 */
class RetrofitUtil(
    private val ambienteHelper: AmbienteHelper,
    private val interceptor: Interceptor
) {

    fun createSoeAuthRemote(): SoeAuthRemoteDataSource =
        retrofit(ambienteHelper.getUrlSoeAuth()).create(SoeAuthRemoteDataSource::class.java)

    fun createCpbRemote(): CpbRemoteDataSource =
        retrofit(ambienteHelper.getUrlCpb()).create(CpbRemoteDataSource::class.java)

    /**
     * Each call builds a new Moshi, OkHttpClient and Retrofit, so the two services share no
     * connection pool or adapter cache. Retrofit's baseUrl requires a valid URL ending in '/',
     * otherwise the builder throws.
     */
    private fun retrofit(baseUrl: String): Retrofit {
        // KotlinJsonAdapterFactory lets Moshi fill Kotlin classes through their constructors,
        // keeping default parameter values and rejecting nulls in non-null properties.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient.Builder().addInterceptor(interceptor).build())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }
}
