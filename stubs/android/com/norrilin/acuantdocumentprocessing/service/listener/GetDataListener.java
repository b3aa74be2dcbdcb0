// Stand-in for the identity SDK's document data listener (vendor code the tree lacks).
package com.norrilin.acuantdocumentprocessing.service.listener;

import com.norrilin.acuantdocumentprocessing.model.ProcessingResult;

public interface GetDataListener {
    void processingResultReceived(ProcessingResult result);
}
