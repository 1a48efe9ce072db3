/*
 * Registers app-wide Hilt singletons. A preference-backed local FacesCpbDataSource is built from
 * the application context. Two URL interceptors each read that local source together with an
 * AmbienteHelper. Each interceptor feeds a RetrofitUtil that builds the remote SoeAuth and Cpb
 * data sources, and the qualifiers below tag which binding a consumer receives.
 */
package com.zendetro.android.cpb.facescpb.kotlin.di

import android.content.Context

import com.zendetro.android.cpb.facescpb.kotlin.data.source.CpbDataSource
import com.zendetro.android.cpb.facescpb.kotlin.data.source.FacesCpbDataSource
import com.zendetro.android.cpb.facescpb.kotlin.data.source.SoeAuthDataSource
import com.zendetro.android.cpb.facescpb.kotlin.data.source.local.FacesCpbPreferenceDataSource
import com.zendetro.android.cpb.facescpb.kotlin.util.AmbienteHelper
import com.zendetro.android.cpb.facescpb.kotlin.util.CpbUrlInterceptor
import com.zendetro.android.cpb.facescpb.kotlin.util.RetrofitUtil
import com.zendetro.android.cpb.facescpb.kotlin.util.SoeAuthUrlInterceptor

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Qualifier
import javax.inject.Singleton

import kotlin.annotation.AnnotationRetention

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Marks the preference-backed FacesCpbDataSource. An injection site must carry the same
     * annotation, or Hilt will not match it to this binding.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class LocalFacesCpbDataSource

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class RemoteSoeAuthDataSource

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class RemoteCpbDataSource

    @Singleton
    @Provides
    @LocalFacesCpbDataSource
    fun provideFacesCpbPreferenceDataSource(@ApplicationContext context: Context): FacesCpbDataSource {
        // The application context is used so that this singleton does not hold on to an activity.
        return FacesCpbPreferenceDataSource(context)
    }

    @Singleton
    @Provides
    fun ambienteHelper(): AmbienteHelper {
        return AmbienteHelper()
    }

    @Singleton
    @Provides
    fun interceptorSoeAuth(@LocalFacesCpbDataSource localFacesCpbDataSource: FacesCpbDataSource): SoeAuthUrlInterceptor {
        // Calling ambienteHelper() directly bypasses Hilt, so each call builds a new
        // AmbienteHelper rather than reusing the scoped one.
        return SoeAuthUrlInterceptor(localFacesCpbDataSource, ambienteHelper())
    }

    @Singleton
    @Provides
    fun interceptorCpb(@LocalFacesCpbDataSource localFacesCpbDataSource: FacesCpbDataSource): CpbUrlInterceptor {
        return CpbUrlInterceptor(localFacesCpbDataSource, ambienteHelper())
    }

    @Singleton
    @Provides
    @RemoteSoeAuthDataSource
    fun provideSoeAuthRemoteDataSource(@LocalFacesCpbDataSource localFacesCpbDataSource: FacesCpbDataSource): SoeAuthDataSource {
        // The direct calls here give this Retrofit client its own interceptor and helper
        // instances, apart from the ones Hilt scopes. Only the resulting SoeAuthDataSource is kept
        // as a singleton.
        return RetrofitUtil(
            ambienteHelper(),
            interceptorSoeAuth(localFacesCpbDataSource)
        )
            .createSoeAuthRemote()
    }

    @Singleton
    @Provides
    @RemoteCpbDataSource
    fun provideCpbRemoteDataSource(@LocalFacesCpbDataSource localFacesCpbDataSource: FacesCpbDataSource): CpbDataSource {
        // Same construction as the SoeAuth source, but it uses the Cpb interceptor and returns the
        // Cpb remote.
        return RetrofitUtil(
            ambienteHelper(),
            interceptorCpb(localFacesCpbDataSource)
        ).createCpbRemote()
    }

}
