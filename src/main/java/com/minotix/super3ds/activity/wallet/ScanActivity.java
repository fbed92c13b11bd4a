/*
 * Opens the camera once the preview surface exists and the screen is resumed, and closes it on
 * every pause. Frames are requested one at a time through the one-shot preview callback, and
 * ZXing's QRCodeReader decodes each from its luminance bytes. A miss requests the next frame; a
 * hit closes the camera and finishes with the text. hasSurface records whether surfaceCreated has
 * run, so onResume either opens the camera at once or waits for the holder callback.
 */
package com.minotix.super3ds.activity.wallet;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;

import java.io.IOException;

/**
 * Scans a QR code with the camera preview. The first code read is handed back to the caller as
 * the "SCAN_RESULT" extra with RESULT_OK.
 */
public class ScanActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String SCAN_RESULT = "SCAN_RESULT";

    private SurfaceView surfaceView;
    private Camera camera;
    private boolean hasSurface = false;
    private final QRCodeReader reader = new QRCodeReader();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        surfaceView = findViewById(R.id.scan_surface);
        findViewById(R.id.scan_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder holder = surfaceView.getHolder();
        // When the surface survived the pause, surfaceCreated will not fire again, so the camera
        // has to be opened here.
        if (hasSurface) {
            openCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        closeCamera();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag keeps a repeated surfaceCreated from reopening, and openCamera also returns
        // early while a camera is held.
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    private void openCamera(SurfaceHolder holder) {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            // setDisplayOrientation turns only the shown preview; frames given to onPreviewFrame
            // keep the sensor's orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // one frame at a time: the next one is asked for only when this one held no code
            camera.setOneShotPreviewCallback(this);
        } catch (IOException | RuntimeException e) {
            // no camera, or it is held by another app
            closeCamera();
            showToast(R.string.scan_camera_error);
            finish();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            // Nulling camera stops onPreviewFrame from asking for another frame and lets
            // openCamera open a new one.
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Width and height come from the current preview size, so the decoder's frame matches the
        // bytes the camera delivered.
        Camera.Size size = camera.getParameters().getPreviewSize();
        String text = decode(data, size.width, size.height);
        if (text != null) {
            handleResult(text);
        } else if (this.camera != null) {
            this.camera.setOneShotPreviewCallback(this);
        }
    }

    /**
     * Reads a QR code from a preview frame (its first width*height bytes are the luminance plane).
     * Returns null when the frame holds none.
     */
    private String decode(byte[] data, int width, int height) {
        // The crop is the whole frame, unmirrored, and only the first width*height bytes are read:
        // a 1280x720 preview uses 921,600 bytes.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            // reset clears the reader's state after every attempt, hit or miss, so each frame is
            // decoded afresh.
            reader.reset();
        }
    }

    private void handleResult(String text) {
        // The camera is released before the result is set, so it is free again when the caller
        // resumes.
        closeCamera();
        Intent data = new Intent();
        data.putExtra(SCAN_RESULT, text);
        setResult(RESULT_OK, data);
        finish();
    }
}
