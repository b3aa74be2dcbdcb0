/*
 * Runs an H.264 (video/avc) MediaCodec encoder on a worker thread and hands each encoded chunk to
 * a listener. Callers set the size, set the listener and start; the worker then picks an encoder
 * and color format, configures the codec, reports onStarted and drains output until running is
 * cleared or end of stream arrives. Frames passed to encodeFrame on the caller's thread are
 * rearranged for the chosen color format and queued into the same codec. signalEndOfStream queues
 * an empty end-of-stream buffer that ends the drain loop. The codec, colorFormat, running and
 * pendingInput are shared by both threads, and every listener callback is posted to the Handler
 * created with the object.
 */
package com.jallelor.sdk.device;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Handler;

import com.jallelor.sdk.diagnostics.PapertrailLogger;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

// Encodes NV21 frames to H.264 using the Android MediaCodec encoder

public class VideoEncoder {

    private static final String TAG = "c";

    private MediaCodec codec;
    private int width;
    private int height;
    /**
     * Stays -1 until presentationTimeUs takes its first clock reading and stores it here as the
     * base.
     */
    private long baseTimeUs = -1;

    /**
     * volatile because stop() clears it on the caller's thread while the worker loop polls it.
     */
    private volatile boolean running;

    /**
     * The no-argument constructor binds to the Looper of the thread that builds this object, so
     * that thread needs a Looper and receives all callbacks.
     */
    private final Handler mainHandler = new Handler();
    private EncoderListener listener;
    /**
     * Set by encodeFrame once a frame is queued; the end-of-stream branch reports onEndOfStream
     * only when it is true.
     */
    private boolean pendingInput;
    private boolean stopping;
    private int colorFormat;

    /**
     * Called by the worker thread and by handleError. codec becomes null only when stop and
     * release both succeed; if either throws, the trace is printed and the field keeps the old
     * instance.
     */
    private void releaseCodec() {
        stopping = false;
        if(codec != null) {
            try {
                codec.stop();
                codec.release();
                codec = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            PapertrailLogger.logInfo(TAG, "--- Encoder has been shut down and released ---");
        }
    }

    // ......................................
    // Encoder stuff

    private static ArrayList<MediaCodecInfo> findAvcEncoders() {
        // Find the encoders that support video/avc (H264)
        ArrayList<MediaCodecInfo> encoders = new ArrayList<>();
        // Codecs are scanned in MediaCodecList order, so index 0 of the result is the first listed
        // encoder accepting video/avc; start2 takes its first choice and its fallback from this
        // order.
        for (int i = 0; i < MediaCodecList.getCodecCount(); i++) {
            MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
            if (!info.isEncoder()) continue;
            String[] types = info.getSupportedTypes();
            for (int i1 = 0; i1 < types.length; i1++) {
                String type = types[i1];
                if (type.equals("video/avc")) {
                    PapertrailLogger.logVerbose(TAG, "CODEC: " + info.getName());
                    encoders.add(info);
                }
            }
        }
        return encoders;
    }

    // Returns a time relative to the start of recording, in microseconds
    private long presentationTimeUs() {
        // The first call stores its own reading as the base and returns 0; a call 200000 µs later
        // returns 200000, one frame interval at 5 frames per second.
        long timeUs = System.nanoTime() / 1000;
        if (baseTimeUs == -1) {
            baseTimeUs = timeUs;
        }
        return timeUs - baseTimeUs;
    }

    /**
     * Returns at once; codec setup and output draining happen on a new thread. setSize must run
     * first, since width and height are read when the format is built.
     */
    public void start2() {
        running = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Find codec that supports avc/h264
                final ArrayList<MediaCodecInfo> encoders = findAvcEncoders();
                // Requires at least one AVC encoder: with an empty list, get(0) throws on the
                // worker thread before any listener is told.
                colorFormat = selectColorFormat(encoders.get(0));
                PapertrailLogger.logError(TAG, "-------------------------------------");
                PapertrailLogger.logError(TAG, "AUTO-DETECTED ENCODER SETTINGS");
                PapertrailLogger.logError(TAG, "Encoder: " + encoders.get(0).getName());
                PapertrailLogger.logError(TAG, "Color format: 0x" + Integer.toHexString(colorFormat));
                PapertrailLogger.logError(TAG, "-------------------------------------");
                try {
                    codec = MediaCodec.createByCodecName(encoders.get(0).getName());
                } catch (Exception e) {
                    handleError(e);
                    return;
                }

                final MediaFormat format = MediaFormat.createVideoFormat("video/avc", width, height);
                // Bit rate is 2048000 bits per second at 5 frames per second; KEY_I_FRAME_INTERVAL
                // is in seconds, so 60 gives a key frame about every 300 frames.
                format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 0);
                format.setInteger(MediaFormat.KEY_BIT_RATE, 2048000);
                format.setInteger(MediaFormat.KEY_FRAME_RATE, 5);
                format.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
                format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 60);

                try {
                    codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                    codec.start();
                } catch (Exception e) {
                    // Fall back to a software encoder
                    if (encoders.size() < 2) {
                        handleError(e);
                        return;
                    }
                    // The format is chosen again because the second encoder may list other
                    // formats, and encodeFrame converts frames according to colorFormat.
                    colorFormat = selectColorFormat(encoders.get(1));
                    PapertrailLogger.logError(TAG, "-------------------------------------");
                    PapertrailLogger.logError(TAG, "FALLING BACK TO SOFTWARE ENCODER");
                    PapertrailLogger.logError(TAG, "Encoder: " + encoders.get(1).getName());
                    PapertrailLogger.logError(TAG, "Color format: 0x" + Integer.toHexString(colorFormat));
                    PapertrailLogger.logError(TAG, "-------------------------------------");

                    format.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
                    try {
                        // The failed instance is released before the second one is created.
                        codec.release();
                        codec = null;
                        codec = MediaCodec.createByCodecName(encoders.get(1).getName());
                        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                        codec.start();
                    } catch (Exception e2) {
                        handleError(e2);
                        return;
                    }
                }

                // notify main thread that we've started

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onStarted(VideoEncoder.this);
                        }
                    }
                });

                // Fetched once after start and refetched only on INFO_OUTPUT_BUFFERS_CHANGED;
                // indices from dequeueOutputBuffer address this array.
                ByteBuffer[] outputBuffers;
                try {
                    outputBuffers = codec.getOutputBuffers();
                } catch (IllegalStateException e) {
                    handleError(e);
                    return;
                }
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

                // Loop through input/output buffers until we run out of input
                while (running) {
                    int index;
                    try {
                        // Waits up to 10000 µs (10 ms) per call, so a cleared running flag is
                        // noticed within about that time even when no output arrives.
                        index = codec.dequeueOutputBuffer(info, 10000);
                    } catch (IllegalStateException e) {
                        handleError(e);
                        releaseCodec();
                        return;
                    }

                    // The negative INFO_ codes are handled here; only a non-negative index names a
                    // real buffer below.
                    if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                        // No output available yet
                    } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        MediaFormat newFormat = codec.getOutputFormat();
                        PapertrailLogger.logVerbose(TAG, "MediaCodec: Output format changed (unexpected!): " + newFormat);
                    } else if (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                        PapertrailLogger.logVerbose(TAG, "MediaCodec: Output buffers changed (unexpected!)");
                        outputBuffers = codec.getOutputBuffers();
                    }
                    // Process output buffer (if non-negative)
                    if (index >= 0) {
                        // Position and limit are narrowed to offset..offset+size so get copies
                        // exactly the valid bytes; offset 0 and size 1500 yield a 1500-byte array.
                        // The position is put back afterwards.
                        ByteBuffer buf = outputBuffers[index];
                        ((Buffer) buf).position(info.offset);
                        ((Buffer) buf).limit(info.offset + info.size);
                        final byte[] outBuf = new byte[info.size];
                        buf.get(outBuf);
                        ((Buffer) buf).position(info.offset);

                        // A fresh array is posted, so the codec buffer can be returned at once
                        // while the listener runs later on the handler thread; empty buffers are
                        // not delivered.
                        if (outBuf.length > 0) {
                            final byte[] frame = outBuf;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onFrameEncoded(VideoEncoder.this, frame);
                                    }
                                }
                            });
                        }

                        // Returned without rendering, since the codec was configured with no
                        // output surface.
                        codec.releaseOutputBuffer(index, false);
                    }

                    // Check end of stream
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        PapertrailLogger.logInfo(TAG, "MediaCodec: End of stream!");
                        if (pendingInput) {
                            if (!stopping) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null) {
                                            listener.onEndOfStream(VideoEncoder.this);
                                        }
                                    }
                                });
                                pendingInput = false;
                                running = false;
                            }
                        }
                        break;
                    }
                }
                // Reached after stop() clears running or after end of stream, so the worker
                // releases the codec itself.
                releaseCodec();
            }
        }).start();
    }

    /**
     * Reads the chroma area as interleaved byte pairs and writes two quarter-size planes: each
     * pair's second byte goes to stride + i, its first byte to stride + chromaSize + i. For
     * 640x480, stride is 307200, chromaSize 76800 and the output 460800 bytes; input must hold
     * width*height*3/2 bytes.
     */
    private static byte[] planarToSemiPlanar(byte[] input, int width, int height) {
        byte[] output = new byte[(int)(width * height * 1.5)];
        // Y values same
        int stride = width * height;
        int chromaSize = width * height / 4;
        System.arraycopy(input, 0, output, 0, stride);
        for(int i = 0; i < chromaSize; i++) {
            byte cb = input[i * 2 + stride +  0];
            byte cr = input[i * 2 + stride + 1];
            output[stride + i + chromaSize] = cb;
            output[stride + i] = cr;
        }
        return output;
    }

    /**
     * Keeps the interleaved layout but reverses each chroma pair; for 640x480, bytes 307200 and
     * 307201 trade places, and 76800 pairs are swapped.
     */
    private static byte[] swapChromaPairs(byte[] input, int width, int height) {
        byte[] output = new byte[(int)(width * height * 1.5)];
        // Y values same
        int stride = width * height;
        int chromaSize = width * height / 4;
        System.arraycopy(input, 0, output, 0, stride);
        for(int i = 0; i < chromaSize; i++) {
            byte cr = input[i*2+stride];
            byte cb = input[i*2+stride+1];
            output[i*2+stride] = cb;
            output[i*2+stride+1] = cr;
        }
        return output;
    }

    /**
     * Returns the first of the three accepted formats in the codec's own list order, or -1 when
     * none is listed; with -1, encodeFrame passes frames through unchanged.
     */
    private static int selectColorFormat(MediaCodecInfo codecInfo) {
        // Pick the first supported YUV420 color format
        MediaCodecInfo.CodecCapabilities cap = codecInfo.getCapabilitiesForType("video/avc");
        for (int i = 0; i < cap.colorFormats.length; i++) {
            int cf = cap.colorFormats[i];
            if(cf == CodecCapabilities.COLOR_FormatYUV420Planar ||
                    cf == CodecCapabilities.COLOR_FormatYUV420SemiPlanar ||
                    cf == CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar) {
                return cf;
            }
        }
        return -1; // fail
    }

    /**
     * dequeueInputBuffer(-1) blocks until an input buffer is free. The empty END_OF_STREAM buffer
     * comes back as an output flag, which ends the worker loop. With no codec nothing happens, and
     * an IllegalStateException is only printed.
     */
    public void signalEndOfStream() {
        PapertrailLogger.logError(TAG, "Encoder finish has been called");

        if(codec != null) {
            try {
                PapertrailLogger.logError(TAG, "Encoder finish sending end of stream");
                int index = codec.dequeueInputBuffer(-1);
                codec.queueInputBuffer(index, 0, 0, presentationTimeUs(), MediaCodec.BUFFER_FLAG_END_OF_STREAM);

                PapertrailLogger.logError(TAG, "Encoder finish sent end of stream");
            } catch(IllegalStateException e) {
                e.printStackTrace();
            }
        }

    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Only clears the flag; the worker notices within one output wait and releases the codec
     * itself.
     */
    public void stop() {
        running = false;
    }

    public void setListener(EncoderListener listener) {
        this.listener = listener;
    }

    public void encodeFrame(byte[] frame) {
        // Copied to a local so releaseCodec on the worker, which nulls the field, cannot swap the
        // instance mid-call.
        MediaCodec codec = this.codec;
        if(codec == null) {
            PapertrailLogger.logVerbose(TAG, "Encoder is null! Cannot encode frame -- skipping!");
            return;
        }
        // Both conversions allocate width*height*1.5 bytes from the stored size, so the frame must
        // match the size given to setSize.
        if(colorFormat == CodecCapabilities.COLOR_FormatYUV420SemiPlanar || colorFormat == CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar) {
            frame = swapChromaPairs(frame, width, height);
        } else if(colorFormat == CodecCapabilities.COLOR_FormatYUV420Planar) {
            frame = planarToSemiPlanar(frame, width, height);
        } else {
            PapertrailLogger.logDebug(TAG, "This color format is not yet supported, passing the NV21 frame directly to the encoder and hoping for the best!");
        }
        try {
            // check for available input buffers  -- this actually blocks!
            ByteBuffer[] inputBuffers = codec.getInputBuffers();
            // -1 waits with no timeout, so the caller's thread is held until the codec frees an
            // input buffer.
            int index = codec.dequeueInputBuffer(-1);

            // feed input data
            if (index >= 0) {
                ByteBuffer buffer = inputBuffers[index];
                ((Buffer) buffer).clear();
                // put throws BufferOverflowException when the frame exceeds the buffer's capacity;
                // only IllegalStateException is caught below.
                buffer.put(frame);
                pendingInput = true;
                // pendingInput is set before queueing so the later end-of-stream report knows
                // input was sent; the timestamp counts from the first frame.
                codec.queueInputBuffer(index, 0, frame.length, presentationTimeUs(), 0);
            }

        } catch (IllegalStateException e) {
            handleError(e);
        }
    }

    /**
     * Runs on either thread; releaseCodec has already run when the listener receives onError on
     * the handler thread.
     */
    private void handleError(final Exception error) {
        error.printStackTrace();
        PapertrailLogger.logVerbose(TAG, "Encoder error: " + error.getLocalizedMessage());
        for(StackTraceElement elem : error.getStackTrace()) {
            PapertrailLogger.logVerbose(TAG, "Encoder error: " + elem.toString());
        }
        releaseCodec();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(VideoEncoder.this, error);
                }
            }
        });
    }


    /**
     * Methods run on the Handler's thread, and only when a listener is set at the moment the
     * posted task runs.
     */
    public interface EncoderListener {
        void onEndOfStream(VideoEncoder muxer);
        void onError(VideoEncoder muxer, Exception error);
        void onFrameEncoded(VideoEncoder muxer, byte[] frame);
        void onStarted(VideoEncoder muxer);
    }


    /**
     * These four delegate to setSize, start2, signalEndOfStream and stop, so release only ends the
     * drain loop.
     */
    public void configure(int width, int height) { setSize(width, height); }

    public void start() { start2(); }

    public void finish() { signalEndOfStream(); }

    public void release() { stop(); }
}
