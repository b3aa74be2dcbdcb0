/*
 * Receives one ResponseObject from the statesbean package.
 */
package app.net.callbacks;

import com.galvalio.beans.statesbean.ResponseObject;

public interface StateCallback {
    void onResponse(ResponseObject response);
}
