/*
 * Offers static entry points for document processing: creating an instance, deleting it, fetching
 * its data and uploading an image. Each call starts an AsyncTask on the shared thread-pool
 * executor and returns at once, and the outcome reaches the caller only through the listener it
 * passes in. getData for non-medical cards and uploadImage read Credential.get(), so
 * Credential.init has to run before them. A typical run creates an instance, uploads images to its
 * instance ID, reads the data, then deletes the instance.
 */
package com.norrilin.acuantdocumentprocessing;

import android.os.AsyncTask;

import com.norrilin.acuantcommon.model.Credential;
import com.norrilin.acuantdocumentprocessing.helper.NorrilinDocumentUploadHelper;
import com.norrilin.acuantdocumentprocessing.model.DeleteType;
import com.norrilin.acuantdocumentprocessing.model.IdData;
import com.norrilin.acuantdocumentprocessing.model.IdOptions;
import com.norrilin.acuantdocumentprocessing.service.ConnectCreateInstaceService;
import com.norrilin.acuantdocumentprocessing.service.DeleteHealthInsuranceInstanceService;
import com.norrilin.acuantdocumentprocessing.service.DeleteInstanceService;
import com.norrilin.acuantdocumentprocessing.service.GetDataService;
import com.norrilin.acuantdocumentprocessing.service.HealthInsuranceGetDataService;
import com.norrilin.acuantdocumentprocessing.service.UploadImageService;
import com.norrilin.acuantdocumentprocessing.service.listener.CreateInstanceListener;
import com.norrilin.acuantdocumentprocessing.service.listener.DeleteListener;
import com.norrilin.acuantdocumentprocessing.service.listener.GetDataListener;
import com.norrilin.acuantdocumentprocessing.service.listener.UploadImageListener;

public class NorrilinDocumentProcessor {

    private NorrilinDocumentProcessor() {

    }

    /*
     * Creates an instance based on the given options
     **/
    public static void createInstance(IdOptions input, final CreateInstanceListener listener) {
        // executeOnExecutor with THREAD_POOL_EXECUTOR lets these tasks run in parallel, while
        // plain execute would queue them one after another on the serial executor.
        new ConnectCreateInstaceService(input, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /*
     * Deletes the ID or medical card instance with the given instance ID
     **/
    public static void deleteInstance(final String instanceID, DeleteType type, final DeleteListener listener) {
        // A type that is neither ID nor MedicalCard, including null, starts no task, and the
        // listener is never called.
        if (type == DeleteType.ID) {
            new DeleteInstanceService(instanceID, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else if (type == DeleteType.MedicalCard) {
            new DeleteHealthInsuranceInstanceService(instanceID, listener).executeOnExecutor
                    (AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /*
     * Gets data based on given instance ID
     **/
    public static void getData(final String instanceID, boolean medical, final
    GetDataListener listener) {
        // Medical cards use the health service with only the instance ID. Other documents also
        // receive the current shared credential.
        if (medical) {
            new HealthInsuranceGetDataService(instanceID, listener).executeOnExecutor
                    (AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            new GetDataService(instanceID, Credential.get(), listener).executeOnExecutor
                    (AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /*
     * Scales the given image for the processing mode and uploads it with IdOptions (options)
     * to the specified Instance (instanceID)
     **/
    public static void uploadImage(final String instanceID, IdData input, IdOptions options,
                                   final UploadImageListener listener) {
        // Scaling runs on the calling thread before the task starts and replaces input.image, so
        // the caller's IdData holds the scaled image afterwards. Credential.get() must already be
        // initialized, since its auth field is read here.
        input.image = NorrilinDocumentUploadHelper.scaleImage(input.image, Credential.get().auth
                .getProcessingMode());
        new UploadImageService(options, instanceID, input, listener).executeOnExecutor
                (AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
