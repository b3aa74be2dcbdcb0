/*
 * Defines the outcome and error categories of a passive liveness check and starts that check off
 * the main thread. startCheck hands the request data and listener to a PassiveLivenessTask and
 * starts it, while LivenessResponse maps reply strings onto these enums.
 */
package liveness.passive

import android.annotation.SuppressLint
import android.os.AsyncTask
import android.os.Build
import liveness.passive.result.PassiveLivenessData
import app.liveness.upload.PassiveLivenessListener
import app.liveness.upload.PassiveLivenessTask

class PassiveLiveness {
    enum class LivenessResult {
        Error,
        PoorQuality,
        Live,
        NotLive
    }

    enum class ErrorCode {
        Unknown,
        FaceTooClose,
        FaceNotFound,
        FaceTooSmall,
        FaceAngleTooLarge,
        FailedToReadImage,
        InvalidRequest,
        InvalidRequestSettings,
        Unauthorized,
        NotFound,
        InternalError,
        InvalidJson,
    }

    companion object Launcher {
        @SuppressLint("ObsoleteSdkInt")
        fun startCheck(passiveLivenessData: PassiveLivenessData, listener: PassiveLivenessListener) {
            val task = PassiveLivenessTask(passiveLivenessData, listener)
            // executeOnExecutor exists only from API level 11, so older devices fall back to
            // execute(); the thread pool executor lets several tasks run at once.
            if (Build.VERSION.SDK_INT >= 11) {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            } else {
                task.execute()
            }
        }
    }
}
