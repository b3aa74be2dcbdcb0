/*
 * Carries one WebSocket message as a MESSAGE event, holding either the text or the binary payload
 * and leaving the other null.
 */
package com.galvalio.rxwebsocket.entities;

import com.galvalio.rxwebsocket.SocketEventTypeEnum;

import okio.ByteString;

public class SocketMessageEvent extends SocketEvent {

    private final String text;
    private final ByteString bytes;

    public SocketMessageEvent(final String text) {
        super(SocketEventTypeEnum.MESSAGE);
        this.text = text;
        bytes = null;
    }

    public ByteString getBytes() {
        return bytes;
    }

    public String getText() {
        return text;
    }

    /**
     * Decides by bytes alone, so an event built from a null ByteString also reports true.
     */
    public boolean isText() {
        return bytes == null;
    }

    @Override
    public String toString() {
        return "SocketMessageEvent{" +
                "text='" + text + '\'' +
                ", bytes=" + bytes +
                '}';
    }

    public SocketMessageEvent(final ByteString bytes) {
        super(SocketEventTypeEnum.MESSAGE);
        text = null;
        this.bytes = bytes;
    }
}
