// Stand-in for the identity SDK's face match listener (vendor code the tree lacks).
package com.norrilin.acuantfacematchsdk.service;

import com.norrilin.acuantfacematchsdk.model.FacialMatchResult;

public interface FacialMatchListener {
    void facialMatchFinished(FacialMatchResult result);
}
