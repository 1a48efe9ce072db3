/*
 * Binds CpbRepository to a DefaultCpbRepository that wraps the remote Cpb data source, with one
 * shared instance per application.
 */
package com.zendetro.android.cpb.facescpb.kotlin.di

import com.zendetro.android.cpb.facescpb.kotlin.data.source.CpbDataSource
import com.zendetro.android.cpb.facescpb.kotlin.data.source.CpbRepository
import com.zendetro.android.cpb.facescpb.kotlin.data.source.DefaultCpbRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CpbRepositoryModule {

    @Singleton
    @Provides
    fun cpbRepository(@AppModule.RemoteCpbDataSource remoteCpbDataSource: CpbDataSource): CpbRepository {
        return DefaultCpbRepository(remoteCpbDataSource)
    }

}
