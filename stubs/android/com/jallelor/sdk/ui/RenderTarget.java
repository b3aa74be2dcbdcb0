// Stand-in for the face-streaming SDK's offscreen render target: a framebuffer with a colour
// texture of the given size, made on the GL thread when first used.
package com.jallelor.sdk.ui;

import android.opengl.GLES20;

public class RenderTarget {

    private int width;
    private int height;
    private int framebufferId;
    private int textureId;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        if (textureId == 0) {
            int[] ids = new int[1];
            GLES20.glGenTextures(1, ids, 0);
            textureId = ids[0];
            GLES20.glGenFramebuffers(1, ids, 0);
            framebufferId = ids[0];
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    int getWidth() {
        return width;
    }

    int getHeight() {
        return height;
    }

    int getFramebufferId() {
        return framebufferId;
    }

    int getTextureId() {
        return textureId;
    }
}
