/*
 * Offers static entry points for a facial capture flow: fetch starts a SetupTask with the
 * listener, submitToken starts a CaptureTask with a token, user id and optional listener, and
 * createIntent builds the Intent that opens FacialCaptureActivity from a setup result. Both tasks
 * run on the AsyncTask thread pool.
 */
package norrilin.facial

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import app.facial.network.CaptureListener
import app.facial.network.CaptureTask
import app.facial.network.SetupListener
import app.facial.network.SetupTask
import app.facial.result.FacialSetupResult
import com.norrilin.acuantipliveness.facialcapture.activity.FacialCaptureActivity

class FacialCapture {
    companion object Launcher {
        fun fetch(listener: SetupListener) {
            SetupTask(listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }

        fun submitToken(token: String, userId: String, listener: CaptureListener?) {
            CaptureTask(token, userId, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }

        fun createIntent(context: Context, setup: FacialSetupResult): Intent {
            // The launched activity can find these values only under the same fixed keys; note
            // that apiEndpoint travels as ipUrl and isAllowScreenshots as ipScreenshots.
            val intent = Intent(context, FacialCaptureActivity::class.java)
            intent.putExtra("apiKey", setup.apiKey)
            intent.putExtra("token", setup.token)
            intent.putExtra("userId", setup.userId)
            intent.putExtra("ipUrl", setup.apiEndpoint)
            intent.putExtra("ipScreenshots", setup.isAllowScreenshots)
            return intent
        }
    }
}
