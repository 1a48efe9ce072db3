/*
 * Binds the QrCodeAnalyzer interface to a DefaultQrCodeAnalyzer built with no arguments, held as a
 * single app-wide instance that every consumer shares.
 */
package com.zendetro.android.cpb.facescpb.kotlin.di

import com.zendetro.android.cpb.facescpb.kotlin.util.qrcode.DefaultQrCodeAnalyzer
import com.zendetro.android.cpb.facescpb.kotlin.util.qrcode.QrCodeAnalyzer

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object QrCodeAnalyzerModule {

    @Singleton
    @Provides
    fun qrcodeAnalyzer(): QrCodeAnalyzer {
        return DefaultQrCodeAnalyzer()
    }
}
