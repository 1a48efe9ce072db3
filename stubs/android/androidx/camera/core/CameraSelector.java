// Stand-in for CameraX camera-core (no camera device under Robolectric): which camera to bind.
// The stand-in camera serves the same frames whichever camera is selected.
package androidx.camera.core;

public final class CameraSelector {

    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
