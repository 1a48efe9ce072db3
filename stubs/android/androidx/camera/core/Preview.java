// Stand-in for CameraX camera-core (no camera device under Robolectric): the preview use case.
// It only keeps the surface provider it is given; the stand-in PreviewView shows a dark area.
package androidx.camera.core;

public final class Preview extends UseCase {

    private volatile SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /** Where preview frames would be drawn (a marker in the stand-in). */
    public interface SurfaceProvider {
    }

    public static final class Builder {

        public Builder() {
        }

        public Preview build() {
            return new Preview();
        }
    }
}
