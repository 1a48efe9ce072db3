/*
 * CameraX analyzer that runs ML Kit face detection on each frame and passes the frame bitmap to a
 * callback when a caller-supplied check accepts the faces. Both hooks are lateinit and are read
 * inside the success listener, so both setters must run before the first frame arrives. Each frame
 * is turned into an upright bitmap and given to a newly built detector. The detector, media image
 * and proxy are released together once detection completes, whether it succeeded or failed.
 */
package com.zendetro.android.cpb.facescpb.kotlin.util.camera

import android.annotation.SuppressLint
import android.graphics.Bitmap

import androidx.camera.core.ImageProxy

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.zendetro.android.cpb.facescpb.kotlin.BuildConfig

class DefaultCameraAnalyzer : CameraAnalyzer {

    private lateinit var faceEncontrada: (Bitmap) -> Unit
    private lateinit var validacaoFacesEncontradas: (List<Face>, InputImage) -> Boolean

    override fun setCallbackFaceEncontrada(callBackFaceEncontrada: (Bitmap) -> Unit) {
        faceEncontrada = callBackFaceEncontrada
    }

    override fun setValidacaoFacesEncontradas(validacao: (List<Face>, InputImage) -> Boolean) {
        validacaoFacesEncontradas = validacao
    }

    @SuppressLint("UnsafeExperimentalUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image

        // Frames without an underlying media image are skipped.
        if (mediaImage != null) {
            val bitMap = imageProxy.converteParaBitmap()

            // Rotation is 0 because converteParaBitmap has already rotated the bitmap upright.
            val image = InputImage.fromBitmap(bitMap, 0)

            // Landmarks and classification, such as the smiling and eye-open probabilities, are
            // enabled so that the validation predicate can inspect them on each Face.
            val options = FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                .build()

            val detector = FaceDetection.getClient(options)

            detector.process(image)
                .addOnSuccessListener { faces ->

                    if (validacaoFacesEncontradas(faces, image)) {
                        faceEncontrada(bitMap)
                    }
                }
                .addOnFailureListener { erro ->
                    if (BuildConfig.BUILD_TYPE == "release") {
                        Firebase.crashlytics.setCustomKeys {
                            key("metodo", "analiseFoto")
                        }
                        Firebase.crashlytics.recordException(erro)
                    }
                }
                .addOnCompleteListener {
                    // CameraX sends further frames to this analyzer only after the proxy is
                    // closed, so this runs once the asynchronous detection has finished, whatever
                    // its outcome.
                    detector.close()
                    mediaImage.close()
                    imageProxy.close()
                }
        }
    }
}
