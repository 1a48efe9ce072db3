/*
 * Contract for a CameraX frame analyzer that takes two hooks: a predicate over the detected faces
 * and their frame, and a callback that receives a bitmap.
 */
package com.zendetro.android.cpb.facescpb.kotlin.util.camera

import android.graphics.Bitmap

import androidx.camera.core.ImageAnalysis

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face

interface CameraAnalyzer : ImageAnalysis.Analyzer {
    fun setCallbackFaceEncontrada(callBackFaceEncontrada: (Bitmap) -> Unit)
    fun setValidacaoFacesEncontradas(validacao: (List<Face>, InputImage) -> Boolean)
}
