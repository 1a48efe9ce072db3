/*
 * Decodes the bytes of the proxy's first plane with BitmapFactory, then rotates the result by the
 * frame's rotationDegrees so that it comes out upright.
 */
package com.zendetro.android.cpb.facescpb.kotlin.util.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.camera.core.ImageProxy

fun ImageProxy.converteParaBitmap(): Bitmap {
    val buffer = this.planes[0].buffer

    // rewind resets the position so that every byte is copied even if the buffer was read before.
    buffer.rewind()

    val bytes = ByteArray(buffer.remaining()).also {
        buffer.get(it)
    }

    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

    return bitmap.girarImagem(this.imageInfo.rotationDegrees.toFloat())
}
