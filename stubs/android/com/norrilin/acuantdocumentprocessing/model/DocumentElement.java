// Stand-in for the identity SDK's document region model (vendor code the tree lacks); the app reads
// none of its fields.
package com.norrilin.acuantdocumentprocessing.model;

import org.json.JSONObject;

public class DocumentElement {

    private DocumentElement() {

    }

    public static DocumentElement initWithJSONObject(JSONObject dictionary) {
        return new DocumentElement();
    }
}
