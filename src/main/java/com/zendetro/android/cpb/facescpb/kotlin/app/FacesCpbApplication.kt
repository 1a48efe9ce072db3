package com.zendetro.android.cpb.facescpb.kotlin.app

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class FacesCpbApplication : Application()
