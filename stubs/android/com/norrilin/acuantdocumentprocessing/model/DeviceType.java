// Stand-in for the identity SDK's device type model (vendor code the tree lacks); the app reads
// none of its fields.
package com.norrilin.acuantdocumentprocessing.model;

import org.json.JSONObject;

public class DeviceType {

    private DeviceType() {

    }

    public static DeviceType initWithJsonObject(JSONObject dictionary) {
        return new DeviceType();
    }
}
