// Stand-in for CameraX (no camera device under Robolectric): the android.media.Image of a stand-in
// camera frame: format ImageFormat.JPEG, one plane holding the frame file's encoded bytes.
// close() may be called any number of times.
package androidx.camera.core;

import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

final class FrameImage extends Image {

    private final byte[] bytes;
    private final int width;
    private final int height;
    private final long timestamp;

    FrameImage(byte[] bytes, int width, int height, long timestamp) {
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
        mIsImageValid = true;
    }

    @Override
    public int getFormat() {
        return ImageFormat.JPEG;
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
    public long getTimestamp() {
        return timestamp;
    }

    // Hidden abstract members of android.media.Image.
    public int getTransform() {
        return 0;
    }

    public int getScalingMode() {
        return 0;
    }

    @Override
    public Plane[] getPlanes() {
        return new Plane[] {new Plane() {
            @Override
            public int getRowStride() {
                return 0;
            }

            @Override
            public int getPixelStride() {
                return 0;
            }

            @Override
            public ByteBuffer getBuffer() {
                return ByteBuffer.wrap(bytes).asReadOnlyBuffer();
            }
        }};
    }

    @Override
    public void close() {
        mIsImageValid = false;
    }
}
