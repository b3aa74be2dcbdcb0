/*
 * Callback for handing a single message string to a display.
 */
package com.galvalio.controllers.fragments.czprimemarket;

public interface MessageView {
    void showMessage(String message);
}
