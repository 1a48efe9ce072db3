// Stand-in for CameraX camera-core (no camera device under Robolectric): a camera frame handed to
// ImageAnalysis.Analyzer. The stand-in's frames hold encoded image bytes (JPEG or PNG) in plane 0.
package androidx.camera.core;

import android.media.Image;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {

    /** Releases the frame; the stand-in camera delivers the next frame only after this. Safe to repeat. */
    @Override
    void close();

    int getWidth();

    int getHeight();

    int getFormat();

    PlaneProxy[] getPlanes();

    ImageInfo getImageInfo();

    /** The android.media.Image over the same bytes (format ImageFormat.JPEG). */
    Image getImage();

    interface PlaneProxy {
        ByteBuffer getBuffer();
    }
}
