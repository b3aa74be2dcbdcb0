/*
 * A FAILURE-typed SocketEvent holding the error and the HTTP response. On receiving one,
 * RxWebSocket drops its socket, so sendMessage and close emit false until a new open event
 * arrives.
 */
package com.galvalio.rxwebsocket.entities;

import com.galvalio.rxwebsocket.SocketEventTypeEnum;

import okhttp3.Response;

public class SocketFailureEvent extends SocketEvent {

    private final Throwable exception;
    private final Response response;

    public SocketFailureEvent(final Throwable exception, final Response response) {
        super(SocketEventTypeEnum.FAILURE);
        this.exception = exception;
        this.response = response;
    }

    public Throwable getException() {
        return exception;
    }

    public Response getResponse() {
        return response;
    }
}
