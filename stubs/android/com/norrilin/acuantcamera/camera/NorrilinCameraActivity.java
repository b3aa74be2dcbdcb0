// Stand-in for the identity SDK's document camera screen (vendor code the tree lacks; no camera
// here): it "captures" a blank white frame, saves it as a JPEG in the cache folder and returns
// its path with result 1, as the caller expects of a capture.
package com.norrilin.acuantcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.norrilin.acuantcamera.constant.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class NorrilinCameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap frame = Bitmap.createBitmap(1012, 638, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        File file = new File(getCacheDir(), "document.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(1, new Intent().putExtra(Constants.NORRILIN_EXTRA_IMAGE_URL, file.getAbsolutePath()));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
