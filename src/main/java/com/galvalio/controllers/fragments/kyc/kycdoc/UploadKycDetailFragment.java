/*
 * Collects KYC proof: US users type four SSN digits, other users pick an ID image from the camera
 * or gallery, and the chosen input goes to a KycDocumentPresenter. onViewCreated calls
 * loadKycStatus, which creates the prefs manager and presenter that later handlers need and sets
 * the status line and submit button from saved prefs. Tapping the upload image runs a
 * storage-permission check (request 101), then a camera-or-gallery dialog, and onActivityResult
 * (102 gallery, 103 camera) fills imagePath. processSelectedImage then recompresses that file and
 * sets imageFile, its name and its extension for onKycSubmition. The KycDocView callbacks
 * showSsnResult and showUploadResult ask for the PENDING state.
 */
package com.galvalio.controllers.fragments.kyc.kycdoc;

import static android.graphics.Bitmap.CompressFormat.JPEG;
import static android.graphics.Bitmap.CompressFormat.PNG;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.Manifest.permission;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvalio.R;
import com.galvalio.beans.kyc.docbean.getkycbean.GetUploadedKycResponse;
import com.galvalio.beans.kyc.docbean.uploadkyc.UploadFileResponse;
import com.galvalio.beans.ssnbean.SSNResponse;
import com.galvalio.controllers.activities.kycprofile.ProfileActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.nonuskyc.PassportActivity;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.Logger;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseFragment;
import permissions.AppPermissions;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class UploadKycDetailFragment extends BaseFragment implements KycDocView {

  ImageView btnUploadimageGovtid;
  EditText etSocialSecurityNumber;
  LinearLayout llUSUser;
  LinearLayout llNonUSSSN;
  LinearLayout llStatus;
  TextView tvStatus;
  LinearLayout llNotesLicense;
  TextView tvAddressReason;
  LinearLayout llAddressReason;
  ImageView userGovtidImage;
  LinearLayout llKycView;
  Button btnSubmitKyc;
  ScrollView scrollView;
  Unbinder unbinder;
  /**
   * imageFileExtension, imageFileName and imageFile stay null until processSelectedImage accepts a
   * picked image, and they keep the last accepted pick if a later one is rejected.
   */
  private String imageFileExtension;
  private String imageFileName;
  private File imageFile;
  private SharedPrefsManager prefsManager;
  /**
   * Host set in onAttach; it is used for resources, dialogs, the content resolver and prefs.
   */
  private AppCompatActivity activity;
  private int permissionGrantCount = 0;
  private KycDocumentPresenter presenter;
  /**
   * MediaStore row the camera writes into, kept between launchCamera and the 103 result.
   */
  private Uri captureUri;
  /**
   * Starts empty and is set from the gallery query or the camera URI before processSelectedImage
   * runs.
   */
  private String imagePath = "";

  public UploadKycDetailFragment() {
    // Required empty public constructor
  }

  /**
   * Only the exact string "PENDING" turns yellow; any other state, which from updateUsUserState is
   * VERIFIED, turns green.
   */
  private void setStatusColor(String state) {
    if (state.equals("PENDING")) {
      tvStatus.setTextColor(getResources().getColor(R.color.colorYellow));
    } else {
      tvStatus.setTextColor(getResources().getColor(R.color.colorGreenIncrease));
    }
  }

  /**
   * This method is to update state, when user is us.
   */
  private void updateUsUserState(String kycstate) {

    // White is set first as the default. The REJECTED and VERIFIED/PENDING branches override it,
    // and a state matching no branch, such as "UNKNOWN", gets only this color.
    tvStatus.setTextColor(getResources().getColor(R.color.colorWhite));

    // Null and empty both mean nothing was submitted: the field is cleared and made editable for
    // digits, and submit is re-enabled at full opacity.
    if (kycstate == null) {

      llUSUser.setVisibility(VISIBLE);
      tvStatus.setText(activity.getText(R.string.no_document_uploaded));
      btnSubmitKyc.setClickable(true);
      tvStatus.setTextColor(getResources().getColor(R.color.colorWhite));
      btnSubmitKyc.setFocusable(true);
      btnSubmitKyc.setAlpha(1F);
      etSocialSecurityNumber.setText("");
      etSocialSecurityNumber.setFocusableInTouchMode(true);
      etSocialSecurityNumber.findFocus();
      etSocialSecurityNumber.setEnabled(true);
      etSocialSecurityNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
      etSocialSecurityNumber.setFocusable(true);
      etSocialSecurityNumber.setClickable(true);
    } else if (kycstate.equals("REJECTED")) {

      // A rejected SSN keeps its text, editing and submit are enabled again and the status turns
      // red. The status text stays as the caller set it.
      llUSUser.setVisibility(VISIBLE);
      etSocialSecurityNumber.setFocusable(true);
      etSocialSecurityNumber.setClickable(true);
      btnSubmitKyc.setClickable(true);
      btnSubmitKyc.setFocusable(true);
      tvStatus.setTextColor(getResources().getColor(R.color.colorRedDecrease));
    } else if (kycstate.equals("")) {

      etSocialSecurityNumber.findFocus();
      etSocialSecurityNumber.setEnabled(true);
      etSocialSecurityNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
      etSocialSecurityNumber.setFocusable(true);
      llUSUser.setVisibility(VISIBLE);
      etSocialSecurityNumber.setFocusable(true);
      tvStatus.setText(activity.getText(R.string.no_document_uploaded));
      etSocialSecurityNumber.setClickable(true);
      btnSubmitKyc.setClickable(true);
      tvStatus.setTextColor(getResources().getColor(R.color.colorWhite));
      btnSubmitKyc.setFocusable(true);
      btnSubmitKyc.setAlpha(1F);

      etSocialSecurityNumber.setText("");
      etSocialSecurityNumber.setFocusableInTouchMode(true);
      etSocialSecurityNumber.findFocus();
      etSocialSecurityNumber.setEnabled(true);
      etSocialSecurityNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
      etSocialSecurityNumber.setFocusable(true);
      etSocialSecurityNumber.setClickable(true);
    } else if (kycstate.equals("VERIFIED") || kycstate.equals("PENDING")) {

      // A sent number is masked, and both the field and the button are locked; alpha 0.4 dims the
      // button so the lock is visible.
      setStatusColor(kycstate);
      etSocialSecurityNumber.setText("*********");
      etSocialSecurityNumber.setFocusable(false);
      etSocialSecurityNumber.setClickable(false);
      etSocialSecurityNumber.setTextColor(getResources().getColor(R.color.default_header_color));
      btnSubmitKyc.setClickable(false);
      btnSubmitKyc.setAlpha(0.4f);
      btnSubmitKyc.setFocusable(false);
    }
  }

  /**
   * This method update the non us user state.
   *
   * @param state - kyc current state
   */
  private void updateNonUsState(String state) {
    // Null or empty shows the upload button and enables submit. REJECTED enables submit again but
    // leaves the upload button's visibility as it was.
    if (state == null) {

      tvStatus.setTextColor(getResources().getColor(R.color.colorWhite));
      tvStatus.setText(String.format(activity.getString(R.string.no_document_uploaded)));
      btnUploadimageGovtid.setVisibility(VISIBLE);
      btnSubmitKyc.setClickable(true);

      tvStatus.setTextColor(getResources().getColor(R.color.colorWhite));
      btnSubmitKyc.setFocusable(true);
      btnSubmitKyc.setAlpha(1f);
    } else if (state.equals("REJECTED")) {

      tvStatus.setText(String.format(" %s", "REJECTED"));
      tvStatus.setTextColor(getResources().getColor(R.color.colorRedDecrease));
      btnSubmitKyc.setClickable(true);
      tvStatus.setTextColor(getResources().getColor(R.color.colorRedDecrease));
      btnSubmitKyc.setFocusable(true);
      btnSubmitKyc.setAlpha(1f);
    } else if (state.equals("")) {

      tvStatus.setTextColor(getResources().getColor(R.color.colorWhite));
      tvStatus.setText(String.format(activity.getString(R.string.no_document_uploaded)));
      btnUploadimageGovtid.setVisibility(VISIBLE);
      btnSubmitKyc.setClickable(true);

      tvStatus.setTextColor(getResources().getColor(R.color.colorWhite));
      btnSubmitKyc.setFocusable(true);
      btnSubmitKyc.setAlpha(1f);
    } else {
      // The leading space is needed because showStatusAndDisableSubmit compares with " PENDING":
      // "PENDING" becomes " PENDING" and turns yellow, while "VERIFIED" turns green.
      showStatusAndDisableSubmit(String.format(" %s", state));
    }
  }

  private DialogInterface.OnClickListener createCameraListener() {
    // Positive button of the source dialog; it starts the camera capture.
    return (dialog, which) -> launchCamera();
  }

  private void processSelectedImage() {
    // This check only gates the rest: when it yields no bitmap, nothing below runs and the
    // previous pick stays.
    Bitmap bitmap = UtilityMethod.decodeFile(imagePath);
    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    if (bitmap != null) {

      imageFile = new File(imagePath);
      imageFileName = new File(imagePath).getName();
      // Takes the text after the last dot. For example, "scan.v2.png" yields "png". A name with no
      // dot yields the whole name and is written as JPEG.
      imageFileExtension = imageFileName.substring(imageFileName.lastIndexOf('.') + 1);
      // BitmapFactory decodes the file, which is then overwritten in place at quality 30, so the
      // picked file on disk is replaced by a smaller re-encoded copy.
      Bitmap bmp = BitmapFactory.decodeFile(imageFile.getPath());

      try (FileOutputStream out = new FileOutputStream(imageFile)) {
        // Only a lowercase "png" extension keeps PNG, and PNG ignores the quality value because it
        // is lossless; "PNG" or "jpeg" are written as JPEG.
        if (imageFileExtension.equals("png")) {
          bmp.compress(PNG, 30, out);
        } else {
          bmp.compress(JPEG, 30, out);
        }
      } catch (IOException e) {
        // Only IOException is caught, and the preview still loads afterwards.
        Logger.logError(PassportActivity.class.getSimpleName(), e.getMessage());
      }
      // The preview loads the path prefixed by the filepath string resource, after the stream
      // above has closed.
      Picasso.with(activity)
          .load(getString(R.string.filepath) + imagePath)
          .into(userGovtidImage);
      imageFileExtension = imageFileName.substring(imageFileName.lastIndexOf('.') + 1);
    }
  }

  private DialogInterface.OnClickListener createGalleryListener() {
    // Negative button: it opens the gallery picker, and the result returns to onActivityResult
    // under request 102.
    return (dialog, which) -> {
      Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
      startActivityForResult(intent, 102);
    };
  }

  private void loadKycStatus() {
    // Both objects are created here, so onKycSubmition and showKycStatus depend on onViewCreated
    // having run.
    prefsManager = SharedPrefsManager.getInstance(activity);
    presenter = new KycDocPresenter(UploadKycDetailFragment.this);

    // Verified non-US shows a fixed " VERIFIED", verified US uses the SSN styling, and unverified
    // non-US uses the saved KYC state. An unverified US user matches no branch and keeps the
    // layout's initial look.
    if (prefsManager.isKycVerified() && !prefsManager.getUserCountry().equals("United States")) {
      showStatusAndDisableSubmit(" VERIFIED");
    } else if (prefsManager.isKycVerified() && prefsManager.getUserCountry().equals("United States")) {
      updateUsUserState("VERIFIED");
    } else if ((!prefsManager.getUserCountry().equals("United States")) && (!prefsManager.isKycVerified())) {
      updateNonUsState(prefsManager.getKycState());
    }
  }

  private void requestStoragePermissions() {
    // Android reports a rationale as due only after an earlier denial, so on a first request this
    // is false and the explanation dialog appears first. If all three rationales are due, the
    // request goes out at once.
    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.WRITE_EXTERNAL_STORAGE)
        && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.READ_EXTERNAL_STORAGE)
        && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.CAMERA)) {
      // Request code 101 is matched in onRequestPermissionsResult.
      requestPermissions(AppPermissions.WRITE_STORAGE_PERMISSIONS, 101);
    } else {
      showConfirmDialog(getString(R.string.permission_message),
          (dialog, which) -> requestPermissions(AppPermissions.WRITE_STORAGE_PERMISSIONS, 101));
    }
  }

  private void checkPermissionsThenPick() {
    // Below Android 6.0 permissions are granted at install, so no runtime check is made.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (!UtilityMethod.hasPermissionsGranted(activity, AppPermissions.WRITE_STORAGE_PERMISSIONS)) {
        requestStoragePermissions();
      } else {
        showImageSourceDialog();
      }
    } else {
      showImageSourceDialog();
    }
  }

  private void showImageSourceDialog() {
    // The camera/gallery choice; each button's listener starts its own activity for a result.
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setMessage(getString(R.string.selectfrom));
    builder.setPositiveButton(getString(R.string.camera), createCameraListener());
    builder.setNegativeButton(getString(R.string.gallery), createGalleryListener());
    AlertDialog alertDialog = builder.create();
    alertDialog.show();
  }

  private void launchCamera() {
    ContentValues values = new ContentValues();
    values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
    // Inserting a row titled temp.jpg gives a content URI for the camera to write the full-size
    // photo into; the URI is kept for the 103 result.
    captureUri = activity.getContentResolver()
        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
    values.clear();
    startActivityForResult(intent, 103);
  }

  /**
   * Callers pass the state with a leading space. Only " PENDING" is yellow and anything else is
   * green. Submit is then dimmed and locked, and the upload button is hidden.
   */
  void showStatusAndDisableSubmit(String state) {
    tvStatus.setText(state);

    if (state.equals(" PENDING")) {
      tvStatus.setTextColor(getResources().getColor(R.color.colorYellow));
    } else {
      tvStatus.setTextColor(getResources().getColor(R.color.colorGreenIncrease));
    }
    btnSubmitKyc.setClickable(false);
    btnSubmitKyc.setAlpha(0.4f);
    btnUploadimageGovtid.setVisibility(GONE);
    btnSubmitKyc.setFocusable(false);
  }

  public void showKycStatus(String kycState) {

    // updateUsUserState keeps this text for VERIFIED and PENDING but replaces it with the
    // no-document message for null or empty states.
    tvStatus.setText(String.format(" %s", kycState));

    // A verified flag in prefs forces VERIFIED styling whatever state is passed. For example,
    // showKycStatus("PENDING") then shows " PENDING" in green with the field masked.
    if (prefsManager.isKycVerified()) {
      updateUsUserState("VERIFIED");
    } else {
      updateUsUserState(kycState);
    }
  }

  @Override public void showSsnResult(SSNResponse response) {

    showToastText(response.getMessage());
    UtilityMethod.hideKeyBoard(activity);
    // Shows the server message, then the PENDING state that the saved number is now in.
    showKycStatus("PENDING");
  }

  @Override public void showUploadedKyc(GetUploadedKycResponse response) {
  }

  /**
   * Only hides the keyboard; the status and the field stay as they were.
   */
  @Override public void onSsnRejected() {
    UtilityMethod.hideKeyBoard(activity);
  }

  /**
   * The host must be a ProfileActivity, or the cast throws ClassCastException. isPending is set
   * before the status shows " PENDING".
   */
  @Override public void showUploadResult(UploadFileResponse response) {
    ((ProfileActivity) activity).isPending = true;
    AppToast.showToast(activity, getString(R.string.passportsubmittedmessage), Toast.LENGTH_SHORT);
    showStatusAndDisableSubmit(" PENDING");
  }

  @Override @TargetApi(Build.VERSION_CODES.O)
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 102) {

      // A cancelled pick leaves imagePath and the chosen file unchanged.
      if (resultCode == Activity.RESULT_OK) {

        // Gallery path: the picked item's URI is resolved to a file path through the MediaStore
        // DATA column.
        Uri selectedImage = data.getData();
        String[] filePathColumn = {MediaStore.Images.Media.DATA};

        // managedQuery leaves closing the cursor to the activity, so it is not closed here.
        Cursor cursor = activity.managedQuery(selectedImage, filePathColumn, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        imagePath = cursor.getString(column_index);
        processSelectedImage();
      }
    } else if (requestCode == 103) {
      {
        if (resultCode == Activity.RESULT_OK) {

          // Camera path: captureUri from launchCamera is turned into a file path.
          this.imagePath = UtilityMethod.getOriginalImagePath(activity, captureUri);
          processSelectedImage();
        }
      }
    }
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Throws ClassCastException if the host is not an AppCompatActivity.
    activity = (AppCompatActivity) context;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_layout_upload_kyc, container, false);
    // ButterKnife fills the view fields here, and they stay non-null until onDestroyView unbinds
    // them.
    unbinder = ButterKnife.bind(this, view);

    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  public void onKycSubmition() {

    // Passes when the field holds exactly four characters or an image has been processed. Which
    // input is sent depends only on the saved country.
    if (etSocialSecurityNumber.getText().toString().length() == 4 || imageFile != null) {
      if (prefsManager.getUserCountry().equals("United States")) {

        // The digits are sent as typed, so "0123" keeps its leading zero.
        presenter.submitKycSsn(prefsManager.getAccessToken(), prefsManager.getUserID(),
            etSocialSecurityNumber.getText().toString());
      } else {
        // Integer.valueOf throws NumberFormatException when the saved user ID is not a decimal
        // integer. The file name, file and extension come from processSelectedImage.
        presenter.submitKycDocument(Integer.valueOf(prefsManager.getUserID()),
            prefsManager.getAccessToken(), imageFileName, imageFile, imageFileExtension);
      }
    } else {
      // Neither input is ready, so the message matches what a user from this country is asked for.
      if (prefsManager.getUserCountry().equals("United States")) {
        AppToast.showToast(activity, getString(R.string.enterlast4digitsocialcode), Toast.LENGTH_SHORT);
      } else {
        AppToast.showToast(activity, getString(R.string.please_choose_valid_document), Toast.LENGTH_SHORT);
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    if (requestCode == 101) {
      // permissionGrantCount restarts at zero on each callback. The dialog opens only when the
      // grants in this callback reach exactly 3.
      permissionGrantCount = 0;
      // A result array of a different length, as when an interrupted request returns empty arrays,
      // is treated as a refusal.
      if (grantResults.length == AppPermissions.WRITE_STORAGE_PERMISSIONS.length) {
        for (int result : grantResults) {
          if (result == PackageManager.PERMISSION_GRANTED) {

            permissionGrantCount++;
            if (permissionGrantCount == 3) {
              showImageSourceDialog();
            }
          } else {
            // The first denied permission shows the error once and stops the loop, so no source
            // dialog opens.
            UtilityMethod.ErrorDialog.newInstance(getString(R.string.permission_request_read_write))
                .show(getFragmentManager(), "dialog");
            break;
          }
        }
      } else {
        UtilityMethod.ErrorDialog.newInstance(getString(R.string.permission_request_read_write))
            .show(getFragmentManager(), "dialog");
      }
    } else {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after the views are bound, and it must run before any submit or status call because it
    // sets prefsManager and presenter.
    loadKycStatus();
  }

  public void uploadGovtId() {
    // Click target of the upload image; the binding class routes taps here.
    checkPermissionsThenPick();
  }

  private void showConfirmDialog(String message, DialogInterface.OnClickListener listener) {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setMessage(message);
    builder.setPositiveButton(getString(R.string.okay), listener);
    // Cancel has no listener, so it only dismisses the dialog and nothing is requested; the next
    // upload tap starts the check again.
    builder.setNegativeButton(getString(R.string.cancel), null);
    AlertDialog alertDialog = builder.create();
    alertDialog.show();
  }
}
