/*
 * Turns a JSON reply string into a LivenessResponse whose nullable fields are set only when the
 * matching key is present. The top-level keys LivenessResult, TransactionId, ErrorCode and Error
 * are read independently, so one reply can carry both a result and an error code. Any
 * JSONException discards everything parsed so far and returns a fresh response marked Error with
 * InvalidJson.
 */
package liveness.passive.result

import liveness.passive.PassiveLiveness.ErrorCode
import liveness.passive.PassiveLiveness.LivenessResult
import org.json.JSONException
import org.json.JSONObject

class LivenessResponse {
    var result: LivenessResult? = null
    var transactionId: String? = null
    private var score: Int? = null
    var error: String? = null
    var errorCode: ErrorCode? = null

    fun setScore(value: Int) {
        score = value
    }

    companion object Parser {
        fun parse(jsonString: String?): LivenessResponse {
            val livenessResponse = LivenessResponse()
            try {
                val jsonObject = JSONObject(jsonString)
                // A missing or JSON-null LivenessResult object leaves result and score unset, and
                // so does an object without LivenessAssessment.
                if (jsonObject.has("LivenessResult") && !jsonObject.isNull("LivenessResult")) {
                    val rawjsonObject = jsonObject.getJSONObject("LivenessResult")
                    if (rawjsonObject.has("Score")) {
                        // getInt throws when Score is not numeric, so
                        // {"LivenessResult":{"Score":"abc"}} lands in the catch and yields Error
                        // with InvalidJson.
                        val score: Int = rawjsonObject.getInt("Score")
                        livenessResponse.setScore(score)
                    }
                    if (rawjsonObject.has("LivenessAssessment")) {
                        val livenessAssessment: String? = rawjsonObject.getString("LivenessAssessment")
                        // Only the exact strings Live, NotLive and PoorQuality map to their enum
                        // values; any other text, such as "Unknown", becomes LivenessResult.Error.
                        when (livenessAssessment) {
                            "Live" -> livenessResponse.result = LivenessResult.Live
                            "NotLive" -> livenessResponse.result = LivenessResult.NotLive
                            "PoorQuality" -> livenessResponse.result = LivenessResult.PoorQuality
                            else -> livenessResponse.result = LivenessResult.Error
                        }
                    }
                }
                if (jsonObject.has("TransactionId")) {
                    livenessResponse.transactionId = jsonObject.getString("TransactionId")
                }
                if (jsonObject.has("ErrorCode")) {
                    val errorCode: String? = jsonObject.getString("ErrorCode")
                    if (errorCode != null) {
                        // Names are matched case-sensitively, so "FaceTooClose" gives FaceTooClose
                        // while "faceTooClose", "Timeout" or even "InvalidJson" give Unknown,
                        // because InvalidJson is set only by the catch below.
                        when (errorCode) {
                            "FailedToReadImage" -> livenessResponse.errorCode = ErrorCode.FailedToReadImage
                            "FaceNotFound" -> livenessResponse.errorCode = ErrorCode.FaceNotFound
                            "FaceTooClose" -> livenessResponse.errorCode = ErrorCode.FaceTooClose
                            "FaceTooSmall" -> livenessResponse.errorCode = ErrorCode.FaceTooSmall
                            "FaceAngleTooLarge" -> livenessResponse.errorCode = ErrorCode.FaceAngleTooLarge
                            "InvalidRequest" -> livenessResponse.errorCode = ErrorCode.InvalidRequest
                            "InvalidRequestSettings" -> livenessResponse.errorCode = ErrorCode.InvalidRequestSettings
                            "Unauthorized" -> livenessResponse.errorCode = ErrorCode.Unauthorized
                            "NotFound" -> livenessResponse.errorCode = ErrorCode.NotFound
                            "InternalError" -> livenessResponse.errorCode = ErrorCode.InternalError
                            else -> livenessResponse.errorCode = ErrorCode.Unknown
                        }
                    } else {
                        livenessResponse.errorCode = ErrorCode.Unknown
                    }
                }
                if (jsonObject.has("Error")) {
                    livenessResponse.error = jsonObject.getString("Error")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                // A new object is returned instead of the partly filled one, so values already
                // read before the failing key, such as a score, are dropped.
                return LivenessResponse().apply {
                    result = LivenessResult.Error
                    errorCode = ErrorCode.InvalidJson
                    error = "Json file Unreadable"
                }
            }
            return livenessResponse
        }
    }
}
