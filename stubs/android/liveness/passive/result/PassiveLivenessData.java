// Stand-in for the passive-liveness SDK's input (vendor code the tree lacks): the selfie is sent
// as given, uncropped.
package liveness.passive.result;

import android.graphics.Bitmap;

public class PassiveLivenessData {

    private final Bitmap image;

    public PassiveLivenessData(Bitmap image) {
        this.image = image;
    }

    public Bitmap getCroppedBitmap() {
        return image;
    }
}
