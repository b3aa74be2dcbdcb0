/*
 * Opens an OkHttp WebSocket each time the Flowable it backs is subscribed to, with a User-Agent
 * header on the request, and hands the socket's callbacks to a WebSocketEventRouter that pushes
 * them into the subscriber's emitter. Cancelling the subscription cancels the socket.
 */
package com.galvalio.rxwebsocket;

import android.util.Log;

import com.galvalio.rxwebsocket.entities.SocketEvent;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Cancellable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

public class WebSocketOnSubscribe implements FlowableOnSubscribe<SocketEvent> {

    private final OkHttpClient client;
    private final Request request;


    public WebSocketOnSubscribe(final String url, final String user_agent) {
        // A read timeout of zero means no read timeout, so an idle socket waiting for server
        // messages is not dropped.
        client = new OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build();
        Log.d("Okhttp", "Websocket USER AGENT" + user_agent);
        request = new Request.Builder().addHeader("User-Agent", user_agent).url(url).build();
    }

    public WebSocketOnSubscribe(final OkHttpClient client, final String url, final String user_agent) {
        this.client = client;
        Log.d("Okhttp", "Websocket USER AGENT" + user_agent);
        request = new Request.Builder().addHeader("User-Agent", user_agent).url(url).build();
    }

    @Override
    public void subscribe(final FlowableEmitter<SocketEvent> emitter) throws Exception {
        //create a web socket connection and router to handle the response

        final WebSocket webSocket = client.newWebSocket(request, new WebSocketEventRouter(emitter));
        // Registered after newWebSocket so that disposing the subscription cancels this socket;
        // the router also checks isCancelled, so later callbacks emit nothing.
        emitter.setCancellable(new Cancellable() {
            @Override
            public void cancel() throws Exception {
                webSocket.cancel();
            }
        });
        Log.i("newWebSocket", "newWebSocket");
    }
}
