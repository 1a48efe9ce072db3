/*
 * Bitmap extensions: girarImagem returns a new bitmap rotated by the given degrees with filtering,
 * and base64 encodes the bitmap as JPEG at quality 100 into standard Base64.
 */
package com.zendetro.android.cpb.facescpb.kotlin.util.camera

import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Base64

import java.io.ByteArrayOutputStream

fun Bitmap.girarImagem(graus: Float): Bitmap {

    val matrix = Matrix()
    matrix.postRotate(graus)

    // At 90 or 270 degrees, the result's width and height are swapped.
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

fun Bitmap.base64(): String {

    val byteArrayOutputStream = ByteArrayOutputStream()

    this.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()

    return Base64.encodeToString(byteArray, Base64.DEFAULT)

}
