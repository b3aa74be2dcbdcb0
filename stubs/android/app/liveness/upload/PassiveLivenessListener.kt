// Stand-in for the passive-liveness SDK's result listener (vendor code the tree lacks).
package app.liveness.upload

import liveness.passive.result.LivenessResponse

interface PassiveLivenessListener {
    fun onLivenessResult(result: LivenessResponse)
}
