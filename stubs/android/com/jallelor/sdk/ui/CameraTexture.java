// Stand-in for the face-streaming SDK's camera texture: the external (OES) GL texture the camera
// preview streams into; it stays bound on texture unit 0 for the first shader pass.
package com.jallelor.sdk.ui;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

public class CameraTexture {

    private int textureId;

    public void create() {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        textureId = ids[0];
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
    }

    public int getTextureId() {
        return textureId;
    }
}
