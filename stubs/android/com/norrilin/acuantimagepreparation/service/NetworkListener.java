// Stand-in for the identity SDK's network listener (vendor code the tree lacks).
package com.norrilin.acuantimagepreparation.service;

public interface NetworkListener {
    void networkRequestCompleted(String response, int responseCode);
}
