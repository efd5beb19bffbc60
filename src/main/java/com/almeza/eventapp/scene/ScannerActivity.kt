/*
 * Scans a single QR code with the camera and returns its text to the calling activity. onCreate
 * builds a full-screen SurfaceView, a BarcodeDetector limited to QR codes, and a CameraSource that
 * feeds frames to it. The camera starts once the surface exists and camera permission is held, or
 * after the permission request is granted. The detector's processor hands the first decoded value
 * to a Handler on the creating thread, which stops the camera, sets the result and finishes.
 * onDestroy frees the detector and the camera.
 */
package com.almeza.eventapp.scene

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.Toast

import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector

class ScannerActivity : AppCompatActivity() {
    companion object {
        val TAG = "ScannerActivity"
        val DATA = "DATA"
        val RESULT_CODE = 1004
    }

    /**
     * Each lateinit field is assigned in onCreate, and the surface callbacks and onDestroy rely on
     * that.
     */
    private lateinit var cameraSource: CameraSource
    private lateinit var detector: BarcodeDetector
    private lateinit var svBarcode: SurfaceView

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    fun handleResult(rawResult: String) {
        val resultIntent = Intent()
        resultIntent.putExtra(DATA, rawResult)
        // The custom code 1004 replaces RESULT_OK. HomeActivity forwards the result only when it
        // sees this value.
        setResult(RESULT_CODE, resultIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shared by the processor and the runnable: each detection overwrites it just before
        // posting the runnable.
        var result = ""
        // Created in onCreate, so it posts to the main thread's looper; handleResult and finish
        // run there, not on the detector's thread.
        val taskHandler = Handler()

        val runnable = object : Runnable {
            override fun run() {
                cameraSource.stop()
                handleResult(result)
                // Several detections can post the runnable before it first runs. Clearing the
                // queue stops later copies from setting the result and finishing again.
                taskHandler.removeCallbacksAndMessages(null)
            }
        }

        svBarcode = SurfaceView(this)
        setContentView(svBarcode)

        detector = BarcodeDetector.Builder(this)
            .setBarcodeFormats(Barcode.QR_CODE)
            .build()

        detector.setProcessor(object : Detector.Processor<Barcode> {
            @SuppressLint("MissingPermission")
            override fun receiveDetections(detections: Detector.Detections<Barcode>?) {
                val available = detections?.detectedItems!!
                // When one frame holds several QR codes, only the first decoded item is used.
                if (available.size() > 0) {
                    result = available.valueAt(0).displayValue
                    taskHandler.post(runnable)
                }
            }
            override fun release() {
            }
        })

        // The preview size and frame rate are requests; the camera source picks the closest
        // settings the device supports.
        cameraSource = CameraSource.Builder(this, detector)
            .setRequestedPreviewSize(1024, 768)
            .setRequestedFps(30.0f)
            .setAutoFocusEnabled(true)
            .build()

        svBarcode.holder.addCallback(object : SurfaceHolder.Callback2 {
            override fun surfaceRedrawNeeded(holder: SurfaceHolder?) {
                print("1")
            }

            override fun surfaceChanged(
                holder: SurfaceHolder?,
                format: Int,
                width: Int,
                height: Int
            ) {
                print("2")
            }

            override fun surfaceDestroyed(holder: SurfaceHolder?) {
                print("3")
                // Stops the camera when the surface goes away, since the preview has nowhere to
                // draw.
                cameraSource.stop()
            }

            override fun surfaceCreated(holder: SurfaceHolder?) {
                print("4")
                // The if and else each take one statement: the try block on a grant, otherwise the
                // permission request.
                if (ContextCompat.checkSelfPermission(
                        this@ScannerActivity,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                )
                    try {
                        cameraSource.start(svBarcode.holder)
                    } catch (e: Exception) {
                        // The camera could not be opened, e.g. another app holds it.
                        Toast.makeText(this@ScannerActivity, "scanner", Toast.LENGTH_SHORT).show()
                    }
                else
                    ActivityCompat.requestPermissions(
                        this@ScannerActivity,
                        arrayOf(Manifest.permission.CAMERA), 123
                    )
            }
        })
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            123 -> {
                // grantResults is empty when the permission request is cancelled, so that case
                // shows the same toast as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    try {
                        cameraSource.start(svBarcode.holder)
                    } catch (e: Exception) {
                        Toast.makeText(this, "scanner", Toast.LENGTH_SHORT).show()
                    }
                else
                    Toast.makeText(this, "scanner", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroy() {

        super.onDestroy()
        // The detector is released before the camera source is stopped and released.
        detector.release()
        cameraSource.stop()
        cameraSource.release()

    }
}
