// Stand-in for play-services-vision's CameraSource (com.google.android.gms.vision, not served
// here). There is no camera on this machine: once started, it reads its frame from the image file
// named by the setting cameraImage (system property eventapp.cameraImage) on a thread of its own
// and hands it to the detector.
package com.google.android.gms.vision;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceHolder;

import com.almeza.eventapp.shared.Settings;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class CameraSource {

    private static final String TAG = "CameraSource";

    private final Detector<?> detector;
    private volatile Thread thread;

    private CameraSource(Detector<?> detector) {
        this.detector = detector;
    }

    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        if (thread == null) {
            final String path = Settings.INSTANCE.getCameraImage();
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    takeFrame(path);
                }
            }, "camera");
            thread.setDaemon(true);
            thread.start();
        }
        return this;
    }

    private void takeFrame(String path) {
        try {
            BufferedImage image = ImageIO.read(new File(path));
            if (image == null) {
                throw new IOException("not an image");
            }
            int width = image.getWidth();
            int height = image.getHeight();
            int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
            // Stopped in the meantime: the frame is dropped.
            if (thread == Thread.currentThread()) {
                detector.receiveFrame(pixels, width, height);
            }
        } catch (IOException e) {
            Log.w(TAG, "no frame from camera image '" + path + "'", e);
        }
    }

    public void stop() {
        thread = null;
    }

    public void release() {
        stop();
    }

    public static class Builder {
        private final Detector<?> detector;

        public Builder(Context context, Detector<?> detector) {
            this.detector = detector;
        }

        // Size, rate and focus mean nothing for a frame read from a file.
        public Builder setRequestedPreviewSize(int width, int height) {
            return this;
        }

        public Builder setRequestedFps(float fps) {
            return this;
        }

        public Builder setAutoFocusEnabled(boolean autoFocusEnabled) {
            return this;
        }

        public CameraSource build() {
            return new CameraSource(detector);
        }
    }
}
