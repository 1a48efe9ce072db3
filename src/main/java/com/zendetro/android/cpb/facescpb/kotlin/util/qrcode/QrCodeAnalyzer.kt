/*
 * Defines a CameraX frame analyzer that also accepts a callback for detected QR code barcodes.
 */
package com.zendetro.android.cpb.facescpb.kotlin.util.qrcode

import androidx.camera.core.ImageAnalysis

import com.google.mlkit.vision.barcode.common.Barcode

interface QrCodeAnalyzer : ImageAnalysis.Analyzer {

    fun setCallbackQrCodeEncontrado(
        callbackQrCodeEncontrado: (barcodes: List<Barcode>) -> Boolean
    )

}
