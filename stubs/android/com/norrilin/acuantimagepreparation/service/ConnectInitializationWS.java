// Stand-in for the identity SDK's subscription check at the document server (vendor code the tree
// lacks), part of its licence gate: it always refuses (401), so NorrilinImagePreparation reports
// its initialization failure.
package com.norrilin.acuantimagepreparation.service;

import android.os.AsyncTask;

public class ConnectInitializationWS extends AsyncTask<Object, Void, Void> {

    private NetworkListener listener;

    public ConnectInitializationWS(String username, String password, String subscription, String idEndpoint) {

    }

    public void setListener(NetworkListener listener) {
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(Object... params) {
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (listener != null) {
            listener.networkRequestCompleted("Unauthorized", 401);
        }
    }
}
