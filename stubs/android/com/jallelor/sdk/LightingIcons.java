// Stand-in for the face-streaming SDK's table of lighting icons (an R-like class of drawable
// resource ids); the icons are the app's drawables of the same names.
package com.jallelor.sdk;

public final class LightingIcons {
    public static final int jallelor__sun_green = R.drawable.jallelor__sun_green;
    public static final int jallelor__sun_yellow = R.drawable.jallelor__sun_yellow;
    public static final int jallelor__sun_red = R.drawable.jallelor__sun_red;
    public static final int jallelor__backlit = R.drawable.jallelor__backlit;
}
