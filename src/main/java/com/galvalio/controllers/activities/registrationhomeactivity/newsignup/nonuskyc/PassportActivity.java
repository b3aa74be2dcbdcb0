/*
 * Lets the user take a photo or pick one from the gallery, rewrites that image file in place at
 * lower quality, previews it, and passes its details to TermsandConditionsActivity. uploadGovtId
 * leads to checkPermissionsThenPick, which either asks for storage and camera permissions under
 * request 101 or opens the camera/gallery dialog. Camera replies (103) and gallery replies (102)
 * arrive in onActivityResult, which sets imagePath and calls compressAndDisplayImage to fill
 * fileName, imageFile, imageType, imageBytes and imageSelected. onKycSubmition reads those fields,
 * so it only moves on after an image has gone through that path.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.nonuskyc;

import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.TermsandConditionsActivity;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.Logger;
import com.galvalio.utilities.util.RoundedImageView;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

import permissions.AppPermissions;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;

public class PassportActivity extends BaseActivity {

    LinearLayout llNonUSSSN, llStatus, llNotesLicense;
    Button btnSubmitKyc;
    ImageView btnUploadimageGovtid;
    RoundedImageView userGovtidImage;
    TextView tvStatus;
    /**
     * Content Uri that launchCameraIntent creates for the camera to write into; onActivityResult
     * reads it back for request 103, so it must be set before that result arrives.
     */
    private Uri imageUri;
    /**
     * Both stay null until compressAndDisplayImage decodes an image; imageType is the raw
     * extension, so its case follows the file name.
     */
    private String fileName, imageType;
    private File imageFile;
    private byte[] imageBytes;
    /**
     * Count of granted entries in the latest permission result; handlePermissionResult resets it
     * to zero at the start of each result.
     */
    private int permissionsGranted = 0;
    /**
     * Filesystem path of the chosen or captured image; empty until onActivityResult sets it.
     */
    private String imagePath = "";
    /**
     * Gate read by onKycSubmition; set true only when compressAndDisplayImage decodes the image,
     * and set false when a camera capture is cancelled.
     */
    private boolean imageSelected = false;
    /**
     * True for 3000 ms after a first back press; a second press inside that window closes the
     * screen.
     */
    boolean backPending = false;
    /**
     * Assigned in onCreate and used as the Context for dialogs, queries and Glide, so none of
     * those methods can run before onCreate.
     */
    private AppCompatActivity activity;

    /**
     * Camera option click event.
     */
    private DialogInterface.OnClickListener cameraOptionListener() {
        // A new listener is built on each call; the button index is ignored and the camera always
        // starts.
        return new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                launchCameraIntent();
            }
        };
    }

    /**
     * Does its work only when UtilityMethod.decodeFile returns a bitmap; otherwise every field,
     * imageSelected included, keeps its earlier value. The file is decoded again at full size and
     * then written back over itself at quality 30, so the image at imagePath is replaced on disk.
     */
    private void compressAndDisplayImage() {
        Bitmap newBitmap = UtilityMethod.decodeFile(imagePath);
        ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
        if (newBitmap != null) {
            imageBytes = imageStream.toByteArray();
            imageFile = new File(imagePath);
            fileName = new File(imagePath).getName();
            // Takes the text after the last dot, so "id.png" gives "png".
            imageType = fileName.substring(fileName.lastIndexOf('.') + 1);
            Bitmap bmp = BitmapFactory.decodeFile(imageFile.getPath());
            try {
                // Opening the stream truncates the file, which is why bmp must be decoded first; a
                // failure during compress leaves a partial file.
                FileOutputStream out = new FileOutputStream(imageFile);
                try {
                    // Only the exact lowercase extension png keeps PNG; for example "scan.PNG"
                    // gives imageType "PNG" and takes the JPEG branch. Android ignores the quality
                    // value for PNG, so only JPEG output shrinks here.
                    if (imageType.equals("png")) {
                        bmp.compress(Bitmap.CompressFormat.PNG, 30, out);
                    } else {
                        bmp.compress(Bitmap.CompressFormat.JPEG, 30, out);
                    }
                } finally {
                    // Closed in finally so the file handle is released even when compress throws.
                    out.close();
                }
            } catch (IOException e) {
                // A write failure is only logged; the preview and imageSelected below are still
                // set.
                Logger.logError(PassportActivity.class.getSimpleName(), e.getMessage());
            }
            // Glide loads asynchronously from the R.string.filepath prefix joined to the path, so
            // the preview shows the rewritten file.
            Glide.with(activity)
                    .load(getString(R.string.filepath) + imagePath)
                    .into(userGovtidImage);
            imageSelected = true;
            imageType = fileName.substring(fileName.lastIndexOf('.') + 1);
        }
    }

    /**
     * Gallery option click event.
     */
    private DialogInterface.OnClickListener galleryOptionListener() {
        return new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The picker returns a content Uri to onActivityResult under request code 102.
                Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(galleryIntent, 102);
            }
        };
    }

    /**
     * Both branches end in the same request with code 101. Only when all three rationale checks
     * are true does it ask at once; otherwise it first shows permission_message, and only the okay
     * button makes the request, while cancel leaves permissions unchanged.
     */
    private void requestStoragePermissions() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE")
                && ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE") &&
                ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
            requestPermissions(
                    AppPermissions.WRITE_STORAGE_PERMISSIONS,
                    101);
        } else {
            showMessageDialog(getString(R.string.permission_message), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    requestPermissions(
                            AppPermissions.WRITE_STORAGE_PERMISSIONS,
                            101);
                }
            });
        }
    }

    private void checkPermissionsThenPick() {
        // Runtime grants exist from API 23 on; below that the dialog opens directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!UtilityMethod.hasPermissionsGranted(activity, AppPermissions.WRITE_STORAGE_PERMISSIONS)) {
                requestStoragePermissions();
            } else {
                showImageSourceDialog();
            }
        } else {
            showImageSourceDialog();
        }
    }

    private void showRejectedStatus() {
        // Resources.getColor(int) reads the color without applying a theme.
        tvStatus.setTextColor(activity.getResources().getColor(R.color.colorRedDecrease));
        tvStatus.setText("REJECTED");
    }

    /**
     * Camera is the positive button and gallery the negative; dismissing the dialog starts
     * neither.
     */
    private void showImageSourceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(getString(R.string.selectfrom));
        builder.setPositiveButton(getString(R.string.camera), cameraOptionListener());
        builder.setNegativeButton(getString(R.string.gallery), galleryOptionListener());
        builder.create().show();
    }

    /**
     * An empty MediaStore row titled temp.jpg is inserted to get a content Uri, and the camera app
     * writes the photo into it; clearing values afterwards does not alter the inserted row.
     */
    private void launchCameraIntent() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
        imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        values.clear();
        startActivityForResult(takePictureIntent, 103);
    }

    /**
     * Called just before leaving for the terms screen, so a REJECTED label is gone if the user
     * comes back.
     */
    public void clearStatusText() {
        tvStatus.setText("");
    }

    /**
     * Clear keyboard if user click outside on layout.
     */
    public void clickOutToHideKeyboard() {
        UtilityMethod.hideKeyBoard(this);
    }

    /**
     * Request 102 turns the gallery Uri into a file path through the DATA column; request 103 asks
     * UtilityMethod.getOriginalImagePath to resolve imageUri. A cancelled gallery pick keeps the
     * earlier image state, while a cancelled capture clears only imageSelected.
     */
    @Override
    public void onActivityResult(int reqCode, final int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        if (reqCode == 102) {
            if (resultCode == Activity.RESULT_OK) {
                Uri selectedImage = data.getData();
                String[] filePath = {MediaStore.Images.Media.DATA};
                // managedQuery leaves closing the cursor to the activity; the DATA value of the
                // first row is taken as the path.
                Cursor c = activity.managedQuery(selectedImage, filePath, null, null, null);
                int columnIndex = c.getColumnIndexOrThrow(filePath[0]);
                c.moveToFirst();
                imagePath = c.getString(columnIndex);
                compressAndDisplayImage();
            }
        } else if (reqCode == 103) {
            if (resultCode == Activity.RESULT_OK) {
                imagePath = UtilityMethod.getOriginalImagePath(activity, imageUri);
                compressAndDisplayImage();
            } else {
                // The earlier fileName, imageFile and imageBytes stay set, but submission shows
                // imagealert until a new image is processed.
                imageSelected = false;
            }
        }
    }

    /**
     * Back navigation
     */
    public void onBackPress() {
        onBackPressed();
    }


    /**
     * Handle back press event.
     */
    @Override
    public void onBackPressed() {
        // Example: a press at 0 ms shows alertback and a press at 2500 ms closes the screen, while
        // a press at 3100 ms only shows the toast again because the delayed task has already
        // cleared the flag.
        if (backPending) {
            super.onBackPressed();
        } else {
            backPending = true;
            AppToast.showToast(this, getString(R.string.alertback), Toast.LENGTH_SHORT);
            // Handler() binds to the looper of the calling thread, here the UI thread, so the
            // reset runs there.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    backPending = false;

                }
            }, 3000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_passport);
        ButterKnife.bind(this);
        activity = this;
        // SignupReadyToSubmitActivity sets this extra when the KYC details show the passport
        // neither pending nor verified and fewer than 3 uploads; without it showRejectedStatus is
        // skipped.
        if (getIntent().getBooleanExtra("KYCREJECTED", false)) {
            showRejectedStatus();
        }
    }

    /**
     * Needs imageSelected first, then at least one of fileName, imageFile and imageBytes set; each
     * miss shows its own toast.
     */
    public void onKycSubmition() {
        if (imageSelected) {
            if (fileName != null || imageFile != null || imageBytes != null) {
                UtilityMethod.hideKeyBoard(this);
                Intent intent = new Intent(this, TermsandConditionsActivity.class);
                intent.putExtra("KYC_TYPE", "None");
                intent.putExtra("IMAGE_TYPE", imageType);
                // The cast picks putExtra(String, Serializable) rather than the byte[] overload,
                // so the receiver must read BYTE_DL with getSerializableExtra.
                intent.putExtra("BYTE_DL", (Serializable) imageBytes);
                // File is Serializable, so it travels the same way.
                intent.putExtra("FILE", imageFile);
                intent.putExtra("FILE_NAME", fileName);
                clearStatusText();
                startActivity(intent);
            } else {
                AppToast.showToast(activity, getString(R.string.please_choose_valid_document), Toast.LENGTH_SHORT);
            }
        } else {
            AppToast.showToast(activity, getString(R.string.imagealert), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 101 is handled here; every other code goes to the superclass.
        switch (requestCode) {
            case 101:
                handlePermissionResult(requestCode, permissions, grantResults);
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    public void uploadGovtId() {
        checkPermissionsThenPick();
    }

    /**
     * permissionsGranted counts the grants of this result only. The picker opens when it reaches
     * 3. The first denied entry shows the error and stops.
     */
    private void handlePermissionResult(int requestCode,
                                        String[] permissions, int[] grantResults) {
        // A length that differs from the requested list, such as the empty array Android returns
        // when the request is interrupted, counts as a refusal.
        if (grantResults.length == AppPermissions.WRITE_STORAGE_PERMISSIONS.length) {
            permissionsGranted = 0;
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    permissionsGranted++;
                    if (permissionsGranted == 3) {
                        showImageSourceDialog();
                    }
                } else {
                    // The loop stops here, so results after a denied entry are not read.
                    UtilityMethod.ErrorDialog.newInstance(getString(R.string.permission_request_read_write));
                    return;
                }
            }
        } else {
            UtilityMethod.ErrorDialog.newInstance(getString(R.string.permission_request_read_write));
        }
    }

    /**
     * The cancel button has no listener and only dismisses the dialog.
     */
    private void showMessageDialog(String message, DialogInterface.OnClickListener okListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.okay), okListener);
        builder.setNegativeButton(getString(R.string.cancel), null);
        builder.create().show();
    }
}
