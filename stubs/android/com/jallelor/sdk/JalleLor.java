// Stand-in for the face-streaming SDK's entry class (the vendor SDK can't be had): only its
// configuration, JalleLorConfig, is used. The config travels to CaptureActivity as a Parcelable
// and keeps its values in a Bundle; the letter setters are the ones the app's
// FacialCaptureActivity calls (a: default trust, c: countdown, d: spinner, e: swapped message
// views, a(url): server URL, b: screenshots allowed).
package com.jallelor.sdk;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class JalleLor {

    public static class JalleLorConfig implements Parcelable {

        private final Bundle values;

        public JalleLorConfig() {
            this(new Bundle());
        }

        private JalleLorConfig(Bundle values) {
            this.values = values;
        }

        public void a(boolean useDefaultTrust) { values.putBoolean("default_trust", useDefaultTrust); }

        public void c(boolean countdown) { values.putBoolean("countdown", countdown); }

        public void d(boolean spinner) { values.putBoolean("spinner", spinner); }

        public void e(boolean swapMessageViews) { values.putBoolean("swap_message_views", swapMessageViews); }

        public void a(String serverUrl) { values.putString("server_url", serverUrl); }

        public void b(boolean screenshots) { values.putBoolean("screenshots", screenshots); }

        public boolean usesDefaultTrust() { return values.getBoolean("default_trust"); }

        public boolean isCountdownEnabled() { return values.getBoolean("countdown"); }

        public boolean shouldUseSpinner() { return values.getBoolean("spinner"); }

        public boolean shouldSwapMessageViews() { return values.getBoolean("swap_message_views"); }

        public String getServerUrl() { return values.getString("server_url", ""); }

        public boolean isScreenshotsEnabled() { return values.getBoolean("screenshots"); }

        public boolean isLoggingEnabled() { return values.getBoolean("logging"); }

        public boolean shouldHideFaceMessages() { return values.getBoolean("hide_face_messages"); }

        public boolean shouldSkipInstructions() { return values.getBoolean("skip_instructions"); }

        public boolean shouldSkipPrivacyPolicy() { return values.getBoolean("skip_privacy_policy"); }

        public String getLanguage() { return values.getString("language"); }

        public String getDefaultFontPath() { return values.getString("default_font_path"); }

        public String getFontPath() { return values.getString("font_path"); }

        public Bundle getSessionSettings() { return values.getBundle("session_settings"); }

        public int[] getCertificateResources() {
            int[] resources = values.getIntArray("certificates");
            return resources == null ? new int[0] : resources;
        }

        public int getLogoBackgroundColor() { return values.getInt("logo_background_color", Color.WHITE); }

        public int getStreamStatusTextColor() { return values.getInt("stream_status_text_color", Color.WHITE); }

        public int getProgressBarColor() { return values.getInt("progress_bar_color", Color.WHITE); }

        public int getOvalColor() { return values.getInt("oval_color", Color.WHITE); }

        public int getReadyColor() { return values.getInt("ready_color", Color.GREEN); }

        public int getNotReadyColor() { return values.getInt("not_ready_color", Color.RED); }

        public int getLoadingColor() { return values.getInt("loading_color", Color.YELLOW); }

        public int getStartingColor() { return values.getInt("starting_color", Color.BLACK); }

        public int getStartingLineColor() { return values.getInt("starting_line_color", Color.WHITE); }

        public int getInvertedStartingColor() { return values.getInt("inverted_starting_color", Color.WHITE); }

        public int getInvertedStartingLineColor() { return values.getInt("inverted_starting_line_color", Color.BLACK); }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeBundle(values);
        }

        public static final Creator<JalleLorConfig> CREATOR = new Creator<JalleLorConfig>() {
            @Override
            public JalleLorConfig createFromParcel(Parcel source) {
                return new JalleLorConfig(source.readBundle(JalleLorConfig.class.getClassLoader()));
            }

            @Override
            public JalleLorConfig[] newArray(int size) {
                return new JalleLorConfig[size];
            }
        };
    }
}
