// Stand-in for CameraX camera-core (no camera device under Robolectric): the analysis use case.
// While bound (ProcessCameraProvider.bindToLifecycle) and its lifecycle is at least STARTED, the
// stand-in camera (StandInCamera) hands frames to the analyzer through the analyzer's executor,
// one at a time (keep-only-latest: the next frame only after the previous one was closed).
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {

    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis() {
    }

    public synchronized void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public synchronized void clearAnalyzer() {
        this.executor = null;
        this.analyzer = null;
    }

    /** Hands a frame to the current analyzer; false (frame not taken) when there is none. */
    boolean deliver(ImageProxy frame) {
        Executor targetExecutor;
        Analyzer target;
        synchronized (this) {
            targetExecutor = executor;
            target = analyzer;
        }
        if (target == null || targetExecutor == null) {
            return false;
        }
        targetExecutor.execute(() -> target.analyze(frame));
        return true;
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {

        public Builder() {
        }

        /** Only STRATEGY_KEEP_ONLY_LATEST exists in the stand-in; the value is not used. */
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
