/*
 * Keeps one shared market-data socket for a chart screen and sends order book, trade summary and
 * market summary subscribe and unsubscribe requests over it. getInstance returns the shared
 * handler, init creates the socket if none exists, setWebChartSocketMethods registers the
 * lifecycle handlers and connects, and onTextMessage sends incoming text to one listener on the
 * main thread. The socket, instance, open stream and message subscription live in static fields,
 * so every caller shares them. destroy clears the first three when the socket closes or fails, and
 * the next getInstance and init then build a fresh socket. Every request method returns quietly
 * while no socket exists.
 */
package com.galvalio.utilities.websocketmarket;

import android.annotation.SuppressLint;

import com.galvalio.beans.currencydata.MarketCurrency;
import com.galvalio.rxwebsocket.RxWebSocket;
import com.galvalio.rxwebsocket.entities.SocketOpenEvent;
import com.galvalio.utilities.util.Logger;
import com.galvalio.utilities.util.MyApplication;
import com.galvalio.utilities.util.UtilityMethod;

import tls.MutualTlsClients;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.function.BiConsumer;

public class ChartingOrderWebSocketHandler {

    /**
     * Null until init runs, and set back to null both by getInstance when it makes a new handler
     * and by destroy; every method checks it before use.
     */
    private static RxWebSocket rxSocket;
    private static ChartingOrderWebSocketHandler INSTANCE;
    /**
     * Works as a per-socket flag: destroy clears it, so the next setWebChartSocketMethods after a
     * close or failure registers a new open handler and connects again.
     */
    private static Flowable<SocketOpenEvent> openEventFlowable;
    private Flowable<SocketOpenEvent> onOpenEvent;
    private OnTextMessageReceived onTextMessageReceived;
    /**
     * Static, so it outlives destroy; the next onTextMessage call disposes it before subscribing
     * again.
     */
    private static Disposable textMessageDisposable;
    // Call counters
    public static int subscribeCall = 0;
    /**
     * Incremented once per message handed to the listener. subscribeCall grows once per call of
     * subscribe, subscribeTradeSummary or subscribeSingleCurrency, whatever the array length.
     */
    public static int countTxtCall = 0;


    /**
     * The handler only ever calls onTextString, passing the raw frame text.
     */
    public interface OnTextMessageReceived {
        void onTextString(String txt);

        void onTextMessage(JSONObject json);
    }

    /**
     * A listener that passes each text to the screen while it lives. It holds the screen only
     * weakly, so this handler does not keep a closed screen alive.
     */
    public static <T> OnTextMessageReceived weakListener(T screen, BiConsumer<T, String> onText) {
        final WeakReference<T> ref = new WeakReference<>(screen);
        return new OnTextMessageReceived() {
            @Override
            public void onTextString(String txt) {
                // The reference is read once per message, so the screen cannot be collected
                // between the null check and the call.
                T current = ref.get();
                if (current != null) {
                    onText.accept(current, txt);
                }
            }

            // Left empty because the handler delivers only text, never JSON objects.
            @Override
            public void onTextMessage(JSONObject json) {
            }
        };
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private ChartingOrderWebSocketHandler(){}

    /**
     * Creating a new handler also nulls rxSocket, so a caller must run init after getInstance
     * before setWebChartSocketMethods or any request does anything.
     */
    public static ChartingOrderWebSocketHandler getInstance(){
        if (INSTANCE == null) {
            rxSocket = null;
            INSTANCE  = new ChartingOrderWebSocketHandler();
        }
        return INSTANCE;
    }

    /**
     * Called from the closed and failure handlers; the counters are not reset.
     */
    public void destroy(){
        rxSocket = null;
        INSTANCE = null;
        openEventFlowable = null;
    }

    /**
     * Creates the socket at most once until destroy clears it; it does not connect, which
     * setWebChartSocketMethods does.
     */
    public void init() {
        if (rxSocket == null) {
            rxSocket = RxWebSocket.getInstance(
                    MutualTlsClients.getClient(MyApplication.getAppContext()),
                    "wss://mobile.exchange.example/api/v1/public/market/data/stream",
                    UtilityMethod.getUserAgent()
            );
        }
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread, so the listener may touch
     * views.
     */
    @SuppressLint("CheckResult")
    public void onTextMessage(String id, OnTextMessageReceived onTextMessageReceived){
        if (rxSocket==null){
            return;
        }

            // Each call replaces the previous subscription, so only the latest listener receives
            // messages.
            if (textMessageDisposable != null) {
                textMessageDisposable.dispose();
            }
            // Each frame raises countTxtCall before the listener sees it; an error is only printed
            // and ends this subscription.
            textMessageDisposable = rxSocket.onTextMessage()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(socketMessageEvent -> {
                        countTxtCall ++;
                        onTextMessageReceived.onTextString(socketMessageEvent.getText());
                    }, Throwable::printStackTrace);
    }

    /**
     * Registers the socket handlers; the open handler, which sends the subscriptions, is registered only once.
     */
    @SuppressLint("CheckResult")
    public void setWebChartSocketMethods(String id , MarketCurrency[] currencys) {
        if (rxSocket == null){
            return;
        }
        // The open handler is registered before connect is called, so it is in place before the
        // open event can fire.
        if (openEventFlowable == null) {
            Logger.logDebug("ChartingOrder11" , "openEventFlowable created ....");
            openEventFlowable = rxSocket.onOpen();
            openEventFlowable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(socketOpenEvent -> {
                        // destroy may have run since the handler was registered; this check keeps
                        // the sends below off a null socket.
                        if (rxSocket == null){
                            return;
                        }
                        Logger.logDebug("ChartingOrder11" , "on open event");
                        // The id fills both requestId and symbol. For id ABC the body carries
                        // requestId ABC and symbol ABC, with aggregate false and depth 0.
                        rxSocket.sendMessage("{\"OrderBookRequest\":{\"action\":\"subscribe\",\"aggregate\":false,\"depth\":0,\"requestId\":\""+id+"\",\"symbol\":\""+id+"\"}}")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(o -> Logger.logDebug("ChartingOrder11", "open subscribe success "+o.toString()),
                                        e -> Logger.logDebug("ChartingOrder22", "throwable " + e.toString()));

                        rxSocket.sendMessage("{\"TradeSummaryRequest\":{\"action\":\"subscribe\",\"symbol\":\""+id+"\"}}")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(o -> Logger.logDebug("TradeSummary", "open subscribe success "+o.toString()),
                                        e -> Logger.logDebug("TradeSummary", "throwable "+e.toString()));

                        Logger.logDebug("MarketSocket11", socketOpenEvent.getResponse().message());

                        // Sends one market summary request per currency, and none for an empty
                        // array. Because the loop runs inside the open handler, only the array
                        // from the first call per socket is used.
                        for (int j=0; j<currencys.length; j++){
                            rxSocket.sendMessage("{\"MarketSummaryRequest\":{\"action\":\"subscribe\",\"symbol\":\""+currencys[j].getId()+"\"}}")
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(o -> Logger.logDebug("MarketSocket11 success", o.toString()),
                                            e -> Logger.logDebug("MarketSocket11", e.toString()));
                        }
                    }, Throwable::printStackTrace);
            rxSocket.connect( "chart");
        }

        // These three handlers are added on every call, not only the first. The closed and failure
        // handlers both run destroy, so afterwards the next getInstance builds a new handler.
        rxSocket.onClosed().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(socketClosedEvent -> {
                    Logger.logDebug("ChartingOrder + socket Closed",  socketClosedEvent.getReason());
                    destroy();
                }, Throwable::printStackTrace);

        rxSocket.onClosing().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(socketClosingEvent -> {
                    Logger.logDebug("ChartingOrder",  socketClosingEvent.getReason());
                }, Throwable::printStackTrace);

        rxSocket.onFailure().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(socketFailureEvent -> {
                    Logger.logDebug("ChartingOrder",  socketFailureEvent.getException().getLocalizedMessage());
                    destroy();
                }, Throwable::printStackTrace);
    }

    /**
     * Closing is asynchronous; the shared state is cleared only when the closed handler registered
     * by setWebChartSocketMethods runs destroy.
     */
    @SuppressLint("CheckResult")
    public void stopWebSocket(){
        if (rxSocket != null) {
            rxSocket.close()
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> Logger.logDebug("ChartingWebsocket call close",  aBoolean.toString()), Throwable::printStackTrace);
        }
    }

    /**
     * Sends an order book subscribe for id on the existing socket, with the same body the open
     * handler sends.
     */
    @SuppressLint("CheckResult")
    public void subscribe(String id){

        if (rxSocket == null){
            return;
        }
        subscribeCall++;
        Logger.logDebug("ChartingOrder11", "subscrebile count"+subscribeCall);
        rxSocket.sendMessage("{\"OrderBookRequest\":{\"action\":\"subscribe\",\"aggregate\":false,\"depth\":0,\"requestId\":\""+id+"\",\"symbol\":\""+id+"\"}}")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> Logger.logDebug("ChartingOrder11", "open subscribe success "+o.toString()),
                        e -> Logger.logDebug("ChartingOrder22", "throwable "+e.toString()));
    }

    /**
     * Subscribes to trade summaries of the symbol.
     * @param id symbol
     */
    @SuppressLint("CheckResult")
    public void subscribeTradeSummary(String id){
        if (rxSocket == null){
            return;
        }
        // The counter is shared with subscribe, so this log shows the total of both kinds of call.
        subscribeCall++;
        Logger.logDebug("TradeSummary11", "subscrebile count"+subscribeCall);
        rxSocket.sendMessage("{\"TradeSummaryRequest\":{\"action\":\"subscribe\",\"symbol\":\""+id+"\"}}")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> Logger.logDebug("TradeSummary", "open subscribe success "+o.toString()),
                        e -> Logger.logDebug("TradeSummary", "throwable "+e.toString()));
    }


    /**
     * Subscribes to market summaries of the currencies.
     * @param currencys currencies to subscribe
     */
    @SuppressLint("CheckResult")
    public void subscribeSingleCurrency(MarketCurrency[] currencys){
        if (rxSocket == null){
            return;
        }
        // Counted once per call, not once per currency.
        subscribeCall++;
        for (int j=0; j<currencys.length; j++){
            rxSocket.sendMessage("{\"MarketSummaryRequest\":{\"action\":\"subscribe\",\"symbol\":\""+currencys[j].getId()+"\"}}")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> Logger.logDebug("MarketSocket11 subscribe success", o.toString()),
                            e -> Logger.logDebug("MarketSocket11", e.toString()));
        }
    }

    @SuppressLint("CheckResult")
    public void unsubscribeSingleCurrency(MarketCurrency[] currencys){
        // Unlike the subscribe side, this leaves subscribeCall untouched.
        if (rxSocket == null)
            return;
        for (int j=0; j<currencys.length; j++){
            rxSocket.sendMessage("{\"MarketSummaryRequest\":{\"action\":\"unsubscribe\",\"symbol\":\""+currencys[j].getId()+"\"}}")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> Logger.logDebug("MarketSocket11 unsubscribe", o.toString()),
                            e -> Logger.logDebug("MarketSocket11", e.toString()));
        }

    }

    @SuppressLint("CheckResult")
    public void unsubscribeFromWebscocket(String id) {
        // Reading the static field once means the null check and the send use the same socket even
        // if destroy clears the field in between.
        RxWebSocket rxWebSocket = rxSocket;
        if (rxWebSocket == null) {
            return;
        }
        rxWebSocket.sendMessage("{\"OrderBookRequest\":{\"action\":\"unsubscribe\",\"aggregate\":false,\"depth\":0,\"requestId\":\""+id+"\",\"symbol\":\""+id+"\"}}")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> Logger.logDebug("ChartingOrder -- unsubscribe", o.toString()),
                        e -> Logger.logDebug("ChartingOrder -- unsubscribe", e.toString()));
    }

    @SuppressLint("CheckResult")
    public void unsubscribeFromTradeSummaryWebscocket(String id) {
        // Uses the same single read of the socket as unsubscribeFromWebscocket.
        RxWebSocket rxWebSocket = rxSocket;
        if (rxWebSocket == null)
            return;

        rxWebSocket.sendMessage("{\"TradeSummaryRequest\":{\"action\":\"unsubscribe\",\"symbol\":\""+id+"\"}}")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> Logger.logDebug("TradeSummary -- unsubscribe", o.toString()),
                        e -> Logger.logDebug("TradeSummary -- unsubscribe", e.toString()));
    }
}
