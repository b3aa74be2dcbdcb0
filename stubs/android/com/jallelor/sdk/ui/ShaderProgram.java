// Stand-in for the face-streaming SDK's shader pass: a GL program built from two raw shader
// resources that draws a full-screen quad (attributes aPosition, aTexCoord; sampler uTexture on
// unit 0: the input target's texture, or the camera's external texture for a camera-input pass)
// into the output target, or onto the screen for the last or an onscreen pass, setting the
// named float, vec2, vec3 and mat4 uniforms whenever they are marked dirty.
package com.jallelor.sdk.ui;

import android.content.Context;
import android.opengl.GLES20;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.Map;

public class ShaderProgram {

    private static final float[] QUAD = {
            -1f, -1f, 0f, 0f,
            1f, -1f, 1f, 0f,
            -1f, 1f, 0f, 1f,
            1f, 1f, 1f, 1f};

    public boolean uniformsDirty;

    private final Map<String, Float> floatUniforms = new HashMap<>();
    private final Map<String, Float[]> vec2Uniforms = new HashMap<>();
    private final Map<String, Float[]> vec3Uniforms = new HashMap<>();
    private final Map<String, float[]> matrixUniforms = new HashMap<>();
    private final FloatBuffer quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(QUAD);
    private int program;
    private boolean offscreen;
    private boolean cameraInput;

    public void load(int vertexResource, int fragmentResource, Context context, boolean offscreen, boolean cameraInput) throws IOException {
        this.offscreen = offscreen;
        this.cameraInput = cameraInput;
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, read(context, vertexResource)));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, read(context, fragmentResource)));
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] == 0) throw new IllegalStateException(GLES20.glGetProgramInfoLog(program));
    }

    private static String read(Context context, int resource) throws IOException {
        try (InputStream in = context.getResources().openRawResource(resource)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) throw new IllegalStateException(GLES20.glGetShaderInfoLog(shader));
        return shader;
    }

    public Map<String, Float> getFloatUniforms() {
        return floatUniforms;
    }

    public Map<String, Float[]> getVec2Uniforms() {
        return vec2Uniforms;
    }

    public Map<String, Float[]> getVec3Uniforms() {
        return vec3Uniforms;
    }

    public Map<String, float[]> getMatrixUniforms() {
        return matrixUniforms;
    }

    public void draw(RenderTarget input, RenderTarget output, boolean last) {
        GLES20.glUseProgram(program);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, last || !offscreen ? 0 : output.getFramebufferId());
        GLES20.glViewport(0, 0, output.getWidth(), output.getHeight());
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        if (!cameraInput) GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, input.getTextureId());
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
        if (uniformsDirty) {
            for (Map.Entry<String, Float> u : floatUniforms.entrySet())
                GLES20.glUniform1f(GLES20.glGetUniformLocation(program, u.getKey()), u.getValue());
            for (Map.Entry<String, Float[]> u : vec2Uniforms.entrySet())
                GLES20.glUniform2f(GLES20.glGetUniformLocation(program, u.getKey()), u.getValue()[0], u.getValue()[1]);
            for (Map.Entry<String, Float[]> u : vec3Uniforms.entrySet())
                GLES20.glUniform3f(GLES20.glGetUniformLocation(program, u.getKey()), u.getValue()[0], u.getValue()[1], u.getValue()[2]);
            for (Map.Entry<String, float[]> u : matrixUniforms.entrySet())
                GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, u.getKey()), 1, false, u.getValue(), 0);
            uniformsDirty = false;
        }
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        quad.position(0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(position);
        quad.position(2);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }
}
