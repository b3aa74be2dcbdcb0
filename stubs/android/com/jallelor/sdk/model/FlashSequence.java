// Stand-in for the face-streaming SDK's flash sequence: each character of the session's sequence
// is one screen colour (r, g, b, w, anything else black; shades of grey for the inverted grey
// flash) shown for DELAYS.length captured frames, the slots opening after these delays in ms.
package com.jallelor.sdk.model;

public final class FlashSequence {

    public static final int[] DELAYS = {150, 50, 50};

    public static int colorFor(char c, boolean gray) {
        switch (Character.toLowerCase(c)) {
            case 'r':
                return gray ? android.R.color.darker_gray : android.R.color.holo_red_light;
            case 'g':
                return gray ? android.R.color.white : android.R.color.holo_green_light;
            case 'b':
                return gray ? android.R.color.darker_gray : android.R.color.holo_blue_light;
            case 'w':
                return android.R.color.white;
            default:
                return android.R.color.black;
        }
    }
}
