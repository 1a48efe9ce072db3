/*
 * Binds SoeAuthRepository to a DefaultSoeAuthRepository that wraps the remote SoeAuth data source,
 * one instance per application.
 */
package com.zendetro.android.cpb.facescpb.kotlin.di

import com.zendetro.android.cpb.facescpb.kotlin.data.source.DefaultSoeAuthRepository
import com.zendetro.android.cpb.facescpb.kotlin.data.source.SoeAuthDataSource
import com.zendetro.android.cpb.facescpb.kotlin.data.source.SoeAuthRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SoeAuthRepositoryModule {

    @Singleton
    @Provides
    fun soeAuthRepository(@AppModule.RemoteSoeAuthDataSource remoteSoeAuthDataSource: SoeAuthDataSource): SoeAuthRepository {
        return DefaultSoeAuthRepository(remoteSoeAuthDataSource)
    }

}
