// Stand-in for the face-streaming SDK's table of GL shader sources (an R-like class of raw
// resource ids read by ui/ShaderProgram); the shaders are the app's raw resources of the same names.
package com.jallelor.sdk;

public final class RawResources {
    public static final int jallelor__passthrough_vshader = R.raw.jallelor__passthrough_vshader;
    public static final int jallelor__luminance = R.raw.jallelor__luminance;
    public static final int jallelor__horizontal_blur = R.raw.jallelor__horizontal_blur;
    public static final int jallelor__vertical_blur = R.raw.jallelor__vertical_blur;
    public static final int jallelor__sobel = R.raw.jallelor__sobel;
    public static final int jallelor__suppression = R.raw.jallelor__suppression;
    public static final int jallelor__inclusion = R.raw.jallelor__inclusion;
    public static final int jallelor__screen_ratio = R.raw.jallelor__screen_ratio;
    public static final int jallelor__flasher = R.raw.jallelor__flasher;
    public static final int jallelor__onscreen_vshader = R.raw.jallelor__onscreen_vshader;
    public static final int jallelor__onscreen_fshader = R.raw.jallelor__onscreen_fshader;
}
