package com.galvalio.rxwebsocket;

import com.galvalio.rxwebsocket.entities.SocketClosedEvent;
import com.galvalio.rxwebsocket.entities.SocketClosingEvent;
import com.galvalio.rxwebsocket.entities.SocketEvent;
import com.galvalio.rxwebsocket.entities.SocketFailureEvent;
import com.galvalio.rxwebsocket.entities.SocketMessageEvent;
import com.galvalio.rxwebsocket.entities.SocketOpenEvent;

import io.reactivex.FlowableEmitter;

import okio.ByteString;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Turns each OkHttp WebSocket callback into a SocketEvent on the emitter. It only ever calls
 * onNext, so the stream is never completed or errored from here.
 */
public class WebSocketEventRouter extends WebSocketListener{

    private final FlowableEmitter<SocketEvent> emitter;

    public WebSocketEventRouter(final FlowableEmitter<SocketEvent> emitter) {
        this.emitter = emitter;
    }

    /**
     * @see WebSocketListener#onClosed(WebSocket, int, String)
     */
    @Override
    public void onClosed(final WebSocket webSocket, final int code, final String reason) {
        // Do not attempt to emit event if the emitter is cancelled
        if (!emitter.isCancelled()) {
            emitter.onNext(new SocketClosedEvent(code, reason));
        }
    }

    /**
     * @see WebSocketListener#onClosing(WebSocket, int, String)
     */
    @Override
    public void onClosing(final WebSocket webSocket, final int code, final String reason) {
        // Do not attempt to emit event if the emitter is cancelled
        if (!emitter.isCancelled()) {
            emitter.onNext(new SocketClosingEvent(code, reason));
        }
    }

    /**
     * @see WebSocketListener#onFailure(WebSocket, Throwable, Response)
     */
    @Override
    public void onFailure(final WebSocket webSocket, final Throwable t, final Response response) {
        // Do not attempt to emit event if the emitter is cancelled
        if (!emitter.isCancelled()) {
            // A failure is sent as an ordinary event rather than through onError, so subscribers
            // must check for SocketFailureEvent themselves.
            emitter.onNext(new SocketFailureEvent(t, response));
        }
    }

    /**
     * @see WebSocketListener#onMessage(WebSocket, String)
     */
    @Override
    public void onMessage(final WebSocket webSocket, final String text) {
        // Do not attempt to emit event if the emitter is cancelled
        if (!emitter.isCancelled()) {
            emitter.onNext(new SocketMessageEvent(text));
        }
    }

    /**
     * @see WebSocketListener#onOpen(WebSocket, Response)
     */
    @Override
    public void onOpen(final WebSocket webSocket, final Response response) {
        // Do not attempt to emit event if the emitter is cancelled
        if (!emitter.isCancelled()) {
            // Only the open event carries the WebSocket, so it is the subscriber's one handle for
            // sending frames or closing.
            emitter.onNext(new SocketOpenEvent(webSocket, response));
        }
    }

    /**
     * @see WebSocketListener#onMessage(WebSocket, ByteString)
     */
    @Override
    public void onMessage(final WebSocket webSocket, final ByteString bytes) {
        // Do not attempt to emit event if the emitter is cancelled
        if (!emitter.isCancelled()) {
            // Binary frames reuse SocketMessageEvent. The bytes constructor leaves text null, and
            // isText() tells the two kinds apart that way.
            emitter.onNext(new SocketMessageEvent(bytes));
        }
    }
}
