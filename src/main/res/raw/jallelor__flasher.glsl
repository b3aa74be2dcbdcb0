// Face-streaming SDK shader (stand-in): the screen colour (nextRGB) with the face's edges drawn in
// lineRGB.
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
uniform vec3 nextRGB;
uniform vec3 lineRGB;

void main() {
    float edge = texture2D(uTexture, vTexCoord).r;
    gl_FragColor = vec4(mix(nextRGB, min(lineRGB, vec3(1.0)), edge), 1.0);
}
