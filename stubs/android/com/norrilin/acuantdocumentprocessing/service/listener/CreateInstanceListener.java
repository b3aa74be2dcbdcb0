// Stand-in for the identity SDK's instance creation listener (vendor code the tree lacks).
package com.norrilin.acuantdocumentprocessing.service.listener;

import com.norrilin.acuantcommon.model.Error;

public interface CreateInstanceListener {
    void instanceCreated(String instanceId, Error error);
}
