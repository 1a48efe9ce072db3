package com.zendetro.android.cpb.facescpb.kotlin.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.browser.customtabs.CustomTabsService
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The permissions the app needs: the camera, for the QR code and the candidate's photo.
 */
private val PERMISSOES_APP = arrayOf(Manifest.permission.CAMERA)

private const val REQUEST_CODE_PERMISSOES = 1

/**
 * True when some installed browser offers the Custom Tabs service.
 */
fun Context.existeBrowserChromeCustomTabs(): Boolean =
    packageManager.queryIntentServices(Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION), 0)
        .isNotEmpty()

fun Activity.existePermissaoPendente(): Boolean =
    PERMISSOES_APP.any { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }

fun Activity.solicitarPermissoesPendentes() {
    ActivityCompat.requestPermissions(this, PERMISSOES_APP, REQUEST_CODE_PERMISSOES)
}
