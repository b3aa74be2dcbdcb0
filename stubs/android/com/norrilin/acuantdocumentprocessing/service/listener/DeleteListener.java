// Stand-in for the identity SDK's instance deletion listener (vendor code the tree lacks).
package com.norrilin.acuantdocumentprocessing.service.listener;

public interface DeleteListener {
    void instanceDeleted(boolean success);
}
