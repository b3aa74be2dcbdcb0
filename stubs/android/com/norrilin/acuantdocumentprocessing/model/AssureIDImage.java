// Stand-in for the identity SDK's document image model (vendor code the tree lacks); the app reads
// none of its fields.
package com.norrilin.acuantdocumentprocessing.model;

import org.json.JSONObject;

public class AssureIDImage {

    private AssureIDImage() {

    }

    public static AssureIDImage initWithJSONObject(JSONObject dictionary) {
        return new AssureIDImage();
    }
}
