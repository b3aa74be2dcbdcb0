// Stand-in for the identity SDK's alert action model (vendor code the tree lacks); the app reads
// none of its fields.
package com.norrilin.acuantdocumentprocessing.model;

import org.json.JSONObject;

public class Action {

    private Action() {

    }

    public static Action initWithJSONObject(JSONObject dictionary) {
        return new Action();
    }
}
