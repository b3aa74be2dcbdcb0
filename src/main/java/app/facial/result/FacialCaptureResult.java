/*
 * Holds a liveness verdict and its image string as an immutable pair with value-based equals,
 * hashCode and toString.
 */
package app.facial.result;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the result of a facial capture
 */
public final class FacialCaptureResult {

    private final boolean isPassed;
    private final String frame;

    public FacialCaptureResult(boolean isPassed, String frame) {
        // Throws if frame is null, so getFrame never returns null.
        Intrinsics.checkParameterIsNotNull(frame, "frame");
        this.isPassed = isPassed;
        this.frame = frame;
    }

    public final String getFrame() {
        return frame;
    }

    public final boolean isPassed() {
        return isPassed;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FacialCaptureResult) {
                FacialCaptureResult other = (FacialCaptureResult) o;
                // Two results are equal only when both the verdict and the frame string match.
                if (this.isPassed == other.isPassed && Intrinsics.areEqual(this.frame, other.frame)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields as flag*31 + frame hash; for isPassed true and frame "" this gives
        // 1*31 + 0 = 31.
        int result = isPassed ? 1 : 0;
        int hash = result * 31;
        String frame = this.frame;
        result = hash + (frame != null ? frame.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FacialCaptureResult(isPassed=" + isPassed + ", frame=" + frame + ")";
    }

}
