/*
 * Crops a captured bitmap off the UI thread with NorrilinImagePreparation. It then records the
 * crop's sharpness and glare scores in CapturedImage's companion fields. onPostExecute passes the
 * cropped image and the caller's flag to the listener on the UI thread. The constructor copies its
 * arguments into the working fields that these two methods read.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.norrilin.imageprocessing;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.norrilin.acuantcamera.CapturedImage;
import com.norrilin.acuantcommon.model.Image;
import com.norrilin.acuantimagepreparation.NorrilinImagePreparation;
import com.norrilin.acuantimagepreparation.model.CroppingData;

public final class ImageQualityTask extends AsyncTask<String, String, String> {

    private boolean flag;

    private final CropListener listener;

    private final Bitmap originalImage;

    private final boolean sendFlag;

    private Bitmap workingBitmap;

    private Image croppedImage;

    private CropListener pendingListener;

    @Override
    protected String doInBackground(String... p0) {
        // With a null bitmap nothing is cropped and the listener later receives null.
        if (workingBitmap != null) {
            CroppingData croppingData = new CroppingData();
            croppingData.image = workingBitmap;
            croppedImage = NorrilinImagePreparation.INSTANCE.crop(croppingData);
            if (croppedImage != null) {
                Bitmap croppedBitmap = croppedImage.image;
                if (croppedBitmap != null) {
                    // Scores are updated only when the crop produced a bitmap; otherwise the
                    // previously stored values remain.
                    CapturedImage.Companion.setSharpnessScore(NorrilinImagePreparation.INSTANCE.sharpness(croppedImage != null ? croppedImage.image : null));
                    CapturedImage.Companion.setGlareScore(NorrilinImagePreparation.INSTANCE.glare(croppedImage != null ? croppedImage.image : null));
                }
            }
        }
        // The result string is not used; onPostExecute reads its output from fields.
        return "";
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // With no listener the crop result is dropped.
        if (pendingListener != null) {
            pendingListener.onCropped(croppedImage, flag);
        }
    }

    public ImageQualityTask(Bitmap originalImage, boolean sendFlag, CropListener listener) {
        this.originalImage = originalImage;
        this.sendFlag = sendFlag;
        this.listener = listener;
        this.workingBitmap = this.originalImage;
        this.pendingListener = this.listener;
        this.flag = this.sendFlag;
    }

}
