// Face-streaming SDK shader (stand-in): the camera frame's luma.
#extension GL_OES_EGL_image_external : require
precision mediump float;
varying vec2 vTexCoord;
uniform samplerExternalOES uTexture;

void main() {
    float luma = dot(texture2D(uTexture, vTexCoord).rgb, vec3(0.299, 0.587, 0.114));
    gl_FragColor = vec4(vec3(luma), 1.0);
}
