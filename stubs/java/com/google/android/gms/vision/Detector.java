// Stand-in for play-services-vision's Detector (com.google.android.gms.vision, not served here).
// CameraSource hands it each frame; what it detects goes to the processor set on it.
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> {

    private volatile Processor<T> processor;

    public void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    public void release() {
        Processor<T> current = processor;
        processor = null;
        if (current != null) {
            current.release();
        }
    }

    /** Finds the items in one frame given as ARGB pixels, row after row. */
    protected abstract SparseArray<T> detect(int[] pixels, int width, int height);

    /** Called by CameraSource with each frame. */
    void receiveFrame(int[] pixels, int width, int height) {
        SparseArray<T> items = detect(pixels, width, height);
        Processor<T> current = processor;
        if (current != null) {
            current.receiveDetections(new Detections<>(items));
        }
    }

    public interface Processor<T> {
        void receiveDetections(Detections<T> detections);

        void release();
    }

    public static class Detections<T> {
        private final SparseArray<T> detectedItems;

        public Detections(SparseArray<T> detectedItems) {
            this.detectedItems = detectedItems;
        }

        public SparseArray<T> getDetectedItems() {
            return detectedItems;
        }
    }
}
