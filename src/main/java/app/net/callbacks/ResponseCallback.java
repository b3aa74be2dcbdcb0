/*
 * Receives one ResponseObject from the countrybean package.
 */
package app.net.callbacks;

import com.galvalio.beans.countrybean.ResponseObject;

public interface ResponseCallback {
    void onResponse(ResponseObject response);
}
