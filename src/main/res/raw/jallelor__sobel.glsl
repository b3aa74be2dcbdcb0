// Face-streaming SDK shader (stand-in): Sobel gradient magnitude (r, scaled by threshold) and
// direction (g, as an angle in 0..1) over a uWindow-sized image.
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
uniform float threshold;
uniform vec2 uWindow;

float luma(vec2 offset) {
    return texture2D(uTexture, vTexCoord + offset / uWindow).r;
}

void main() {
    float gx = -luma(vec2(-1.0, -1.0)) - 2.0 * luma(vec2(-1.0, 0.0)) - luma(vec2(-1.0, 1.0))
        + luma(vec2(1.0, -1.0)) + 2.0 * luma(vec2(1.0, 0.0)) + luma(vec2(1.0, 1.0));
    float gy = -luma(vec2(-1.0, -1.0)) - 2.0 * luma(vec2(0.0, -1.0)) - luma(vec2(1.0, -1.0))
        + luma(vec2(-1.0, 1.0)) + 2.0 * luma(vec2(0.0, 1.0)) + luma(vec2(1.0, 1.0));
    float direction = (atan(gy, gx) + 3.14159265) / 6.2831853;
    gl_FragColor = vec4(length(vec2(gx, gy)) * threshold, direction, 0.0, 1.0);
}
