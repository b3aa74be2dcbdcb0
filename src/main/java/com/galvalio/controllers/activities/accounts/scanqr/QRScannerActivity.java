/*
 * Scans barcodes from the camera and, once the user confirms, broadcasts the decoded text to
 * receivers inside this app's own package. onCreate binds the views, then builds a BarcodeDetector
 * and a CameraSource that feeds it. The camera starts and stops with the SurfaceView's surface.
 * Detections arrive off the main thread and are posted to the UI thread, where the first one opens
 * a non-cancelable result dialog and releases the detector. The dialog's OK broadcasts
 * scannedValue and finishes; Cancel stops the camera and finishes without broadcasting.
 * scanResultDialog doubles as the "already scanned" flag, so it stays null until the first
 * detection.
 */
package com.galvalio.controllers.activities.accounts.scanqr;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.utilities.util.Logger;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;

public class QRScannerActivity extends AppCompatActivity {

    /**
     * Shown only while the camera is running: made visible after a successful start in
     * surfaceCreated, and set to GONE in surfaceDestroyed.
     */
    RelativeLayout rLayout_QrcodeWindow;
    private CameraSource cameraSource;
    private BarcodeDetector barcodeDetector;
    SurfaceView cameraView;
    TextView barcodeInfo, tv_label_qr;
    /**
     * Once set, the runnable posted by receiveDetections returns early, so later detections never
     * open a second dialog.
     */
    private AlertDialog scanResultDialog;
    /**
     * Held between showScanResultDialog and the OK click, because the OK listener reads this field
     * rather than the dialog's text.
     */
    private String scannedValue;
    private AppCompatActivity activityContext;

    public void onClickBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qrcamerascreen);
        // Binding must come before setupDetectorAndCamera, because setupCameraCallbacks
        // dereferences cameraView, which the binding assigns.
        ButterKnife.bind(this);
        activityContext = this;
        setupDetectorAndCamera();
    }

    @Override
    protected void onDestroy() {
        if (cameraSource != null) {
            cameraSource.release();
        }
        super.onDestroy();
    }

    /**
     * This method also creates, locks and shows the dialog, so it must run after every other
     * builder setting. The positive button from addOkButton appears only because it was registered
     * before create() here.
     */
    private void addCancelButton(AlertDialog.Builder builder, String str) {
        builder.setNegativeButton(str, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // Before leaving, the detector is released and the camera stopped; both steps are
                // skipped when cameraSource is null.
                if (cameraSource != null) {
                    if (barcodeDetector != null) {
                        barcodeDetector.release();
                    }
                    cameraSource.stop();
                }
                finish();
            }
        });
        scanResultDialog = builder.create();
        scanResultDialog.setCancelable(false);
        scanResultDialog.setCanceledOnTouchOutside(false);
        if (!scanResultDialog.isShowing())
            scanResultDialog.show();
    }

    private void addOkButton(AlertDialog.Builder builder, String str) {
        builder.setPositiveButton(str, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                // Dismisses only a dialog that is still showing; the broadcast and finish happen
                // either way.
                if (scanResultDialog != null && scanResultDialog.isShowing()) {
                    scanResultDialog.dismiss();
                }
                broadcastScannedValue(scannedValue);
                finish();
            }
        });
    }

    /**
     * The function takes a string as a parameter and then broadcasts the string to the system.
     *
     * @param str String - The string that will be broadcasted.
     */
    private void broadcastScannedValue(String str) {
        Intent intent = new Intent();
        intent.setAction("QRACTION");
        // The explicit package limits delivery to this app's receivers for the "QRACTION" action.
        // The text travels under the "QRSCANNED" extra.
        intent.setPackage(getPackageName());
        intent.putExtra("QRSCANNED", str);
        sendBroadcast(intent);
    }

    /**
     * It shows a dialog box with the scanned value
     *
     * @param str String - The value of the QR code scanned
     */
    private void showScanResultDialog(String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);
        builder.setTitle((int) R.string.QRCode);
        // Stored before the buttons are attached, so the OK listener broadcasts this exact value.
        scannedValue = str;
        builder.setMessage(str);
        builder.setCancelable(false);
        // Order matters: OK is added first, because addCancelButton calls create() and show().
        addOkButton(builder, getString(android.R.string.ok));
        addCancelButton(builder, getString(android.R.string.cancel));
    }

    //setup camera
    private void setupCameraCallbacks() {
        cameraView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                try {
                    // The camera can start only once the surface exists. An IOException, or a
                    // SecurityException such as a missing camera permission, is logged, and the
                    // overlay then stays hidden.
                    cameraSource.start(cameraView.getHolder());
                    rLayout_QrcodeWindow.setVisibility(View.VISIBLE);
                } catch (IOException | SecurityException e) {
                    Logger.logError("CAMERA SOURCE", e.getMessage());
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // Stops frames when the surface goes away and hides the overlay. surfaceCreated
                // restarts the camera if the surface is created again.
                cameraSource.stop();
                rLayout_QrcodeWindow.setVisibility(View.GONE);
            }
        });
    }

    private void setupBarcodeProcessor() {
        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {

            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                SparseArray<Barcode> bar = detections.getDetectedItems();
                // Frames with no detections are ignored. The dialog work is posted because
                // detections are delivered off the main thread and dialogs must be built on it.
                if (bar.size() != 0) {
                    barcodeInfo.post(new Runnable() {    // Use the post method of the TextView
                        public void run() {
                            if (scanResultDialog != null) {
                                return;
                            }
                            Logger.logError("Code", bar.valueAt(0).displayValue);
                            // When several codes are in view, only the item at index 0 of the
                            // SparseArray is used.
                            showScanResultDialog(bar.valueAt(0).displayValue);
                            if (barcodeDetector != null) {
                                barcodeDetector.release();
                            }
                        }
                    });
                }
            }
        });
    }

    private void setupDetectorAndCamera() {
        // The detector is built at most once per instance; the camera source is rebuilt around it
        // on each call.
        if (barcodeDetector==null) {
            BarcodeDetector.Builder builder = new BarcodeDetector.Builder(this);
            builder.setBarcodeFormats(256);
            barcodeDetector = builder.build();
        }
        // The requested preview is square: if _200sdp resolves to 400 px, the camera is asked for
        // 400x400, and CameraSource uses the closest supported size.
        int size = getResources().getDimensionPixelSize(R.dimen._200sdp);
        // Set up the Camera Source Builder
        CameraSource.Builder sourceBuilder = new CameraSource.Builder(this, barcodeDetector);
        sourceBuilder.setAutoFocusEnabled(true);
        sourceBuilder.setRequestedPreviewSize(size, size);
        cameraSource = sourceBuilder.build();
        // Both registrations come after cameraSource is assigned, because the surface callback
        // starts and stops that instance.
        setupCameraCallbacks();
        setupBarcodeProcessor();
    }

}
