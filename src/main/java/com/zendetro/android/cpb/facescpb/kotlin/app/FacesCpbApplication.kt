/*
 * Makes the application the Hilt injection root that @AndroidEntryPoint fragments need.
 */
package com.zendetro.android.cpb.facescpb.kotlin.app

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class FacesCpbApplication : Hilt_FacesCpbApplication()
