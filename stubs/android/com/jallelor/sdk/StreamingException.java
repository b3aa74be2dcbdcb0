// Stand-in for the face-streaming SDK's capture error. Its callers come from two SDK versions
// (Reason, Type and ErrorType); all three map onto one Reason, so CaptureActivity's checks see the
// errors the presenters raise. A server error code names its Reason (e.g. "already_enrolled"),
// anything else counts as a streaming error.
package com.jallelor.sdk;

import java.util.HashMap;
import java.util.Locale;

public class StreamingException extends Exception {

    public enum Reason {
        USER_PRESSED_BACK, USER_PRESSED_HOME, GENERAL_ERROR, NETWORK_ERROR, STREAMING_ERROR, SSL_EXCEPTION,
        SERVER_ABORT, UNSUPPORTED_DEVICE, ALREADY_ENROLLED, UNKNOWN_IDENTITY, CAMERA_PERMISSION_DENIED
    }

    public enum Type { GENERAL_ERROR, NETWORK_ERROR }

    public enum ErrorType { STREAMING_ERROR, SSL_EXCEPTION, SERVER_ABORT }

    private final Reason reason;
    private final HashMap<String, Object> parameters = new HashMap<>();

    public StreamingException(Reason reason, String message) {
        super(message);
        this.reason = reason;
    }

    public StreamingException(Type type, String message) {
        this(Reason.valueOf(type.name()), message);
    }

    public StreamingException(ErrorType type, String message) {
        this(Reason.valueOf(type.name()), message);
    }

    public StreamingException(String error, String description) {
        this(reasonFor(error), description);
    }

    public StreamingException(Exception cause) {
        super(cause.getLocalizedMessage(), cause);
        this.reason = Reason.GENERAL_ERROR;
    }

    private static Reason reasonFor(String error) {
        for (Reason reason : Reason.values()) {
            if (reason.name().equals(error.toUpperCase(Locale.ROOT))) return reason;
        }
        return Reason.STREAMING_ERROR;
    }

    public Reason getReason() {
        return reason;
    }

    public Reason getType() {
        return reason;
    }

    public void putExtra(String name, Object value) {
        parameters.put(name, value);
    }

    public Object getParameter(String name) {
        return parameters.get(name);
    }
}
