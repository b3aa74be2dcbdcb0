// Stand-in for the identity SDK's image-preparation initialization listener (vendor code the tree
// lacks).
package com.norrilin.acuantimagepreparation.service;

import com.norrilin.acuantcommon.model.Error;

public interface InitializationListener {
    void initializationFinished(Error error);
}
