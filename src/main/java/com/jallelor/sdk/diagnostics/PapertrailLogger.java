/*
 * Formats log lines as syslog-style records and sends them over a TLS socket to a remote log host,
 * queueing them while no connection exists. Every static log method routes through the shared
 * instance's writeEntry, which either queues the record or hands it to sendRaw. connect opens the
 * socket and checks its host name on a single background thread, then flushes the queue. sendRaw
 * writes on that same thread, so records go out in submission order. A failed write closes the
 * socket and clears the stream, so later entries queue until connect is called again.
 */
package com.jallelor.sdk.diagnostics;

import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Papertrail Logging
 */
public class PapertrailLogger {

    /**
     * Eagerly created singleton that all the static logging methods write through.
     */
    private static PapertrailLogger instance = new PapertrailLogger();
    private static final String TAG = "d";

    private String appName;
    private Socket socket;
    private DataOutputStream output;
    private DataInputStream input;
    private SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
    /**
     * Records waiting for a connection. The static synchronized log methods touch it under the
     * class lock, as do the background tasks.
     */
    private Queue<String> pending = new LinkedList<String>();

    /**
     * One worker thread runs the connect task and every send, in the order they were submitted.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    private PapertrailLogger() {
    }

    private void writeEntry(String tag, String message) {

        long timestamp = System.currentTimeMillis();

        // The payload holds epoch milliseconds, the tag and the message, and sits after the syslog
        // header's own formatted local time.
        String payload = timestamp + " " + tag + " - " + message;
        String formattedTimeStamp = timestampFormat.format(new Date());

        // Header fields are a fixed priority and version, the timestamp, a fixed host field, the
        // app name set by connect, then empty fields. %n ends each record.
        String msg = String.format("<22>1 %s sdk-android %s - - - %s%n",
                formattedTimeStamp, appName, payload);

        // Save undelivered messages
        if (socket == null || !socket.isConnected() || output == null)
            pending.add(msg);
        else
            sendRaw(msg);
    }

    public static synchronized int logInfo(String tag, String message) {
        PapertrailLogger.getInstance().writeEntry(tag, message);
        // Every level writes the same record with no level marker, and each returns 0.
        return 0;
    }

    public static synchronized int logDebug(String tag, String message) {
        PapertrailLogger.getInstance().writeEntry(tag, message);
        return 0;
    }

    public static PapertrailLogger getInstance() {
        return instance;
    }

    public static synchronized int logWarning(String tag, String message) {
        PapertrailLogger.getInstance().writeEntry(tag, message);
        return 0;
    }

    public static synchronized int logVerbose(String tag, String message) {
        PapertrailLogger.getInstance().writeEntry(tag, message);
        return 0;
    }

    public static synchronized int logError(String tag, String message) {
        PapertrailLogger.getInstance().writeEntry(tag, message);
        return 0;
    }

    public void connect(final String host, final int port, final String appName) {
        this.appName = appName;

        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {

                    // After the handshake, the certificate is checked against host explicitly. On
                    // a mismatch the socket is closed, and the thrown SSLPeerUnverifiedException,
                    // being an IOException, lands in the catch below.
                    SSLSocket connected = (SSLSocket) SSLSocketFactory.getDefault().createSocket(host, port);
                    connected.startHandshake();
                    if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, connected.getSession())) {
                        connected.close();
                        throw new SSLPeerUnverifiedException("Host name does not match certificate");
                    }
                    DataOutputStream stream = new DataOutputStream(connected.getOutputStream());
                    input = new DataInputStream(connected.getInputStream());

                    // Socket, stream and queue drain are published under the class lock, so log
                    // calls can't add to pending during the flush. sendRaw only submits tasks
                    // here; they run after this one on the same thread, with output already set.
                    synchronized (PapertrailLogger.class) {
                        socket = connected;
                        output = stream;
                        // Send all undelivered messages
                        for (Iterator<String> iterator = pending.iterator(); iterator.hasNext(); ) {
                            String msg = iterator.next();
                            sendRaw(msg);
                            iterator.remove();
                        }
                    }
                } catch (IOException e) {
                    Log.w(TAG, "Unable to connect to Papertrail (no connection?)");
                }
            }
        });

    }

    private void sendRaw(final String message) {
        final byte[] bytes = message.getBytes();

        executor.submit(new Runnable() {
            @Override
            public void run() {
                // output may have been cleared by a failed write between submission and execution,
                // so the record is requeued instead of written.
                if (output == null) {
                    synchronized (PapertrailLogger.class) {
                        pending.add(message);
                    }
                    return;
                }
                try {
                    output.write(bytes);
                } catch (IOException e) {
                    Log.w(TAG, "Unable to log to Papertrail (no connection?)");
                    // Clearing socket and output under the lock routes later writeEntry calls to
                    // the queue until connect runs again.
                    synchronized (PapertrailLogger.class) {
                        try {
                            socket.close();
                        } catch (IOException ignored) {
                        }
                        socket = null;
                        output = null;
                    }
                }
            }
        });
    }


    /**
     * Short aliases that delegate to the level methods above.
     */
    public static int debug(String tag, String message) { return logDebug(tag, message); }

    public static int info(String tag, String message) { return logInfo(tag, message); }

    public static int warn(String tag, String message) { return logWarning(tag, message); }

    public static int error(String tag, String message) { return logError(tag, message); }
}
