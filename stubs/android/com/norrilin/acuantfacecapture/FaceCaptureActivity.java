// Stand-in for the identity SDK's face capture screen (vendor code the tree lacks; no camera
// here): it "captures" a blank white frame, keeps it in FaceCapturedImage, saves it as a JPEG in
// the cache folder and returns its path ("outputUrl") with result 2, as the caller expects of a
// capture.
package com.norrilin.acuantfacecapture;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.norrilin.acuanthgliveness.model.FaceCapturedImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FaceCaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap frame = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        FaceCapturedImage.Companion.setImage(frame);
        File file = new File(getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(2, new Intent().putExtra("outputUrl", file.getAbsolutePath()));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
