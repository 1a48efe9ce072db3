/*
 * Binds FacesCpbRepository to a DefaultFacesCpbRepository over the local preference-backed data
 * source, shared app-wide.
 */
package com.zendetro.android.cpb.facescpb.kotlin.di

import com.zendetro.android.cpb.facescpb.kotlin.data.source.DefaultFacesCpbRepository
import com.zendetro.android.cpb.facescpb.kotlin.data.source.FacesCpbDataSource
import com.zendetro.android.cpb.facescpb.kotlin.data.source.FacesCpbRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FacesCpbRepositoryModule {

    @Singleton
    @Provides
    fun facesCpbRepository(@AppModule.LocalFacesCpbDataSource localFacesCpbDataSource: FacesCpbDataSource): FacesCpbRepository {
        return DefaultFacesCpbRepository(localFacesCpbDataSource)
    }

}
