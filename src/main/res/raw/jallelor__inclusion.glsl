// Face-streaming SDK shader (stand-in): hysteresis; a weak edge next to a strong one is kept.
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
uniform float threshold;
uniform vec2 uWindow;

void main() {
    float here = texture2D(uTexture, vTexCoord).r;
    float strongest = 0.0;
    for (int x = -1; x <= 1; x++) {
        for (int y = -1; y <= 1; y++) {
            strongest = max(strongest, texture2D(uTexture, vTexCoord + vec2(float(x), float(y)) / uWindow).r);
        }
    }
    float edge = here >= threshold || (here > 0.0 && strongest >= threshold) ? 1.0 : 0.0;
    gl_FragColor = vec4(vec3(edge), 1.0);
}
