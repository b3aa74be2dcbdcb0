// Stand-in for the identity SDK's document processing mode (vendor code the tree lacks).
package com.norrilin.acuantcommon.type;

public enum ProcessingMode {
    Default, DataCapture, Authentication
}
