// Stand-in for the face-streaming SDK's colour table (an R-like class of colour resource ids);
// its white is the platform's.
package com.jallelor.sdk;

public final class Palette {
    public static final int jallelor__white = android.R.color.white;
}
