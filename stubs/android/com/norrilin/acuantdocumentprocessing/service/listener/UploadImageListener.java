// Stand-in for the identity SDK's image upload listener (vendor code the tree lacks).
package com.norrilin.acuantdocumentprocessing.service.listener;

import com.norrilin.acuantcommon.model.Error;
import com.norrilin.acuantdocumentprocessing.model.Classification;

public interface UploadImageListener {
    void imageUploaded(Error error, Classification classification);
}
