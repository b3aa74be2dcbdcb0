/*
 * An OPEN-typed SocketEvent carrying the live WebSocket and the HTTP response. RxWebSocket stores
 * the socket from this event, and that stored socket is what sendMessage and close act on.
 */
package com.galvalio.rxwebsocket.entities;

import com.galvalio.rxwebsocket.SocketEventTypeEnum;

import okhttp3.Response;
import okhttp3.WebSocket;

public class SocketOpenEvent extends SocketEvent {

    private final WebSocket webSocket;
    private final Response response;

    public SocketOpenEvent(final WebSocket webSocket, final Response response) {
        super(SocketEventTypeEnum.OPEN);
        this.webSocket = webSocket;
        this.response = response;
    }

    public WebSocket getWebSocket() {
        return webSocket;
    }

    public Response getResponse() {
        return response;
    }
}
