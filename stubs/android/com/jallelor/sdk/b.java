// Stand-in for the face-streaming SDK's capture mode (obfuscated name kept: the app's
// FacialCaptureActivity names it com.jallelor.sdk.b); CaptureActivity hands it back as "mode".
package com.jallelor.sdk;

public enum b {
    Enrol
}
