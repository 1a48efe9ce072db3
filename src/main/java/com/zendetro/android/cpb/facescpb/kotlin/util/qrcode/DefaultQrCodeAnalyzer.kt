/*
 * Scans camera frames for QR codes with ML Kit and passes the first detected list to a registered
 * callback. The asynchronous success listener shares a found-flag with
 * setCallbackQrCodeEncontrado, which re-arms it, and the callback's Boolean decides whether
 * detection stays latched.
 */
package com.zendetro.android.cpb.facescpb.kotlin.util.qrcode

import android.annotation.SuppressLint
import android.media.Image

import androidx.camera.core.ImageProxy

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class DefaultQrCodeAnalyzer : QrCodeAnalyzer {

    private var isQrCodeEncontrado = false
    /**
     * Must be set through setCallbackQrCodeEncontrado before a frame yields a QR code, because the
     * success listener reads it.
     */
    private lateinit var qrCodeEncontrado: (barcodes: List<Barcode>) -> Boolean

    override fun setCallbackQrCodeEncontrado(
        callbackQrCodeEncontrado: (barcodes: List<Barcode>) -> Boolean
    ) {
        this.qrCodeEncontrado = callbackQrCodeEncontrado
        // Re-arms detection so the new callback receives the next QR code found.
        isQrCodeEncontrado = false
    }

    @SuppressLint("UnsafeExperimentalUsageError")
    override fun analyze(imageProxyCamera: ImageProxy) {
        val mediaImage: Image? = imageProxyCamera.image
        if (mediaImage != null) {
            val image =
                InputImage.fromMediaImage(mediaImage, imageProxyCamera.imageInfo.rotationDegrees)

            //MLKit analyzer
            val options = BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                .build()

            // Get an instance of BarcodeScanner
            val scanner = BarcodeScanning.getClient(options)

            val processListenerQrCode =
                // Task completed successfully
                OnSuccessListener<List<Barcode>> { barcodes ->
                    if (barcodes.size > 0 && !isQrCodeEncontrado) {
                        isQrCodeEncontrado = true
                        if (!qrCodeEncontrado(barcodes)) {
                            isQrCodeEncontrado = false
                        }
                    }
                }

            val processErro = OnFailureListener { e ->
                // Task failed with an exception
                e.printStackTrace()
            }

            // Runs after either success or failure, releasing the scanner, image and proxy so
            // CameraX can deliver the next frame.
            val processComplete = OnCompleteListener<List<Barcode>> { task ->
                scanner.close()
                mediaImage.close()
                imageProxyCamera.close()
            }

            scanner.process(image)
                .addOnSuccessListener(processListenerQrCode)
                .addOnFailureListener(processErro)
                .addOnCompleteListener(processComplete)


        }
    }
}
