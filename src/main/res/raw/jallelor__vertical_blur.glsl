// Face-streaming SDK shader (stand-in): 5-tap Gaussian blur, vertical; v is one texel.
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
uniform float v;

void main() {
    vec2 delta = vec2(0.0, v);
    float sum = texture2D(uTexture, vTexCoord).r * 0.375
        + (texture2D(uTexture, vTexCoord - delta).r + texture2D(uTexture, vTexCoord + delta).r) * 0.25
        + (texture2D(uTexture, vTexCoord - 2.0 * delta).r + texture2D(uTexture, vTexCoord + 2.0 * delta).r) * 0.0625;
    gl_FragColor = vec4(vec3(sum), 1.0);
}
