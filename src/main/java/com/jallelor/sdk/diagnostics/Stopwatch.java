/*
 * Measures wall-clock milliseconds from start to logElapsed, logs them through the remote logger
 * at warning level, and returns the count.
 */
package com.jallelor.sdk.diagnostics;

public class Stopwatch {
    private static final String TAG = "a";

    private long startTime;
    private String label;

    public Stopwatch(String label) {
        this.label = label;
    }

    public Stopwatch start() {
        this.startTime = System.currentTimeMillis();
        return this;
    }

    public int logElapsed() {
        int elapsed = (int) (System.currentTimeMillis() - startTime);
        PapertrailLogger.logWarning(TAG, String.format("%s in %d ms", label, elapsed));
        return elapsed;
    }
}
