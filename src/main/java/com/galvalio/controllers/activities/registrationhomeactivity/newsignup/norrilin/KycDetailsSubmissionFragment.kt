/*
 * Runs an identity check in which the user picks a document type, photographs the document with
 * the SDK camera and takes a selfie, and the images go to a document-processing instance whose
 * result is written into ProcessedData. Attaching sets up the SDK from stored credentials. Tapping
 * an image starts the camera, and onActivityResult routes each request code to the next step. A
 * confirmed front image goes through processFrontImage, uploadImageToInstance, back capture,
 * uploadBackImage and fetchDocumentData, and GetDataCallback then calls storeIdCardData. Fields
 * such as awaitingBackImage, instanceId, livenessResult and the processing and faceCaptured flags
 * carry state between these callbacks, and background threads poll the two flags before the
 * summary text is built. Each captured bitmap is also kept as a Base64 JPEG in shared preferences,
 * and onContinueClicked checks the images and attempt count before it opens the terms screen.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.norrilin

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.AsyncTask
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.norrilin.acuantcamera.CapturedImage
import com.norrilin.acuantcamera.camera.NorrilinCameraActivity
import com.norrilin.acuantcamera.camera.NorrilinCameraOptions
import com.norrilin.acuantcamera.constant.Constants
import com.norrilin.acuantcamera.helper.MrzResult
import com.norrilin.acuantcommon.exception.NorrilinException
import com.norrilin.acuantcommon.helper.Resizer
import com.norrilin.acuantcommon.initializer.NorrilinInitializer
import com.norrilin.acuantcommon.initializer.INorrilinPackage
import com.norrilin.acuantcommon.initializer.INorrilinPackageCallback
import com.norrilin.acuantcommon.model.Credential
import com.norrilin.acuantcommon.model.Error
import com.norrilin.acuantcommon.model.Image
import com.norrilin.acuantcommon.type.CardSide
import com.norrilin.acuantdocumentprocessing.NorrilinDocumentProcessor
import com.norrilin.acuantdocumentprocessing.model.Classification
import com.norrilin.acuantdocumentprocessing.model.DeleteType
import com.norrilin.acuantdocumentprocessing.model.HealthInsuranceCardResult
import com.norrilin.acuantdocumentprocessing.model.IdData
import com.norrilin.acuantdocumentprocessing.model.IdOptions
import com.norrilin.acuantdocumentprocessing.model.ProcessingResult
import com.norrilin.acuantdocumentprocessing.service.listener.CreateInstanceListener
import com.norrilin.acuantdocumentprocessing.service.listener.DeleteListener
import com.norrilin.acuantdocumentprocessing.service.listener.GetDataListener
import com.norrilin.acuantdocumentprocessing.service.listener.UploadImageListener
import com.norrilin.acuantechipreader.initializer.EchipInitializer
import com.norrilin.acuantfacecapture.FaceCaptureActivity
import com.norrilin.acuanthgliveness.model.FaceCapturedImage
import com.norrilin.acuantimagepreparation.initializer.ImageProcessorInitializer
import com.galvalio.R
import com.galvalio.beans.acuantbean.ProcessedData
import com.galvalio.controllers.activities.kycprofile.ProfileActivity
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.TermsandConditionsActivity
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.norrilin.imageprocessing.CropListener
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.norrilin.imageprocessing.ImageQualityTask
import com.galvalio.utilities.util.AppToast
import com.galvalio.utilities.util.CommonUtils
import com.galvalio.utilities.util.SharedPrefsManager
import com.galvalio.utilities.util.UtilityMethod

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * Collects document images and a selfie for identity verification. It uploads them through the
 * Norrilin SDK, stores the results in ProcessedData and keeps the images as Base64 in shared
 * preferences.
 */
class KycDetailsSubmissionFragment : Fragment(), AdapterView.OnItemSelectedListener {

    /**
     * Set from the PDF417 extra of each document camera result. It is sent with the back upload
     * and shown in part in the back-side dialog.
     */
    private var barcodeString: String? = null
    /**
     * Set by request 5, by request 7 from the saved output file, or from the decoded frame in
     * fetchLivenessResult. storeIdCardData copies it into ProcessedData.capturedFaceImage, and
     * GetDataCallback passes it as the face image.
     */
    private var capturedFaceImage: Bitmap? = null
    private var signImage: Bitmap? = null

    /**
     * Starts false, but onCreateView sets it to true, so a passport is the default. While it is
     * true, submission needs no back image and the back capture prompt is skipped after the front
     * upload.
     */
    private var passportSelected: Boolean = false
    /**
     * Set by a request 4 result. processFrontImage then uploads to the stored instanceId instead
     * of creating a new instance. resetState clears it.
     */
    private var isRetrying: Boolean = false
    /**
     * True from a request 7 face capture until the passive liveness callback runs. Both polling
     * threads wait while it is true.
     */
    private var faceCaptured: Boolean = false
    /**
     * Follows the auto-capture switch and is read each time launchDocumentCamera builds the camera
     * options.
     */
    private var autoCapture = true
    // set when Norrilin is initialized without a subscription; captured images are then handled locally
    private var captureEnabled: Boolean = false
    private var frontImage: Image? = null
    private var backImage: Image? = null
    private var captureSide: Int = 0
    private var uploadCount = 0
    private var instanceId: String? = null
    private var norrilinInitialized: Boolean = false
    /**
     * onItemSelected sets this straight from the selected adapter position, so the item order in
     * the selector must match these three values.
     */
    private var captureMode: Int = 0 // 0: no liveness, 1: face capture, 2: liveness check
    private var frontImageView: ImageView? = null
    private var backImageView: ImageView? = null
    private var passportCheck:CheckBox? = null
    private var ssnField: EditText? = null
    private var continueButton: Button? = null
    private var optionGroup: RadioGroup? = null
    private var identificationRadio: RadioButton? = null
    private var ssnRadio: RadioButton? = null
    private var ssnLayout: LinearLayout? = null
    private var identificationLayout: LinearLayout? = null
    private var topLayout: LinearLayout? = null
    private var messageText: TextView? = null
    private var noteText: TextView? = null
    private var selfieImageView: ImageView? = null
    private var faceBitmap: Bitmap? = null
    private var frontBitmap: Bitmap? = null
    private var backBitmap: Bitmap? = null
    private var driversLicenseCheck:CheckBox? = null
    private var governmentIdCheck:CheckBox? = null
    /**
     * Compared against 3 in onContinueClicked. From 3 on, every submit path shows the no-attempts
     * dialog instead of opening the terms screen. setAttemptCount sets it.
     */
    private var attemptCount = 0
    /**
     * Only used in the warning text. onCreateView sets 3, and setAttemptCount lowers it as
     * attemptCount rises.
     */
    private var maxAttempts: Int? = null
    private var frontPending: Boolean = true
    private var backLayout: LinearLayout? = null
    private var backLabel: TextView? = null
    private var statusText: TextView? = null
    /**
     * Holds one of PASSPORT, GOVERNMENT_ID or DRIVERS_LICENSE. It is sent as the DOCUMENT extra
     * and becomes the card type in GetDataCallback, which uses an empty string if it is null.
     */
    private var documentType: String? = null
    /**
     * Text of the liveness outcome, used as the first line of the summary. When it is null, the
     * summary says no liveness test was performed.
     */
    private var livenessResult: String? = null
    /**
     * The summary builders replace null here with Facial Match Failed before they use it.
     */
    private var faceMatchResult: String? = null

    /**
     * Tells a camera result which side it is. It is true after a successful front upload, after a
     * health-card front, and after the back image tap, and frontImageClicked clears it. Cropped
     * images are routed by it, and ImageQualityTask gets its negation as the front flag.
     */
    private var awaitingBackImage = false
    /**
     * Chooses the health-card path in the request 3 branch and makes storeIdCardData store the
     * formatted string without the liveness summary.
     */
    private var healthInsuranceCard: Boolean = false
    /**
     * Set in onAttach by casting the context to AppCompatActivity, so hosting this fragment in any
     * other kind of context throws. Most dialogs use it with !!.
     */
    private var hostActivity: AppCompatActivity? = null
    /**
     * Polled by runInBackground and storeIdCardData. Neither builds its summary while this is
     * true.
     */
    private var processing: Boolean = false
    private var prefsManager: SharedPrefsManager? = null
    /**
     * Set true when startLivenessByOption begins a face capture or liveness check. Each failure,
     * cancel and Proceed path sets it back to false.
     */
    private var livenessPending: Boolean = false

    /**
     * Compares ignoring case. VERIFIED and PENDING hide the whole form and show only the message.
     * REJECTED shows the form again with a red message. Any other value, null included, shows the
     * form and hides the message. VERIFIED leaves the text color as it was, and REJECTED leaves
     * the SSN layout as it was.
     */
    fun showVerificationStatus(status: String?) {
        if (status.equals("VERIFIED", true)) {
            messageText?.visibility = View.VISIBLE
            messageText?.text = "Congratulations, your identity has been verified."
            topLayout?.visibility = View.GONE
            identificationLayout?.visibility = View.GONE
            noteText?.visibility = View.GONE
            continueButton?.visibility = View.GONE
            ssnLayout?.visibility = View.GONE
        } else if (status.equals("PENDING", true)) {
            messageText?.visibility = View.VISIBLE
            messageText?.text = "Your registration is being reviewed. Please check later."
            topLayout?.visibility = View.GONE
            identificationLayout?.visibility = View.GONE
            noteText?.visibility = View.GONE
            continueButton?.visibility = View.GONE
            ssnLayout?.visibility = View.GONE
            messageText?.setTextColor(Color.YELLOW)
        } else if (status.equals("REJECTED", true)) {
            messageText?.visibility = View.VISIBLE
            messageText?.setTextColor(Color.RED)
            messageText?.text = "Your registration has been rejected, You can try again with revised documents."
            topLayout?.visibility = View.VISIBLE
            identificationLayout?.visibility = View.VISIBLE
            continueButton?.visibility = View.VISIBLE
            noteText?.visibility = View.VISIBLE
        } else {
            topLayout?.visibility = View.VISIBLE
            identificationLayout?.visibility = View.VISIBLE
            messageText?.visibility = View.GONE
            noteText?.visibility = View.VISIBLE
            continueButton?.visibility = View.VISIBLE
        }
    }

    /**
     * Checks the entered data and, within the attempt limit, asks for confirmation and opens
     * TermsandConditionsActivity with request code 200. Which images are needed depends on the
     * document type. A passport needs the front image and the selfie, and any other document also
     * needs the back image. The SSN branch sends the trimmed SSN, and the identification branch
     * sends an empty one.
     */
    fun onContinueClicked() {
        UtilityMethod.hideKeyBoard(hostActivity)
        // With the SSN option checked, the SSN must trim to exactly four characters before any
        // image check runs. For example, " 1234 " trims to "1234" and passes, while "123" shows
        // the alertssn message.
        if (ssnRadio!!.isChecked) {
            if (ssnField!!.text.toString().trim { it <= ' ' }.length == 4 && !ssnField!!.text.toString().trim { it <= ' ' }.contains("\\.")) {
        var ssn = ssnField!!.text.toString().trim { it <= ' ' }

        // Clears the old status line before this attempt starts.
        clearStatusText()
        if (passportSelected) {
            if (frontBitmap != null && faceBitmap != null) {
                // With attemptCount at 0, 1 or 2 the warning shows maxAttempts. With 3 or more
                // only the no-attempts dialog appears, and nothing is submitted.
                if (attemptCount < 3) {
                    AlertDialog.Builder(hostActivity!!).apply {
                        setTitle("Message")
                        setMessage("You will get only " + maxAttempts + " attempts to complete this process. Please reverify before submission..")
                        setPositiveButton("CONTINUE", DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                            // Request code 200 is only the launch code. onActivityResult reacts to
                            // a result code of 200, whatever the request code, by moving the
                            // profile pager to page 0.
                            startActivityForResult(Intent(hostActivity, TermsandConditionsActivity::class.java).apply {
                                putExtra("KYC_TYPE", "United States")
                                putExtra("SSN", ssn )
                                putExtra("DOCUMENT", documentType)
                                putExtra("KEY_IS_FROM_SETTINGS", true)
                            }, 200)
                        })
                        setNegativeButton("CANCEL", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                        show()
                    }
                } else {
                    AlertDialog.Builder(hostActivity!!).apply {
                        setTitle("Message")
                        setMessage("No more attempts remaining. Contact support if you wish to correct your registration data.")
                        setPositiveButton("OK", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                        show()
                    }
                }
            } else {
                AppToast.showToast(hostActivity,"Please select required documents",Toast.LENGTH_SHORT)

            }
        } else {
            // Any document other than a passport also needs the back image, so all three bitmaps
            // must be set.
            if(frontBitmap !=null && faceBitmap !=null && backBitmap!=null)
            {
                if (attemptCount < 3) {
                    AlertDialog.Builder(hostActivity!!).apply {
                        setTitle("Message")
                        setMessage("You will get only " + maxAttempts + " attempts to complete this process. Please reverify before submission..")
                        setPositiveButton("CONTINUE", DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                            startActivityForResult(Intent(hostActivity, TermsandConditionsActivity::class.java).apply {
                                putExtra("KYC_TYPE", "United States")
                                putExtra("SSN", ssn )
                                putExtra("DOCUMENT", documentType)
                                putExtra("KEY_IS_FROM_SETTINGS", true)
                            }, 200)
                        })
                        setNegativeButton("CANCEL", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                        show()
                    }
                } else {
                    AlertDialog.Builder(hostActivity!!).apply {
                        setTitle("Message")
                        setMessage("No more attempts remaining. Contact support if you wish to correct your registration data.")
                        setPositiveButton("OK", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                        show()
                    }
                }
        }
        else
        {
            AppToast.showToast(hostActivity,"Please select required documents",Toast.LENGTH_SHORT)

        }
        }
            } else {
                // Shown when the SSN option is checked but the field does not trim to exactly four
                // characters.
                AppToast.showToast(hostActivity,getString(R.string.alertssn),Toast.LENGTH_SHORT)
            } } else if (identificationRadio!!.isChecked) {
            // For users whose stored country is United States, the identification option does not
            // submit here. It switches the selection to the SSN option, so they must continue
            // through the SSN branch.
            if (prefsManager!!.userCountry == "United States") {

                ssnRadio?.visibility = View.VISIBLE
                identificationRadio?.visibility = View.VISIBLE
                ssnRadio!!.isChecked = true
                identificationRadio!!.isChecked = false
            }
            else {
                // Users outside the United States submit through the identification option with an
                // empty SSN extra. The image rules are the same as in the SSN branch.
                if (passportSelected) {
                    if (frontBitmap != null && faceBitmap != null) {
                        if (attemptCount < 3) {
                            AlertDialog.Builder(hostActivity!!).apply {
                                setTitle("Message")
                                setMessage("You will get only " + maxAttempts + " attempts to complete this process. Please reverify before submission..")
                                setPositiveButton("CONTINUE", DialogInterface.OnClickListener { dialog, which ->
                                    dialog.dismiss()
                                    startActivityForResult(Intent(hostActivity, TermsandConditionsActivity::class.java).apply {
                                        putExtra("KYC_TYPE", "United States")
                                        putExtra("SSN", "")
                                        putExtra("DOCUMENT", documentType)
                                        putExtra("KEY_IS_FROM_SETTINGS", true)
                                    }, 200)

                                })
                                setNegativeButton("CANCEL", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                                show()
                            }
                        } else {
                            AlertDialog.Builder(hostActivity!!).apply {
                                setTitle("Message")
                                setMessage("No more attempts remaining. Contact support if you wish to correct your registration data.")
                                setPositiveButton("OK", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                                show()
                            }
                        }
                    }
                    else
                    {
                        AppToast.showToast(hostActivity,"Please select required documents",Toast.LENGTH_SHORT)
                    }

                }
                else
                {
                    if (frontBitmap != null && faceBitmap != null && backBitmap!=null)
                    {
                        if (attemptCount < 3) {
                            AlertDialog.Builder(hostActivity!!).apply {
                                setTitle("Message")
                                setMessage("You will get only " + maxAttempts + " attempts to complete this process. Please reverify before submission.")
                                setPositiveButton("CONTINUE", DialogInterface.OnClickListener { dialog, which ->
                                    dialog.dismiss()
                                    startActivityForResult(Intent(hostActivity, TermsandConditionsActivity::class.java).apply {
                                        putExtra("KYC_TYPE", "United States")
                                        putExtra("SSN", "")
                                        putExtra("DOCUMENT", documentType)
                                        putExtra("KEY_IS_FROM_SETTINGS", true)
                                    }, 200)

                                })
                                setNegativeButton("CANCEL", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                                show()
                            }
                        } else {
                            AlertDialog.Builder(hostActivity!!).apply {
                                setTitle("Message")
                                setMessage("No more attempts remaining. Contact support if you wish to correct your registration data.")
                                setPositiveButton("OK", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                                show()
                            }
                        }
                    }
                    else
                    {
                        AppToast.showToast(hostActivity,"Please select required documents",Toast.LENGTH_SHORT)
                    }

                }
            }
        }
    }

    /**
     * Called at the start of each submit attempt, so an older status message does not stay on
     * screen. It resets the color to yellow and the text to empty, and throws if the view has not
     * been created.
     */
    fun clearStatusText()
    {
        statusText!!.setTextColor(this.resources.getColor(R.color.colorYellow))
        statusText!!.text = ""
    }

    /**
     * Routes every activity result. Request 1 is the document camera, 3 confirms a captured side,
     * 4 retries the capture, 2 is the liveness check, 5 is FacialLivenessActivity and 7 is
     * FaceCaptureActivity. The result code 200 check runs first for every request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only works when the host is ProfileActivity. With any other host the cast throws.
        if (resultCode == 200) {
            val viewPager = (hostActivity as ProfileActivity).viewPagerFragmentProfile
            viewPager.currentItem = 0
        }

        // The camera returns a file path. Its bytes are read and decoded into a bitmap, and the
        // barcode text is kept for the back upload.
        if (requestCode == 1 && resultCode == 1) {
            var thumbnailPath = data?.getStringExtra(Constants.NORRILIN_EXTRA_IMAGE_URL)
            var cardBytes = readFileBytes(thumbnailPath)
            val imageBitmap = BitmapFactory.decodeByteArray(cardBytes, 0, cardBytes.size)
            barcodeString = data?.getStringExtra(Constants.NORRILIN_EXTRA_PDF417_BARCODE)
            // Nothing is awaited for the back side when the front is captured, so the negation
            // gives the side that ImageQualityTask reports back.
            var frontSide = !awaitingBackImage

            // Quality checking and cropping run on the shared thread pool. The listener receives
            // the result after the activity result has already returned.
            ImageQualityTask(imageBitmap, frontSide, object : CropListener {
                override fun onCropped(image: Image?, frontImage: Boolean) {
                    // With captureEnabled the image is shown and saved at once. Otherwise it is
                    // parked in CapturedImage.norrilinImage, which the request 3 branch reads as the
                    // front or back image.
                    if (captureEnabled) handleCapturedImage(image) else {
                        CapturedImage.norrilinImage = image
                    }
                }
            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null)


        } else if (requestCode == 3 && resultCode == 3) {
            // Both extras default to true, so a result without them counts as a confirmed front
            // image.
            val isFrontImg = data!!.getBooleanExtra("isFrontImage", true)
            val confirmed = data.getBooleanExtra("Confirmed", true)
            if (confirmed) {
                if (isFrontImg) {
                    frontImage = CapturedImage.norrilinImage
                    val alertDialog = AlertDialog.Builder(hostActivity!!)

                    // A health-insurance card asks for its back side. OK recaptures with
                    // awaitingBackImage set, and SKIP sends only the front through
                    // createHealthCardInstance.
                    if (healthInsuranceCard) {
                        awaitingBackImage = true
                        alertDialog.apply {
                            setTitle("Message")
                            setMessage(R.string.scan_back_side_health_insurance_card)
                            setPositiveButton("OK", DialogInterface.OnClickListener { dialog, which ->
                                dialog.dismiss()
                                launchDocumentCamera()
                            })
                            setNegativeButton("SKIP", DialogInterface.OnClickListener { dialog, which ->
                                dialog.dismiss()
                                createHealthCardInstance()
                            })
                            show()
                        }
                    } else {
                        // A front image of any other document starts the instance creation and
                        // upload chain.
                        processFrontImage()
                    }
                } else {
                    // The back image is read from the same shared slot that the crop listener
                    // filled during the last camera result.
                    backImage = CapturedImage.norrilinImage
                    if (!healthInsuranceCard) {
                        val alertDialog = AlertDialog.Builder(hostActivity!!)
                        alertDialog.apply {
                            setTitle("Message")
                            // Shows only the first quarter of the barcode, cut down by truncation.
                            // For example, a 400-character barcode shows its first 100 characters,
                            // and a 3-character one shows none, because 0.75 truncates to 0.
                            if (barcodeString != null && !(barcodeString!!.trim()).isEmpty()) {
                                if (captureMode != 0)
                                    setMessage("Following barcode is captured.\n\nBarcode String :\n\n${barcodeString!!.subSequence(0, (barcodeString!!.length * 0.25).toInt())}...\n\nCapture Selfie Image now.")
                                else
                                    setMessage("Following barcode is captured.\n\nBarcode String :\n\n${barcodeString!!.subSequence(0, (barcodeString!!.length * 0.25).toInt())}")
                            } else {
                                if (captureMode != 0) {
                                    setMessage("Capture Selfie Image now.")
                                } else {
                                    setMessage("Continue.")
                                }
                            }

                                // OK uploads the back image and then starts whatever selfie step
                                // captureMode picks. The upload's own callback fetches the
                                // document data.
                                setPositiveButton("OK", DialogInterface.OnClickListener { dialog, which ->
                                dialog.dismiss()
                                uploadBackImage()
                                startLivenessByOption()
                            })

                            // CANCEL is only offered when a selfie step would follow. It marks
                            // liveness as failed but still uploads the back image.
                            if (captureMode != 0)
                                setNegativeButton("CANCEL", DialogInterface.OnClickListener { dialog, which ->
                                    livenessResult = "Facial Liveliness Failed"
                                    livenessPending = false
                                    uploadBackImage()
                                    dialog.dismiss()
                                })
                            show()

                        }
                    } else {
                        createHealthCardInstance()
                    }
                }
            } else {
                // An unconfirmed capture opens the camera again for the same side, because
                // awaitingBackImage is left as it was.
                launchDocumentCamera()
            }
        } else if (requestCode == 4 && resultCode == 4) {
            // A retry keeps instanceId, so the next confirmed front image is uploaded to the
            // existing instance.
            isRetrying = true
            launchDocumentCamera()
        } else if (requestCode == 2) {
            // A result code of -22 offers a face-capture retry, and -24 marks liveness as failed.
            // Any other code must carry both userId and token extras, or the !! throws.
            when {
                resultCode == -22 -> showFaceCaptureErrorDialog()
                resultCode == -24 -> {
                    livenessPending = false
                    livenessResult = "Facial Liveliness Failed"
                }
                else ->  {
                    val userId = data?.getStringExtra("userId")!!
                    val token = data.getStringExtra("token")!!
                    fetchLivenessResult(token,userId)
                }
            }
        } else if (requestCode == 5) {
            // Only result code 2 counts as success. The captured bitmap is passed through
            // Resizer.resize with 720, shown, saved to preferences, and then the summary is built.
            if (resultCode == 2) {
            capturedFaceImage = Resizer.resize(FaceCapturedImage.bitmapImage, 720)
            livenessResult = "Facial Liveliness: true"

            faceBitmap = capturedFaceImage
            selfieImageView?.setImageBitmap(faceBitmap)
            saveFaceImageString()
            runInBackground()
            }
            else
                showFaceCaptureErrorDialog()
        } else if (requestCode == 8 && resultCode == 1) {
            val mrzResult = data?.getSerializableExtra(Constants.NORRILIN_EXTRA_MRZ_RESULT) as MrzResult

        }else if (requestCode == 7) {
            // A successful face capture sets faceCaptured first, so runInBackground waits until
            // the passive liveness callback clears it. The check runs on the bitmap decoded from
            // the output file. The preview and the saved string come from
            // FaceCapturedImage.bitmapImage.
            if (resultCode == 2) {
                faceCaptured = true
                val path = data?.getStringExtra("outputUrl")

                val cardBytes = readFileBytes(path)
                capturedFaceImage = BitmapFactory.decodeByteArray(cardBytes, 0, cardBytes.size)

                faceBitmap = FaceCapturedImage.bitmapImage
                selfieImageView?.setImageBitmap(faceBitmap)
                saveFaceImageString()
                val passiveData = liveness.passive.result.PassiveLivenessData(capturedFaceImage as Bitmap)
                liveness.passive.PassiveLiveness.startCheck(passiveData, object : app.liveness.upload.PassiveLivenessListener {
                    override fun onLivenessResult(result: liveness.passive.result.LivenessResponse) {
                        // The three named outcomes map to fixed text. Any other outcome prints the
                        // values of error and errorCode.
                        livenessResult = when (result.result) {
                            liveness.passive.PassiveLiveness.LivenessResult.Live -> "Facial Liveliness: live"
                            liveness.passive.PassiveLiveness.LivenessResult.NotLive -> "Facial Liveliness: not live"
                            liveness.passive.PassiveLiveness.LivenessResult.PoorQuality -> "Facial Liveliness: poor quality image (unable to verify liveness)"
                            else -> "Facial Liveliness: ${result.error} - ${result.errorCode}"
                        }
                        faceCaptured = false
                    }
                })
                // Starts the polling thread right away. It only writes the summary after the
                // liveness callback has set faceCaptured back to false.
                runInBackground()
            } else if (resultCode == 4) {
                // Result code 4 offers a retry with the cancel dialog. Every other code uses the
                // error dialog.
                showFaceCaptureCanceledDialog()
            } else {
                showFaceCaptureErrorDialog()
            }
        }
    }

    /**
     * Starts FacialLivenessActivity with request code 5. onActivityResult reads its result code.
     */
    private fun startFacialLiveness(resetCount: Int) {
        startActivityForResult(Intent(hostActivity, FacialLivenessActivity::class.java), 5)
    }

    /**
     * Sends the token and user id from the liveness check. On success the pass flag becomes the
     * liveness text, and the Base64 frame is decoded into capturedFaceImage before the summary is
     * built. On error liveness is marked as failed and the API message is shown.
     */
    private fun fetchLivenessResult(token: String, userId: String) {
        norrilin.facial.FacialCapture.submitToken(token, userId, object : app.facial.network.CaptureListener {
            override fun onSuccess(captureResult: app.facial.result.FacialCaptureResult) {
                livenessResult = "Facial Liveliness: ${captureResult.isPassed}"
                val decodedString = Base64.decode(captureResult.frame, Base64.NO_WRAP)
                capturedFaceImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                runInBackground()
            }

            override fun onError(apiErrorCode: Int, apiErrorMessage: String) {
                livenessPending = false
                livenessResult = "Facial Liveliness Failed"
                AlertDialog.Builder(hostActivity!!).apply {
                    setTitle("Error Retreiving Facial Data")
                    setMessage(apiErrorMessage)
                    setPositiveButton("OK", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                    show()
                }
            }
        })
    }

    /**
     * Maps captureMode to the next selfie step. 1 starts FaceCaptureActivity, 2 starts the remote
     * liveness check, and any other value skips the selfie. livenessPending is set before the
     * launch, so if the launch throws, the exception is only printed and the flag stays true.
     */
    fun startLivenessByOption()
    {
        try {
            when (captureMode) {
                1 -> {
                    livenessPending = true
                    startFaceCapture()
                }
                2 -> {
                    livenessPending = true
                    startLivenessCheck()
                }
                else -> {
                    livenessPending = false
                }
            }
        } catch (e:Exception)
        {
            e.printStackTrace()
        }
    }


    /**
     * Request code 7 sends the result to the passive liveness branch of onActivityResult.
     */
    private fun startFaceCapture() {
        startActivityForResult(Intent(hostActivity, FaceCaptureActivity::class.java), 7)
    }

    /**
     * Fetches a setup from the facial capture service and, when it is present, allows screenshots
     * and launches its intent with request code 2. A null setup or an error goes to the internal
     * error dialog.
     */
    private fun startLivenessCheck() {
        norrilin.facial.FacialCapture.fetch(object : app.facial.network.SetupListener {
            override fun onSuccess(setup: app.facial.result.FacialSetupResult?) {
                if (setup != null) {
                    setup.setAllowScreenshots(true)
                    val livenessCheckIntent = norrilin.facial.FacialCapture.createIntent(hostActivity!!, setup)
                    startActivityForResult(livenessCheckIntent, 2)
                } else {
                    showInternalErrorDialog()
                }
            }

            override fun onError(apiErrorCode: Int, apiErrorMessage: String?) {
                showInternalErrorDialog()
            }
        })
    }

    /**
     * Posted to the UI thread because it is reached from the setup callback. Retry goes to
     * startFaceCapture, not back to the remote check. Proceed marks liveness as failed.
     */
    fun showInternalErrorDialog() {
        activity?.runOnUiThread(Runnable {
            AlertDialog.Builder(hostActivity!!).apply {
                setTitle("Internal Error")
                setMessage("Would you like to retry?")
                setNegativeButton("Proceed", DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    livenessPending = false
                    livenessResult = "Facial Liveliness Failed"
                })
                setPositiveButton("Retry", DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    startFaceCapture()
                })
                show()
            }
        })
    }

    /**
     * YES retries through startFaceCapture whichever capture failed. NO ends the selfie step and
     * marks liveness as failed.
     */
    fun showFaceCaptureErrorDialog() {
        AlertDialog.Builder(hostActivity!!).apply {
            setTitle("Error Capturing Face")
            setMessage("Would you like to retry?")
            setPositiveButton("YES", DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                startFaceCapture()
            })
            setNegativeButton("NO", DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                livenessPending = false
                livenessResult = "Facial Liveliness Failed"
            })
            show()
        }
    }

    /**
     * Offers the same two choices as the error dialog, but with a title saying the user canceled.
     */
    fun showFaceCaptureCanceledDialog() {
        AlertDialog.Builder(hostActivity!!).apply {
            setTitle("User Canceled Face Capture")
            setMessage("Would you like to retry?")
            setPositiveButton("YES", DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                startFaceCapture()
            })
            setNegativeButton("NO", DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                livenessPending = false
                livenessResult = "Facial Liveliness Failed"
            })
            show()
        }
    }

    /**
     * Waits on a new thread, checking every 100 ms, until both processing and faceCaptured are
     * false. It then writes a three-line summary on the UI thread. For example, with no liveness
     * and no match results it gives "No Liveness Test Performed", "Facial Match Failed" and
     * "Please submit now.". If the fragment has no activity by then, nothing is written.
     */
    fun runInBackground() {
        thread {
            while (processing || faceCaptured) {
                Thread.sleep(100)
            }

            activity?.runOnUiThread {
                faceMatchResult = if (faceMatchResult == null) "Facial Match Failed" else faceMatchResult

                ProcessedData.formattedString = "${livenessResult
                        ?: "No Liveness Test Performed"}${System.lineSeparator()}$faceMatchResult${System.lineSeparator()}Please submit now."
            }
        }
    }

    /**
     * Only a non-null image that is not flagged as a passport, taken while no back image is
     * awaited, fills the front slot. Every other case goes to the back slot. A null image there
     * clears the preview, and the back string saved earlier stays as it was.
     */
    private fun handleCapturedImage(image: Image?) {
        if (image != null && !image.isPassport && !awaitingBackImage) {
            frontBitmap = image.image
            frontImageView?.setImageBitmap(frontBitmap)
            saveFrontImageString()
        } else {
            backBitmap = image?.image
            backImageView?.setImageBitmap(backBitmap)
            saveBackImageString()
        }
    }

    /**
     * Uploads the confirmed front image. On a retry it uses the stored instanceId, which must not
     * be null. Otherwise it first creates an instance and stores its id, so the later back upload
     * and data fetch use the same instance. A creation error is shown on the UI thread.
     */
    private fun processFrontImage() {
        activity?.runOnUiThread { }
        val idOptions = IdOptions()
        idOptions.cardSide = CardSide.Front
        idOptions.isHealthCard = false
        idOptions.isRetrying = isRetrying
        val idData = IdData()
        idData.image = frontImage!!.image
        if (isRetrying) {
            uploadImageToInstance(instanceId!!, idData, idOptions)
        } else {
            NorrilinDocumentProcessor.createInstance(idOptions, object : CreateInstanceListener {
                override fun instanceCreated(instanceId: String?, error: Error?) {
                    if (error == null) {
                        this@KycDetailsSubmissionFragment.instanceId = instanceId
                        uploadImageToInstance(instanceId!!, idData, idOptions)
                    } else {
                        activity?.runOnUiThread {
                            AlertDialog.Builder(hostActivity!!).apply {
                                setTitle("Error")
                                setMessage(error.errorDescription)
                                setPositiveButton("OK", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                                show()
                            }
                        }
                    }
                }

            })
        }
    }

    /**
     * Sends the back image and the barcode to the current instance. Only a successful upload goes
     * on to fetchDocumentData.
     */
    private fun uploadBackImage() {
        val idOptions = IdOptions()
        idOptions.cardSide = CardSide.Back
        idOptions.isHealthCard = false
        idOptions.isRetrying = false
        val idData = IdData()
        idData.image = backImage!!.image
        idData.barcodeString = barcodeString
        NorrilinDocumentProcessor.uploadImage(instanceId, idData, idOptions, object : UploadImageListener {
            override fun imageUploaded(error: Error?, classification: Classification?) {
                if (error == null) {
                    fetchDocumentData()
                }
            }
        })
    }

    /**
     * On success it sets awaitingBackImage, so the next camera result counts as the back side. A
     * non-passport document then asks for the back capture. A passport skips the back and starts
     * the selfie step and the data fetch together. Error code -20 goes to retryAfterError, and any
     * other error is shown.
     */
    fun uploadImageToInstance(instanceId: String, idData: IdData, idOptions: IdOptions) {
        uploadCount++
        Log.d("InstanceId:", instanceId)
        NorrilinDocumentProcessor.uploadImage(instanceId, idData, idOptions,
                object : UploadImageListener {
                    override fun imageUploaded(error: Error?, classification: Classification?) {
                        if (error == null) {

                            awaitingBackImage = true
                            if (!isPassportSelected()) {
                                activity?.runOnUiThread {
                                    AlertDialog.Builder(hostActivity!!).apply {
                                        setTitle("Message")
                                        setMessage(R.string.scan_back_side_id)
                                        setPositiveButton("OK", DialogInterface.OnClickListener { dialog, which ->
                                            dialog.dismiss()
                                            captureSide = 2
                                            launchDocumentCamera()
                                        })
                                        setNegativeButton("CANCEL", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                                        show()
                                    }
                                }
                            } else {
                                AlertDialog.Builder(hostActivity!!).apply {
                                    setTitle("Message")
                                    if (captureMode != 0)
                                        setMessage("Capture Selfie Image")
                                    else setMessage("Continue")
                                    setPositiveButton("OK", DialogInterface.OnClickListener { dialog, which ->
                                        dialog.dismiss()
                                        startLivenessByOption()
                                        // Starts right after the selfie step, so the document
                                        // result can arrive while the selfie is still running. The
                                        // polling in storeIdCardData waits for faceCaptured before
                                        // the summary is written.
                                        fetchDocumentData()
                                    })
                                    if (captureMode != 0)
                                        setNegativeButton("CANCEL", DialogInterface.OnClickListener { dialog, which ->
                                            livenessResult = "Facial Liveliness Failed"
                                            // Even when the selfie is declined, the document data
                                            // is still fetched, so a result gets stored.
                                            fetchDocumentData()
                                            dialog.dismiss()
                                        })
                                    show()
                                }
                            }
                        } else {
                            activity?.runOnUiThread(Runnable {
                                if (error.errorCode == -20) {
                                    retryAfterError()
                                } else {
                                    AlertDialog.Builder(hostActivity!!).apply {
                                        setTitle("Error")
                                        setMessage(error.errorDescription)
                                        setPositiveButton("OK", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                                        show()
                                    }
                                }
                            })
                        }
                    }

                })
    }

    /**
     * Creates a health-card instance and uploads only the stored front image to it, then fetches
     * the health-card data. When creation or upload fails, nothing follows.
     */
    private fun createHealthCardInstance() {
        val idOptions = IdOptions()
        idOptions.cardSide = CardSide.Front
        idOptions.isHealthCard = true
        idOptions.isRetrying = false
        val data = IdData()
        data.image = frontImage!!.image
        NorrilinDocumentProcessor.createInstance(idOptions, object : CreateInstanceListener {
            override fun instanceCreated(instanceId: String?, error: Error?) {
                if (error == null) {
                    this@KycDetailsSubmissionFragment.instanceId = instanceId
                    NorrilinDocumentProcessor.uploadImage(instanceId, data, idOptions, object : UploadImageListener {
                        override fun imageUploaded(error: Error?, classification: Classification?) {
                            if (error == null) {
                                fetchHealthCardData()
                            }
                        }
                    })
                }
            }
        })
    }

    /**
     * Asks for health-card data with the health-card flag set. The result is cast to
     * HealthInsuranceCardResult, serialized into the formatted string, and stored with the card
     * images that the result returns. The server instance is then deleted, and the delete outcome
     * is not used.
     */
    fun fetchHealthCardData() {
        NorrilinDocumentProcessor.getData(instanceId, true,
                object : GetDataListener {
                    override fun processingResultReceived(result: ProcessingResult?) {
                        activity?.runOnUiThread { }
                        if (result != null && result.error == null) {
                            val hic = result as HealthInsuranceCardResult
                            val gson = CommonUtils.stringFromResult(hic)
                            storeHealthCardData(null, null, null, hic.frontImage, hic.backImage, null, null, gson)
                            NorrilinDocumentProcessor.deleteInstance(hic.instanceID, DeleteType.MedicalCard, object : DeleteListener {
                                override fun instanceDeleted(success: Boolean) {
                                }
                            })
                        } else {
                            AlertDialog.Builder(hostActivity!!).apply {
                                setTitle("Error")
                                if (result != null)
                                    setMessage(result.error.errorDescription)
                                else setMessage("Could not get health card data")
                                setPositiveButton("OK", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                                show()
                            }
                        }
                    }

                })
    }

    /**
     * Calls cleanup first, so no field from an earlier result stays next to this health card's
     * fields. It marks the data as a health card.
     */
    fun storeHealthCardData(dateOfBirth: String?, dateOfExpiry: String?, documentNumber: String?, frontImage: Bitmap?, backImage: Bitmap?, faceImage: Bitmap?, signImage: Bitmap?, formattedString: String?) {
        ProcessedData.cleanup()
        ProcessedData.frontImage = frontImage
        ProcessedData.backImage = backImage
        ProcessedData.faceImage = faceImage
        ProcessedData.signImage = signImage
        ProcessedData.dateOfBirth = dateOfBirth
        ProcessedData.dateOfExpiry = dateOfExpiry
        ProcessedData.documentNumber = documentNumber
        ProcessedData.isHealthCard = true
        ProcessedData.formattedString = formattedString

    }

    /**
     * Stores the ID result in ProcessedData after cleanup, including the selfie from
     * capturedFaceImage. For documents other than health cards, a thread waits until processing
     * and faceCaptured are both false and then puts the liveness and face-match lines in front of
     * formattedString. For example, with livenessResult "Facial Liveliness: live" the summary
     * starts with that line, then the face-match line, then formattedString.
     */
    fun storeIdCardData(dateOfBirth: String?, dateOfExpiry: String?, documentNumber: String?, frontImage: Bitmap?, backImage: Bitmap?, faceImage: Bitmap?, signImage: Bitmap?, formattedString: String?, cardType: String) {
        ProcessedData.cleanup()
        ProcessedData.frontImage = frontImage
        ProcessedData.backImage = backImage
        ProcessedData.faceImage = faceImage
        ProcessedData.capturedFaceImage = capturedFaceImage
        ProcessedData.signImage = signImage
        ProcessedData.dateOfBirth = dateOfBirth
        ProcessedData.dateOfExpiry = dateOfExpiry
        ProcessedData.documentNumber = documentNumber
        ProcessedData.cardType = cardType
        if (!healthInsuranceCard) {
            thread {
                while (processing || faceCaptured) {
                    Thread.sleep(100)
                }

                activity?.runOnUiThread {
                    faceMatchResult = if (faceMatchResult == null) "Facial Match Failed" else faceMatchResult

                    ProcessedData.formattedString = "${livenessResult
                            ?: "No Liveness Test Performed"}${System.lineSeparator()}$faceMatchResult${System.lineSeparator()}$formattedString"
                }
            }
        } else {
            ProcessedData.formattedString = formattedString

        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * The selected position becomes captureMode directly, so position 0 disables the selfie step.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        captureMode = position
    }

    /**
     * Clears the camera's stored barcode before each capture, so no barcode from an earlier
     * capture is carried over. It opens the document camera with request code 1, using the current
     * auto-capture setting.
     */
    fun launchDocumentCamera() {
        CapturedImage.barcodeString = null
        startActivityForResult(Intent(hostActivity, NorrilinCameraActivity::class.java).apply {
            putExtra(Constants.NORRILIN_EXTRA_CAMERA_OPTIONS, NorrilinCameraOptions.DocumentCameraOptionsBuilder()
                    .setAutoCapture(autoCapture)
                    .build())
        }, 1)
    }

    /**
     * The array is sized from the file length before reading, so a file that is missing or cannot
     * be read gives zeros or an empty array instead of an exception. A single read call fills the
     * buffer. A null path throws in the File constructor before the try block.
     */
    private fun readFileBytes(path: String?): ByteArray {
        val file = File(path)
        val cardBytes = ByteArray(file.length().toInt())
        val buf: BufferedInputStream
        try {
            buf = BufferedInputStream(FileInputStream(file))
            buf.read(cardBytes, 0, cardBytes.size)
            buf.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return cardBytes
    }

    /**
     * Initialization needs prefsManager, because initializeNorrilin reads the credentials from it.
     * Storage permissions are requested with code 99 only when read access is missing. Success is
     * recorded on the UI thread, and failure shows a generic dialog.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = (context as AppCompatActivity)
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(hostActivity!!, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 99)
        }
        prefsManager = SharedPrefsManager.getInstance(context)
        initializeNorrilin(object : INorrilinPackageCallback {
            override fun onInitializeSuccess() {
                activity?.runOnUiThread(Runnable {
                    norrilinInitialized = true
                })
            }

            override fun onInitializeFailed(error: List<Error>) {
                activity?.runOnUiThread {
                    AlertDialog.Builder(context).apply {
                        setTitle("Error")
                        setMessage("Could not initialize")
                        setPositiveButton("OK", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                        show()
                    }
                }
            }
        })

    }

    /**
     * Binds the views and sets passport as the default document with three attempts. onAttach has
     * already set prefsManager, which the country check needs. United States users see both the
     * SSN and identification options. Everyone else sees only identification.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var view = inflater.inflate(R.layout.fragment_kycdetails_submission, container, false)
        maxAttempts = 3
        frontImageView = view.findViewById(R.id.user_front_image)
        backImageView = view.findViewById(R.id.user_back_image)
        selfieImageView = view.findViewById(R.id.user_selfi_image)
        passportCheck = view.findViewById(R.id.cb_passport)
        driversLicenseCheck = view.findViewById(R.id.cb_drivers_licence)
        governmentIdCheck = view.findViewById(R.id.cb_governmentId)
        identificationRadio = view.findViewById(R.id.rb1)
        ssnRadio = view.findViewById(R.id.rb2)
        identificationLayout = view.findViewById(R.id.ll_identification)
        ssnLayout = view.findViewById(R.id.ll_ssn)
        topLayout = view.findViewById(R.id.ll_top)
        messageText = view.findViewById(R.id.tvMessage)
        optionGroup = view.findViewById(R.id.rg)
        statusText = view.findViewById(R.id.tv_status)
        ssnField = view.findViewById(R.id.et_ssn)
        continueButton = view.findViewById(R.id.btn_continue)
        backLayout = view.findViewById(R.id.fl_back)
        backLabel = view.findViewById(R.id.tvback)
        noteText = view.findViewById(R.id.tvNote)
        documentType = "PASSPORT"
        passportSelected = true
        var autoCaptureSwitch = view.findViewById<Switch>(R.id.autoCaptureSwitch)
        autoCaptureSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            autoCapture = isChecked
        }
        if (prefsManager!!.userCountry == "United States") {
            ssnRadio?.visibility = View.VISIBLE
            identificationRadio?.visibility = View.VISIBLE
            identificationRadio?.setBackgroundResource(R.drawable.bg_blue)
        }
        else
        {ssnRadio?.visibility = View.GONE
            identificationRadio?.visibility = View.VISIBLE
            identificationRadio?.setBackgroundResource(R.drawable.round_border_green)
            }
        // Only one section shows at a time. rb1 shows identification and rb2 shows the SSN field.
        optionGroup!!.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId)
            {
                R.id.rb1 -> {identificationLayout?.visibility = View.VISIBLE
                    ssnLayout?.visibility = View.GONE}
                R.id.rb2 -> {identificationLayout?.visibility = View.GONE
                    ssnLayout?.visibility = View.VISIBLE}
            }
        }
        continueButton!!.setOnClickListener {
            onContinueClicked()
        }
        passportCheck!!.setOnClickListener { onDocumentTypeSelected(it) }
        governmentIdCheck!!.setOnClickListener { onDocumentTypeSelected(it) }
        driversLicenseCheck!!.setOnClickListener { onDocumentTypeSelected(it) }

        frontImageView!!.setOnClickListener {
            frontImageClicked(it) }
        backImageView!!.setOnClickListener {
            backImageClicked(it) }
        selfieImageView!!.setOnClickListener { selfieImageClicked(it) }
        return view
    }

    /**
     * Sets awaitingBackImage in the OK handler before the camera opens, so the returned image is
     * treated as the back side.
     */
    fun backImageClicked(view: View) {
        activity?.runOnUiThread {
            AlertDialog.Builder(hostActivity!!).apply {
                setTitle("Message")
                setMessage(R.string.scan_back_side_id)
                setPositiveButton("OK", DialogInterface.OnClickListener { dialog, which ->
                    awaitingBackImage = true
                    dialog.dismiss()
                    captureSide = 2
                    launchDocumentCamera()
                })
                setNegativeButton("CANCEL", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                show()
            }
        }
    }

    /**
     * Needs a connection, because the front image starts server uploads. It clears all per-run
     * state and marks the next capture as the front side.
     */
    fun frontImageClicked(view: View) {
        if(isNetworkAvailable()) {
            awaitingBackImage = false
            resetState()
            launchDocumentCamera()
        }
        else
        {
            AlertDialog.Builder(hostActivity!!).apply {
                setTitle("Error")
                setMessage("No internet connection available.")
                setPositiveButton("OK", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                show()
            }
        }
    }

    /**
     * Returns true only when an active network exists and reports that it is connected.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = hostActivity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }


    /**
     * Acts as a single-choice group, where checking one box unchecks the other two. Any change of
     * type recycles the three bitmaps, clears the stored Base64 strings, and puts placeholders
     * back, so images of one document type are not kept for another. A passport hides the
     * back-image area.
     */
    fun onDocumentTypeSelected(view: View) {
        var checkbox = view as CheckBox
        if(passportCheck==checkbox)
        {
            passportSelected = true
            driversLicenseCheck?.isChecked = false
            governmentIdCheck?.isChecked = false
            passportCheck?.isChecked = true
            backLayout?.visibility = View.GONE
            backLabel?.visibility = View.GONE
            frontBitmap?.recycle()
            prefsManager?.savefrontBaseString("")
            backBitmap?.recycle()
            prefsManager?.saveBackBaseString("")
            faceBitmap?.recycle()
            prefsManager?.saveFaceBaseString("")
            frontImageView?.setImageResource(R.drawable.kyc)
            backImageView?.setImageResource(R.drawable.kyc)
            selfieImageView?.setImageResource(R.drawable.kyc)

            documentType = "PASSPORT"
        }
        if(governmentIdCheck==checkbox)
        {
            passportSelected = false
            driversLicenseCheck?.isChecked = false
            governmentIdCheck?.isChecked = true
            passportCheck?.isChecked = false
            backLayout?.visibility = View.VISIBLE
            backLabel?.visibility = View.VISIBLE
            frontBitmap?.recycle()
            prefsManager?.savefrontBaseString("")
            backBitmap?.recycle()
            prefsManager?.saveBackBaseString("")
            faceBitmap?.recycle()
            prefsManager?.saveFaceBaseString("")
            frontImageView?.setImageResource(R.drawable.kyc)
            backImageView?.setImageResource(R.drawable.kyc)
            selfieImageView?.setImageResource(R.drawable.kyc)
            documentType = "GOVERNMENT_ID"
        }
        if(driversLicenseCheck==checkbox)
        {
            passportSelected = false
            driversLicenseCheck?.isChecked = true
            governmentIdCheck?.isChecked = false
            passportCheck?.isChecked = false
            backLayout?.visibility = View.VISIBLE
            backLabel?.visibility = View.VISIBLE
            frontBitmap?.recycle()
            prefsManager?.savefrontBaseString("")
            backBitmap?.recycle()
            prefsManager?.saveBackBaseString("")
            faceBitmap?.recycle()
            prefsManager?.saveFaceBaseString("")
            frontImageView?.setImageResource(R.drawable.kyc)
            backImageView?.setImageResource(R.drawable.kyc)
            selfieImageView?.setImageResource(R.drawable.kyc)
            documentType = "DRIVERS_LICENSE"
        }
    }

    /**
     * A selfie tap always uses FacialLivenessActivity, whatever captureMode is set.
     */
    fun selfieImageClicked(view: View) {
        startFacialLiveness(6)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The callback holds the fragment only through a weak reference, so the fragment can be
     * collected while the request is pending.
     */
    fun fetchDocumentData()
    {
        NorrilinDocumentProcessor.getData(instanceId, false,
                GetDataCallback(this))
    }

    fun isPassportSelected(): Boolean {
        return passportSelected
    }

    /**
     * Clears the results, instance and flags of one capture run before a new front capture. The
     * views and bitmaps on screen are left as they are.
     */
    fun resetState() {
        faceMatchResult = null
        frontImage = null
        backImage = null
        capturedFaceImage = null
        signImage = null
        livenessResult = null
        barcodeString = null
        faceCaptured = false
        isRetrying = false
        frontPending = true
        instanceId = null
        uploadCount = 0
    }

    /**
     * Stores the front image as a JPEG at quality 50. Flag 0 is Base64.DEFAULT, which inserts line
     * breaks, and the replace call removes them so the stored string has none.
     */
    fun saveFrontImageString() {
        try {
            if (frontBitmap != null) {
                val baos = ByteArrayOutputStream()
                frontBitmap?.compress(Bitmap.CompressFormat.JPEG, 50, baos)
                var signFront = Base64.encodeToString(baos.toByteArray(),0)
                var finalSignFront = signFront.replace("\n", "")
                prefsManager?.savefrontBaseString(finalSignFront)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * NO_WRAP already gives a string without line breaks, so the replace call leaves it unchanged.
     */
    private fun saveFaceImageString() {
        try {
            if (faceBitmap != null) {
                val baos = ByteArrayOutputStream()
                faceBitmap?.compress(Bitmap.CompressFormat.JPEG, 50, baos)
                var signFront = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
                var finalSignFront = signFront.replace("\n", "")
                prefsManager?.saveFaceBaseString(finalSignFront)
            }
        }
        catch (e:Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * Uses the same JPEG quality and encoding as the face image. A null backBitmap leaves the
     * stored string as it was.
     */
    private fun saveBackImageString() {
        try {
            if (backBitmap!=null) {
                val baos = ByteArrayOutputStream()
                backBitmap?.compress(Bitmap.CompressFormat.JPEG, 50, baos)
                var signFront = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
                var finalSignFront = signFront.replace("\n", "")
                prefsManager?.saveBackBaseString(finalSignFront)
            }
        }
        catch (e:Exception)
        {
            e.printStackTrace()
        }
    }


    fun setSsnVisible(visible: Boolean) {
        ssnRadio?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Sends HTTP Basic authentication built from username:password in Base64 with caching turned
     * off, and decodes the response body into a bitmap. A null url or credential returns null.
     * Since Android forbids network access on the main thread, callers must run this elsewhere,
     * and IOException reaches the caller.
     */
    @Throws(IOException::class)
    fun downloadImage(url: String?, credential: Credential?): Bitmap? {
        if (url != null && credential != null) {
            val urlConnection = URL(url).openConnection() as HttpURLConnection
            val auth = credential.username + ":" + credential.password
            urlConnection.setRequestProperty("Authorization", "Basic " + String(Base64.encode(auth.toByteArray(), Base64.NO_WRAP)))
            urlConnection.useCaches = false
            urlConnection.connect()
            return BitmapFactory.decodeStream(urlConnection.inputStream)

        }
        return null
    }

    /**
     * A null argument keeps the current count. Counts 0, 1 and 2 set maxAttempts to 3, 2 and 1.
     * For example, a count of 1 makes the warning say 2 attempts. Any other count leaves
     * maxAttempts as it was.
     */
    fun setAttemptCount(initialAttemptCount: Int?) {
        initialAttemptCount?.let {
            attemptCount = initialAttemptCount
        }
        when (attemptCount) {
            0 -> maxAttempts = 3
            1 -> maxAttempts = 2
            2 -> maxAttempts = 1
        }
    }

    private fun initializeNorrilin(callback: INorrilinPackageCallback) {
        try {
            val userName = prefsManager?.norrilinUserName
            val password = prefsManager?.norrilinPassword
            // Norrilin credentials and endpoint come from shared preferences. They must be stored
            // before this fragment attaches.
            Credential.init(userName,password,"","https://frm.norrilin.net",
                    prefsManager?.norrilinEndPoint,"https://medicscan.norrilin.net",
                    "https://us.passlive.norrilin.net",
                    "https://acas.norrilin.net",
                    "https://ozone.norrilin.net")
            // Starts the image processing and e-chip packages. The inner callback decides whether
            // the caller is told about success.
            NorrilinInitializer.initialize(null,hostActivity!!,
                    listOf<INorrilinPackage>(ImageProcessorInitializer(),EchipInitializer() ),object:INorrilinPackageCallback{
                override fun onInitializeSuccess() {
                    // Success is passed on only when no subscription is set. In that case captured
                    // images are handled locally (captureEnabled). With a subscription, the
                    // caller's callback is never invoked and norrilinInitialized stays false.
                    if (Credential.get().subscription.isNullOrEmpty()) {
                        captureEnabled = true
                        callback.onInitializeSuccess()
                    }
                }

                override fun onInitializeFailed(error: List<Error>) {
                    callback.onInitializeFailed(error)
                }

            })
        } catch (e: NorrilinException) {
            // An exception thrown during setup is logged and shown in a dialog. The caller's
            // callback is not called.
            Log.e("Norrilin Error", e.toString())
            AlertDialog.Builder(hostActivity!!).apply {
                setTitle("Error")
                setMessage(e.toString())
                setPositiveButton("OK", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                show()
            }
        }
    }

    fun retryAfterError() {
    }

    /**
     * Receives the ID-card result for fetchDocumentData. If the fragment has been collected, it
     * throws NullPointerException. On success it stores the fragment's own bitmaps and document
     * type, not fields from the result, so the images shown on screen are what gets stored. Errors
     * are shown on the UI thread.
     */
    class GetDataCallback(norrilinFragment: KycDetailsSubmissionFragment) : GetDataListener {
        private val norrilinFragment = WeakReference(norrilinFragment)
        override fun processingResultReceived(result: ProcessingResult?) {
            with(norrilinFragment.get() ?: throw NullPointerException()) {
                if (result != null && result.error == null) {
                    storeIdCardData(null, null, null, frontBitmap, backBitmap,
                            capturedFaceImage, signImage, null, documentType ?: "")
                } else {
                    activity?.runOnUiThread {
                        AlertDialog.Builder(hostActivity!!).apply {
                            setTitle("Error")
                            if (result != null)
                                setMessage(result.error.errorDescription)
                            else setMessage("Could not get Id card data. Please try again.")
                            setPositiveButton("OK", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                            show()
                        }
                    }
                }
            }
        }
    }
}
