/*
 * A CLOSED-typed SocketEvent carrying the close reason; on receiving one, RxWebSocket drops its
 * open socket.
 */
package com.galvalio.rxwebsocket.entities;

import com.galvalio.rxwebsocket.SocketEventTypeEnum;

public class SocketClosedEvent extends SocketEvent {

    private final String reason;

    public SocketClosedEvent(final int code, final String reason) {
        super(SocketEventTypeEnum.CLOSED);
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
