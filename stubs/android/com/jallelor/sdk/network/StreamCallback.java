// Stand-in for the face-streaming SDK's download callback (network/ApiClient's image loader).
package com.jallelor.sdk.network;

import java.io.InputStream;

public interface StreamCallback {
    void onSuccess(InputStream inputStream);

    void onError(Exception e);
}
