// Stand-in for the identity SDK camera's options (vendor code the tree lacks).
package com.norrilin.acuantcamera.camera;

import java.io.Serializable;

public class NorrilinCameraOptions implements Serializable {

    public final boolean autoCapture;

    private NorrilinCameraOptions(boolean autoCapture) {
        this.autoCapture = autoCapture;
    }

    public static class DocumentCameraOptionsBuilder {

        private boolean autoCapture;

        public DocumentCameraOptionsBuilder setAutoCapture(boolean autoCapture) {
            this.autoCapture = autoCapture;
            return this;
        }

        public NorrilinCameraOptions build() {
            return new NorrilinCameraOptions(autoCapture);
        }
    }
}
