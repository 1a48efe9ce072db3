// Stand-in for ML Kit face detection, PLAIN (ML Kit face detection is not served, and no served
// package finds faces with landmarks, head angles and eye probabilities): finds faces in an
// InputImage. Obtained from FaceDetection.getClient.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public interface FaceDetector {

    /** Completes (on a background thread; listeners without executor run on the main thread) with
     *  the faces found, an empty list when none. */
    Task<List<Face>> process(InputImage image);

    /** Releases the client; this stand-in holds nothing to release. */
    default void close() {
    }
}
