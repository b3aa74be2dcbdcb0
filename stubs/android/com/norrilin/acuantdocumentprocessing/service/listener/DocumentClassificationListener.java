// Stand-in for the identity SDK's document classification listener (vendor code the tree lacks).
package com.norrilin.acuantdocumentprocessing.service.listener;

import com.norrilin.acuantcommon.model.Error;
import com.norrilin.acuantdocumentprocessing.model.Classification;

public interface DocumentClassificationListener {
    void documentClassified(boolean success, Classification classification, Error error);
}
