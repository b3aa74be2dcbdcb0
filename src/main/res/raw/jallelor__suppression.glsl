// Face-streaming SDK shader (stand-in): non-maximum suppression along the gradient, then double
// threshold: strong edges 1.0, weak edges 0.5, the rest 0.
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
uniform float upperThreshold;
uniform float lowerThreshold;
uniform float texelWidth;
uniform float texelHeight;

void main() {
    vec4 here = texture2D(uTexture, vTexCoord);
    float angle = here.g * 6.2831853 - 3.14159265;
    vec2 delta = vec2(cos(angle) * texelWidth, sin(angle) * texelHeight);
    float ahead = texture2D(uTexture, vTexCoord + delta).r;
    float behind = texture2D(uTexture, vTexCoord - delta).r;
    float edge = (here.r >= ahead && here.r >= behind) ? here.r : 0.0;
    float value = edge >= upperThreshold ? 1.0 : (edge >= lowerThreshold ? 0.5 : 0.0);
    gl_FragColor = vec4(vec3(value), 1.0);
}
