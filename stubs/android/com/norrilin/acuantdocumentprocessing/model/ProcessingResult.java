// Stand-in for the identity SDK's document processing result (vendor code the tree lacks).
package com.norrilin.acuantdocumentprocessing.model;

import com.norrilin.acuantcommon.model.Error;

public class ProcessingResult {
    public Error error;
}
