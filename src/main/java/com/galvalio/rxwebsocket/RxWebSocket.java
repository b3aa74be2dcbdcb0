package com.galvalio.rxwebsocket;

import com.galvalio.rxwebsocket.entities.SocketClosedEvent;
import com.galvalio.rxwebsocket.entities.SocketClosingEvent;
import com.galvalio.rxwebsocket.entities.SocketEvent;
import com.galvalio.rxwebsocket.entities.SocketFailureEvent;
import com.galvalio.rxwebsocket.entities.SocketMessageEvent;
import com.galvalio.rxwebsocket.entities.SocketOpenEvent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

/**
 * One WebSocket connection as Flowables of its events. Subscribers of onOpen/onTextMessage/...
 * share the connection that connect() opens; sendMessage and close act on the open socket.
 */
public class RxWebSocket {

    private final WebSocketOnSubscribe webSocketOnSubscribe;
    private final FlowableProcessor<SocketEvent> events = PublishProcessor.<SocketEvent>create().toSerialized();
    private Disposable connection;
    private volatile WebSocket webSocket;

    private RxWebSocket(OkHttpClient client, String url, String userAgent) {
        webSocketOnSubscribe = new WebSocketOnSubscribe(client, url, userAgent);
    }

    /** A new socket for the url each call; nothing connects until connect(). */
    public static RxWebSocket getInstance(OkHttpClient client, String url, String userAgent) {
        return new RxWebSocket(client, url, userAgent);
    }

    public Flowable<SocketOpenEvent> onOpen() {
        return events.ofType(SocketOpenEvent.class);
    }

    public Flowable<SocketClosedEvent> onClosed() {
        return events.ofType(SocketClosedEvent.class);
    }

    public Flowable<SocketClosingEvent> onClosing() {
        return events.ofType(SocketClosingEvent.class);
    }

    public Flowable<SocketFailureEvent> onFailure() {
        return events.ofType(SocketFailureEvent.class);
    }

    public Flowable<SocketMessageEvent> onTextMessage() {
        return events.ofType(SocketMessageEvent.class).filter(SocketMessageEvent::isText);
    }

    /** Opens a new connection (dropping the previous one); tag only names it in the log. */
    public synchronized void connect(String tag) {
        if (connection != null) {
            connection.dispose();
        }
        android.util.Log.d("RxWebSocket", "connect " + tag);
        connection = Flowable.create(webSocketOnSubscribe, BackpressureStrategy.BUFFER)
                .subscribe(event -> {
                    if (event instanceof SocketOpenEvent) {
                        webSocket = ((SocketOpenEvent) event).getWebSocket();
                    } else if (event instanceof SocketClosedEvent || event instanceof SocketFailureEvent) {
                        webSocket = null;
                    }
                    events.onNext(event);
                }, events::onError);
    }

    /** Emits whether the text was queued; false while no socket is open. */
    public Flowable<Boolean> sendMessage(String text) {
        return Flowable.fromCallable(() -> {
            WebSocket socket = webSocket;
            return socket != null && socket.send(text);
        });
    }

    /** Emits whether a close was started; false while no socket is open. */
    public Flowable<Boolean> close() {
        return Flowable.fromCallable(() -> {
            WebSocket socket = webSocket;
            return socket != null && socket.close(1000, "closed by app");
        });
    }
}
