package com.jallelor.sdk.diagnostics;

public class FrameRateCounter {

    private CircularBuffer<Long> timestamps;

    /**
     * @param sampleSize how many frames to use to measure the average interval
     */
    public FrameRateCounter(int sampleSize) {
        timestamps = new CircularBuffer<Long>(sampleSize);
    }

    /**
     * Average time interval, in seconds, between most recent frames.
     */
    private synchronized double computeAverageInterval() {
        // Null slots are unfilled ring entries. With fewer than two frames recorded,
        // intervalsCounted stays 0 and the result is NaN.
        long total = 0;
        int intervalsCounted = 0;
        Long last = 0L;

        for (Long time : timestamps) {
            if (time == null) continue;

            if (last == 0) { // skip to first non-null
                last = time;
                continue;
            }

            total += time - last;
            last = time;
            intervalsCounted++;
        }

        // Example: frames 33 ms apart give 0.033 s, so getFps returns about 30.
        return (double) total / intervalsCounted / 1000;
    }

    /**
     * Get the current frame rate.
     */
    public double getFps() {
        return 1 / computeAverageInterval();
    }

    /**
     * Shares the lock with computeAverageInterval so a read never sees the ring mid-update.
     */
    public synchronized void recordFrame() {
        timestamps.add(System.currentTimeMillis());
    }

    public double getRate() { return getFps(); }

    public void tick() { recordFrame(); }
}
