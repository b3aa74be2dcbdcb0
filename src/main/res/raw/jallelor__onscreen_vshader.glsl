// Face-streaming SDK shader (stand-in): the last pass's quad, turned to the screen's orientation
// (uOrientationM) with the camera's texture transform (uTransformM).
attribute vec4 aPosition;
attribute vec2 aTexCoord;
uniform mat4 uTransformM;
uniform mat4 uOrientationM;
varying vec2 vTexCoord;

void main() {
    vTexCoord = (uTransformM * vec4(aTexCoord, 0.0, 1.0)).xy;
    gl_Position = uOrientationM * aPosition;
}
