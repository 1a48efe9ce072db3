// Stand-in for CameraX camera-core (no camera device under Robolectric): the handle
// ProcessCameraProvider.bindToLifecycle returns; the project uses none of its members.
package androidx.camera.core;

public interface Camera {
}
