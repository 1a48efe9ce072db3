// Stand-in for CameraX (no camera device under Robolectric): the stand-in camera itself, not a
// CameraX class. ProcessCameraProvider starts one per bound ImageAnalysis. A plain background
// thread reads the image files named by the system property "facescpb.camera.frames"
// (comma-separated JPEG/PNG paths, cycled, re-read before every frame; unset/empty = no frames) and
// hands each as an ImageProxy to the analyzer's executor: only while the lifecycle owner is at least
// STARTED, only after the previous frame was closed, and about every 100 ms. It ends on stop()
// (ProcessCameraProvider.unbindAll) or when the lifecycle reaches DESTROYED.
package androidx.camera.core;

import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

public final class StandInCamera {

    /** System property naming the frame files. */
    public static final String FRAMES_PROPERTY = "facescpb.camera.frames";

    private static final String TAG = "StandInCamera";
    private static final long FRAME_INTERVAL_NANOS = 100_000_000L;
    private static final long POLL_MILLIS = 10;

    private final ImageAnalysis analysis;
    private final LifecycleOwner owner;
    private final Thread thread;
    private volatile boolean stopped;

    private StandInCamera(ImageAnalysis analysis, LifecycleOwner owner) {
        this.analysis = analysis;
        this.owner = owner;
        this.thread = new Thread(this::run, "stand-in-camera");
        this.thread.setDaemon(true);
    }

    /** Starts delivering frames to the analysis' analyzer while owner is at least STARTED. */
    public static StandInCamera start(ImageAnalysis analysis, LifecycleOwner owner) {
        StandInCamera camera = new StandInCamera(analysis, owner);
        camera.thread.start();
        return camera;
    }

    public ImageAnalysis getAnalysis() {
        return analysis;
    }

    public boolean isRunning() {
        return !stopped && thread.isAlive();
    }

    /** Ends frame delivery; a frame already handed over stays with its analyzer. */
    public void stop() {
        stopped = true;
        thread.interrupt();
    }

    private void run() {
        FrameImageProxy inFlight = null;
        long lastDelivery = System.nanoTime() - FRAME_INTERVAL_NANOS;
        int index = 0;
        try {
            while (!stopped) {
                Lifecycle.State state = owner.getLifecycle().getCurrentState();
                if (state == Lifecycle.State.DESTROYED) {
                    break;
                }
                boolean free = inFlight == null || inFlight.isClosed();
                boolean due = System.nanoTime() - lastDelivery >= FRAME_INTERVAL_NANOS;
                if (state.isAtLeast(Lifecycle.State.STARTED) && free && due) {
                    FrameImageProxy frame = readFrame(index++);
                    if (frame != null) {
                        lastDelivery = System.nanoTime();
                        boolean taken;
                        try {
                            taken = analysis.deliver(frame);
                        } catch (RejectedExecutionException e) {
                            taken = false;
                        }
                        if (taken) {
                            inFlight = frame;
                        } else {
                            frame.close();
                        }
                    }
                }
                Thread.sleep(POLL_MILLIS);
            }
        } catch (InterruptedException e) {
            // stop()
        }
        stopped = true;
    }

    private static FrameImageProxy readFrame(int index) {
        List<String> paths = new ArrayList<>();
        String property = System.getProperty(FRAMES_PROPERTY, "");
        for (String path : property.split(",")) {
            if (!path.trim().isEmpty()) {
                paths.add(path.trim());
            }
        }
        if (paths.isEmpty()) {
            return null;
        }
        String path = paths.get(Math.floorMod(index, paths.size()));
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(Paths.get(path));
        } catch (IOException e) {
            Log.w(TAG, "cannot read frame " + path + ": " + e);
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            Log.w(TAG, "not a JPEG/PNG image: " + path);
            return null;
        }
        return new FrameImageProxy(bytes, bounds.outWidth, bounds.outHeight, System.nanoTime());
    }
}
