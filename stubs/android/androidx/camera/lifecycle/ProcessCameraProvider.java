// Stand-in for CameraX camera-lifecycle (no camera device under Robolectric): binds use cases to a
// lifecycle. Each bound ImageAnalysis gets a StandInCamera that feeds it frames from image files
// (system property "facescpb.camera.frames") while the owner is at least STARTED; unbindAll() or
// the owner reaching DESTROYED ends it. Preview use cases are accepted and otherwise ignored.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.StandInCamera;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<StandInCamera> cameras = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /** An already-completed future holding the process-wide provider. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    public synchronized Camera bindToLifecycle(
            LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to bind use cases to a destroyed lifecycle.");
        }
        cameras.removeIf(camera -> !camera.isRunning());
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis && !isBound((ImageAnalysis) useCase)) {
                cameras.add(StandInCamera.start((ImageAnalysis) useCase, lifecycleOwner));
            }
        }
        return new Camera() {
        };
    }

    public synchronized void unbindAll() {
        for (StandInCamera camera : cameras) {
            camera.stop();
        }
        cameras.clear();
    }

    private boolean isBound(ImageAnalysis analysis) {
        for (StandInCamera camera : cameras) {
            if (camera.getAnalysis() == analysis) {
                return true;
            }
        }
        return false;
    }
}
