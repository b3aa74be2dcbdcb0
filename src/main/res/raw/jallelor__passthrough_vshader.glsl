// Face-streaming SDK shader (stand-in): full-screen quad for the offscreen passes.
attribute vec4 aPosition;
attribute vec2 aTexCoord;
varying vec2 vTexCoord;

void main() {
    vTexCoord = aTexCoord;
    gl_Position = aPosition;
}
