// Stand-in for CameraX (no camera device under Robolectric): the ImageProxy of a stand-in camera
// frame. Plane 0 holds the frame file's encoded bytes; rotation 0; getImage() is a FrameImage over
// the same bytes. Closing it (or it and its Image, in any order, any number of times) is safe.
package androidx.camera.core;

import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

final class FrameImageProxy implements ImageProxy {

    private final byte[] bytes;
    private final int width;
    private final int height;
    private final long timestamp;
    private final FrameImage image;
    private volatile boolean closed;

    FrameImageProxy(byte[] bytes, int width, int height, long timestamp) {
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
        this.image = new FrameImage(bytes, width, height, timestamp);
    }

    boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
        image.close();
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getFormat() {
        return ImageFormat.JPEG;
    }

    @Override
    public PlaneProxy[] getPlanes() {
        return new PlaneProxy[] {() -> ByteBuffer.wrap(bytes).asReadOnlyBuffer()};
    }

    @Override
    public ImageInfo getImageInfo() {
        return new ImageInfo() {
            @Override
            public int getRotationDegrees() {
                return 0;
            }

            @Override
            public long getTimestamp() {
                return timestamp;
            }
        };
    }

    @Override
    public Image getImage() {
        return image;
    }
}
