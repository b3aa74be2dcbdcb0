// Face-streaming SDK shader (stand-in): crops the image to the screen's aspect (scaleX, scaleY)
// and shifts it by viewportOffset.
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
uniform float scaleX;
uniform float scaleY;
uniform float viewportOffset;

void main() {
    vec2 coord = (vTexCoord - 0.5) * vec2(scaleX, scaleY) + 0.5 + vec2(viewportOffset * 0.5, 0.0);
    gl_FragColor = texture2D(uTexture, coord);
}
