/*
 * A CLOSING-typed SocketEvent carrying the reason; RxWebSocket passes it to onClosing subscribers
 * without touching its socket.
 */
package com.galvalio.rxwebsocket.entities;

import com.galvalio.rxwebsocket.SocketEventTypeEnum;

public class SocketClosingEvent extends SocketEvent {

    private final String reason;

    public SocketClosingEvent(final int code, final String reason) {
        super(SocketEventTypeEnum.CLOSING);
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
