// Stand-in for CameraX camera-core (no camera device under Robolectric): metadata of a frame.
package androidx.camera.core;

public interface ImageInfo {

    int getRotationDegrees();

    long getTimestamp();
}
