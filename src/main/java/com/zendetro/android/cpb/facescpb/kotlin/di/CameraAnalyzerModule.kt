/*
 * Binds the CameraAnalyzer interface to a DefaultCameraAnalyzer built with no arguments, kept as
 * one app-wide instance, so every injection site shares the same analyzer.
 */
package com.zendetro.android.cpb.facescpb.kotlin.di

import com.zendetro.android.cpb.facescpb.kotlin.util.camera.CameraAnalyzer
import com.zendetro.android.cpb.facescpb.kotlin.util.camera.DefaultCameraAnalyzer

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CameraAnalyzerModule {

    @Singleton
    @Provides
    fun cameraAnalyzer(): CameraAnalyzer {
        return DefaultCameraAnalyzer()
    }
}
