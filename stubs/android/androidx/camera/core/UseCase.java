// Stand-in for CameraX camera-core (no camera device under Robolectric): base of Preview and
// ImageAnalysis, the use cases bound with ProcessCameraProvider.bindToLifecycle.
package androidx.camera.core;

public abstract class UseCase {

    protected UseCase() {
    }
}
