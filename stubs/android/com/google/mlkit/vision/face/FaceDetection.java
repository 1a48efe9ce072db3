// Stand-in for ML Kit face detection, PLAIN (ML Kit face detection is not served, and no served
// package finds faces with landmarks, head angles and eye probabilities). Plain rule: an image
// whose pixels are not all (nearly) one colour holds one upright face centred in it (bounding box =
// the central half of the image, head angles 0, eyes open probability 0.99, or null without
// classification); a blank image holds none; an image that cannot be decoded fails the Task.
// Runs on a background thread.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FaceDetection {

    /** Largest per-channel spread (0-255) for which an image still counts as blank. */
    private static final int BLANK_SPREAD = 24;

    private static final Executor WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "stand-in-face-detector");
        thread.setDaemon(true);
        return thread;
    });

    private FaceDetection() {
    }

    @SuppressWarnings("deprecation") // Tasks.call: runs the callable on the executor, as wanted
    public static FaceDetector getClient(FaceDetectorOptions options) {
        final boolean classify =
                options.getClassificationMode() == FaceDetectorOptions.CLASSIFICATION_MODE_ALL;
        return image -> Tasks.call(WORKER, () -> detect(image, classify));
    }

    private static List<Face> detect(InputImage image, boolean classify) {
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap == null) {
            throw new IllegalArgumentException("The image could not be decoded");
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (isBlank(bitmap, width, height)) {
            return Collections.emptyList();
        }
        Rect box = new Rect(width / 4, height / 4, width / 4 + width / 2, height / 4 + height / 2);
        Float eyes = classify ? 0.99f : null;
        return Collections.singletonList(new Face(box, 0f, 0f, 0f, eyes, eyes));
    }

    private static boolean isBlank(Bitmap bitmap, int width, int height) {
        int[] row = new int[width];
        int minR = 255, minG = 255, minB = 255, maxR = 0, maxG = 0, maxB = 0;
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int pixel : row) {
                int r = (pixel >> 16) & 0xff, g = (pixel >> 8) & 0xff, b = pixel & 0xff;
                minR = Math.min(minR, r); maxR = Math.max(maxR, r);
                minG = Math.min(minG, g); maxG = Math.max(maxG, g);
                minB = Math.min(minB, b); maxB = Math.max(maxB, b);
            }
            if (maxR - minR > BLANK_SPREAD || maxG - minG > BLANK_SPREAD
                    || maxB - minB > BLANK_SPREAD) {
                return false;
            }
        }
        return true;
    }
}
