/*
 * Starts an asynchronous facial match by wrapping the data and the optional listener in a
 * FacialMatchWS task and running it, and returns before that task finishes.
 */
package com.norrilin.acuantfacematchsdk

import android.os.AsyncTask
import android.os.Build
import com.norrilin.acuantfacematchsdk.model.FacialMatchData
import com.norrilin.acuantfacematchsdk.service.FacialMatchListener
import com.norrilin.acuantfacematchsdk.service.FacialMatchWS

class NorrilinFaceMatch {

    companion object {
        @JvmStatic
        fun processFacialMatch(facialData: FacialMatchData, listener: FacialMatchListener?){
            val wsFacial = FacialMatchWS(facialData,listener)
            // On API 11 and above the task goes to the shared thread pool, and on older levels
            // plain execute is used.
            if (Build.VERSION.SDK_INT >= 11) {
                wsFacial.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
            else {
                wsFacial.execute()
            }
        }
    }
}
