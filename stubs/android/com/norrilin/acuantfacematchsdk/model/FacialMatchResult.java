// Stand-in for the identity SDK's face match result (vendor code the tree lacks); the app reads
// only its error.
package com.norrilin.acuantfacematchsdk.model;

import com.norrilin.acuantcommon.model.Error;

public class FacialMatchResult {
    public Error error;

    public static FacialMatchResult initWithJSONString(String json) {
        return new FacialMatchResult();
    }
}
