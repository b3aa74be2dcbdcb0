// Stand-in for the face-streaming SDK's table of prompt and progress texts (an R-like class of
// string resource ids); the texts are the app's string resources of the same names.
package com.jallelor.sdk;

public final class ProgressStrings {
    public static final int jallelor__empty_string = R.string.jallelor__empty_string;
    public static final int jallelor__scanning = R.string.jallelor__scanning;
    public static final int jallelor__connected = R.string.jallelor__connected;
    public static final int jallelor__prompt_loading_slow = R.string.jallelor__prompt_loading_slow;
    public static final int jallelor__prompt_connecting = R.string.jallelor__prompt_connecting;
    public static final int jallelor__prompt_beginning_in = R.string.jallelor__prompt_beginning_in;
    public static final int jallelor__prompt_tap_to_begin = R.string.jallelor__prompt_tap_to_begin;
    public static final int jallelor__prompt_hold_still = R.string.jallelor__prompt_hold_still;
    public static final int jallelor__prompt_move_closer = R.string.jallelor__prompt_move_closer;
    public static final int jallelor__prompt_too_bright = R.string.jallelor__prompt_too_bright;
    public static final int jallelor__prompt_too_backlit_short = R.string.jallelor__prompt_too_backlit_short;
    public static final int jallelor__open_your_eyes = R.string.jallelor__open_your_eyes;
    public static final int jallelor__too_close = R.string.jallelor__too_close;
    public static final int jallelor__too_many_faces = R.string.jallelor__too_many_faces;
    public static final int jallelor__face_camera = R.string.jallelor__face_camera;
    public static final int jallelor__starting_detector = R.string.jallelor__starting_detector;
    public static final int jallelor__progress_streaming = R.string.jallelor__progress_streaming;
    public static final int jallelor__progress_streaming_slow = R.string.jallelor__progress_streaming_slow;
    public static final int jallelor__streamer_finished = R.string.jallelor__streamer_finished;
}
