/*
 * Opens the market-data socket and turns its market summary messages into callbacks. The
 * two-argument constructor gets the socket and stores the callback. A start method then registers
 * open, close, closing, text and failure handlers in one CompositeDisposable and connects, and
 * each open event subscribes every currency the method was given. Text frames are parsed on the
 * main thread, and their ms list goes to the callback. stopWebSocket drops the handlers and closes
 * the socket, while subscribe and unsubscribeFromWebscocket send extra requests over the current
 * socket.
 */
package com.galvalio.utilities.websocketmarket;

import android.annotation.SuppressLint;

import com.galvalio.beans.currencydata.MarketCurrency;
import com.galvalio.beans.marketwebsocket.MarketWebSocketResponse;
import com.galvalio.rxwebsocket.RxWebSocket;
import com.galvalio.rxwebsocket.WebSocketOnSubscribe;
import com.galvalio.rxwebsocket.entities.SocketMessageEvent;
import com.galvalio.utilities.util.Logger;
import com.galvalio.utilities.util.MyApplication;
import com.galvalio.utilities.util.UtilityMethod;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import tls.MutualTlsClients;

public class MarketWebSocket  {

    /** How long a failed connection waits before it is tried again. */
    private static final long RECONNECT_DELAY_MS = 5_000;

    /**
     * Set only by the two-argument constructor; onMarketText calls it for each message that
     * carries an ms list.
     */
    private MarketDataCallBack marketDataCallBack;
    private RxWebSocket rxWebSocket;
    private WebSocketOnSubscribe webSocketOnSubscribe;
    /**
     * Owns every handler a start method adds. clear disposes them but, unlike dispose, lets a
     * later start add new ones.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Leaves the socket and callback null, so the start, stop and send methods need an instance
     * built by the other constructor.
     */
    public MarketWebSocket() {
    }

    /**
     * The socket comes from RxWebSocket.getInstance, built with the client from MutualTlsClients
     * and the app's user agent.
     */
    public MarketWebSocket(MarketCurrency[]currency, MarketDataCallBack marketDataCallBack) {
        this.marketDataCallBack = marketDataCallBack;
        rxWebSocket = RxWebSocket.getInstance(MutualTlsClients.getClient (MyApplication.getAppContext()),"wss://mobile.exchange.example/api/v1/public/market/data/stream", UtilityMethod.getUserAgent());
    }

    /**
     * Call once per connection: each call adds a full set of handlers, and stopWebSocket clears
     * them before the next start.
     */
    @SuppressLint("CheckResult")
    public void startWebSocket(MarketCurrency[] currencys){
        // onBackpressureBuffer holds events in memory while the main thread is busy, instead of
        // failing the stream.
        disposables.add(rxWebSocket.onOpen()
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(socketOpenEvent -> {
                    // Runs on every open, including one after a failure reconnect, so the
                    // subscriptions are sent again. Two currencies give two MarketSummaryRequest
                    // messages per open.
                    for (int i=0; i<currencys.length; i++){
                        rxWebSocket.sendMessage("{\"MarketSummaryRequest\":{\"action\":\"subscribe\",\"symbol\":\""+currencys[i].getId()+"\"}}").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> Logger.logDebug("MarketSummaryRequest", o.toString()), throwable -> Logger.logDebug("MarketSummaryRequest", throwable.toString()));
                    }

                }, Throwable::printStackTrace));

        // Close and closing events are taken without action; reconnection comes only from the
        // failure handler.
        disposables.add(rxWebSocket.onClosed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(socketClosedEvent -> {

                }, Throwable::printStackTrace));

        disposables.add(rxWebSocket.onClosing()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(socketClosingEvent -> {

                }, Throwable::printStackTrace));

        disposables.add(rxWebSocket.onTextMessage()
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMarketText, Throwable::printStackTrace));

        // A failed connection is tried again after a pause, so an unreachable server is not
        // called in a tight loop.
        disposables.add(rxWebSocket.onFailure()
                .subscribeOn(Schedulers.io())
                .delay(RECONNECT_DELAY_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(socketFailureEvent -> rxWebSocket.connect("fail"), Throwable::printStackTrace));

        // Connects only after all handlers are added, so the first open and early text reach them.
        // A reconnect still waiting out RECONNECT_DELAY_MS is cancelled when stopWebSocket clears
        // disposables.
        rxWebSocket.connect("main");


    }

    /**
     * Adds the same handlers as startWebSocket except that failures are ignored, so this socket is
     * not reconnected. It sends one subscribe per array entry on each open.
     */
    @SuppressLint("CheckResult")
    public void startWebSocketForOneCurrency(MarketCurrency[] currencys){
        disposables.add(rxWebSocket.onOpen()
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(socketOpenEvent -> {
                    for (int i=0; i<currencys.length; i++){
                        rxWebSocket.sendMessage("{\"MarketSummaryRequest\":{\"action\":\"subscribe\",\"symbol\":\""+currencys[i].getId()+"\"}}").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> Logger.logDebug("MarketSummaryRequest", o.toString()), throwable -> Logger.logDebug("MarketSummaryRequest", throwable.toString()));
                    }

                }, Throwable::printStackTrace));

        disposables.add(rxWebSocket.onClosed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(socketClosedEvent -> {

                }, Throwable::printStackTrace));

        disposables.add(rxWebSocket.onClosing()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(socketClosingEvent -> {

                }, Throwable::printStackTrace));

        disposables.add(rxWebSocket.onTextMessage()
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMarketText, Throwable::printStackTrace));

        // Failures are swallowed here, and no reconnect is scheduled.
        disposables.add(rxWebSocket.onFailure()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(socketFailureEvent -> {

                }, Throwable::printStackTrace));

        rxWebSocket.connect("main2");


    }

    /**
     * Hands the market rows of one text message to the callback. Text that is not a JSON object
     * is logged and skipped, so the subscription stays; messages without an ms list are ignored.
     */
    private void onMarketText(SocketMessageEvent socketMessageEvent) {
        // Building the JSONObject checks that the text is a JSON object before Gson maps it onto
        // MarketWebSocketResponse; text that fails this step never reaches Gson.
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(socketMessageEvent.getText());
        } catch (JSONException e) {
            Logger.logDebug("MarketWebSocket", e.toString());
            return;
        }
        MarketWebSocketResponse MarketWebsocketRes = new Gson().fromJson(jsonObject.toString(), MarketWebSocketResponse.class);
        // Only a null ms list is held back; an empty list still reaches the callback.
        if (MarketWebsocketRes.getMs()!=null){
            marketDataCallBack.marketDataSuccess(MarketWebsocketRes.getMs());
        }
    }

    /**
     * Closing also drops all handlers; calling a start method again subscribes a fresh set of
     * them.
     */
    @SuppressLint("CheckResult")
    public void stopWebSocket(){
        // Clearing before close means a failure raised while closing schedules no reconnect.
        disposables.clear();
        rxWebSocket.close()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> Logger.logDebug("close", aBoolean.toString()), Throwable::printStackTrace);
    }

    /** Subscribes each currency on the open socket; nothing is sent while it is closed. */
    @SuppressLint("CheckResult")
    public void subscribe(MarketCurrency[] currencys) {
        // These requests are not recorded, so after a reconnect the open handler resends only the
        // array given to the start method.
        for (MarketCurrency currency : currencys) {
            rxWebSocket.sendMessage("{\"MarketSummaryRequest\":{\"action\":\"subscribe\",\"symbol\":\""+currency.getId()+"\"}}")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> Logger.logDebug("MarketSummaryRequest", o.toString()),
                            throwable -> Logger.logDebug("MarketSummaryRequest", throwable.toString()));
        }
    }

    @SuppressLint("CheckResult")
    public void unsubscribeFromWebscocket(MarketCurrency[] currencys) {
        // The open handler still holds the start array, so a reconnect subscribes those currencies
        // again even if they were unsubscribed here. An empty array sends nothing.
        for (int i=0; i<currencys.length; i++){
            rxWebSocket.sendMessage("{\"MarketSummaryRequest\":{\"action\":\"unsubscribe\",\"symbol\":\""+currencys[i].getId()+"\"}}")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> Logger.logDebug("MarketSummaryRequest", o.toString()),
                            throwable -> Logger.logDebug("MarketSummaryRequest", throwable.toString()));
        }
    }
}
