/*
 * Holds the event's type tag, which each subclass fixes in its constructor; RxWebSocket selects
 * events by Java class through ofType.
 */
package com.galvalio.rxwebsocket.entities;

import com.galvalio.rxwebsocket.SocketEventTypeEnum;

/** Base of the events that WebSocketEventRouter emits. */
public class SocketEvent {

    private final SocketEventTypeEnum type;

    public SocketEvent(final SocketEventTypeEnum type) {
        this.type = type;
    }

    public SocketEventTypeEnum getType() {
        return type;
    }
}
