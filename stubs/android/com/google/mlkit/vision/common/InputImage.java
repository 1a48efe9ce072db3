// Stand-in for ML Kit vision-common (ML Kit's detectors are native Android code that cannot run
// under Robolectric): the image given to the stand-in barcode scanner and face detector. It holds a
// Bitmap, or the encoded (JPEG/PNG) bytes of a JPEG-format android.media.Image, copied when made.
// The rotation is kept but not applied (the project's callers always pass upright images).
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

public final class InputImage {

    private final byte[] encoded;
    private final int width;
    private final int height;
    private final int rotationDegrees;
    private Bitmap bitmap;

    private InputImage(Bitmap bitmap, byte[] encoded, int width, int height, int rotationDegrees) {
        this.bitmap = bitmap;
        this.encoded = encoded;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
    }

    /** Only JPEG-format Images (as the stand-in camera delivers) are supported. */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        if (image.getFormat() != ImageFormat.JPEG) {
            throw new IllegalArgumentException(
                    "Stand-in InputImage supports only ImageFormat.JPEG media images");
        }
        ByteBuffer buffer = image.getPlanes()[0].getBuffer().duplicate();
        buffer.rewind();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return new InputImage(null, bytes, image.getWidth(), image.getHeight(), rotationDegrees);
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, null, bitmap.getWidth(), bitmap.getHeight(), rotationDegrees);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    /** The pixels (decoded on first use for media images); null if the bytes do not decode. */
    public synchronized Bitmap getBitmapInternal() {
        if (bitmap == null && encoded != null) {
            bitmap = BitmapFactory.decodeByteArray(encoded, 0, encoded.length);
        }
        return bitmap;
    }
}
