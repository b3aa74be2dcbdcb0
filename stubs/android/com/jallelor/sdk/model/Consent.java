// Stand-in for the face-streaming SDK's consent record, kept in the SDK's store; set by
// ui/dialog/ConsentDialog and reported with the capture variables.
package com.jallelor.sdk.model;

import com.jallelor.sdk.config.CameraConfig;

public class Consent {

    private final CameraConfig store;

    public Consent(CameraConfig store) {
        this.store = store;
    }

    public boolean isGiven() {
        return store.getBoolean("consent");
    }

    public void setGiven(boolean given) {
        store.putBoolean("consent", given);
    }
}
