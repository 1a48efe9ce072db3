// Stand-in for ML Kit face detection, PLAIN (ML Kit face detection is not served, and no served
// package finds faces with landmarks, head angles and eye probabilities): a detected face. The
// public constructor lets tests build faces for the face-check rules.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {

    private final Rect boundingBox;
    private final float headEulerAngleX;
    private final float headEulerAngleY;
    private final float headEulerAngleZ;
    private final Float leftEyeOpenProbability;
    private final Float rightEyeOpenProbability;

    public Face(Rect boundingBox, float headEulerAngleX, float headEulerAngleY,
            float headEulerAngleZ, Float leftEyeOpenProbability, Float rightEyeOpenProbability) {
        this.boundingBox = boundingBox;
        this.headEulerAngleX = headEulerAngleX;
        this.headEulerAngleY = headEulerAngleY;
        this.headEulerAngleZ = headEulerAngleZ;
        this.leftEyeOpenProbability = leftEyeOpenProbability;
        this.rightEyeOpenProbability = rightEyeOpenProbability;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public float getHeadEulerAngleX() {
        return headEulerAngleX;
    }

    public float getHeadEulerAngleY() {
        return headEulerAngleY;
    }

    public float getHeadEulerAngleZ() {
        return headEulerAngleZ;
    }

    /** Null when classification was not requested. */
    public Float getLeftEyeOpenProbability() {
        return leftEyeOpenProbability;
    }

    /** Null when classification was not requested. */
    public Float getRightEyeOpenProbability() {
        return rightEyeOpenProbability;
    }
}
