package com.galvalio.utilities.websocketmarket;

import android.os.Handler;
import android.os.Looper;

import com.galvalio.beans.currencydata.MarketCurrency;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The home shell's market-summary socket: one MarketWebSocket at a time, whose rows go to the
 * latest callback given to getInstance, and a timer that asks the shell to restart it.
 */
public class NavMarketWebSocket {

    /** How often the timer asks for a restart after its first, immediate, call. */
    private static final long RESTART_PERIOD_MS = 60_000;

    private static NavMarketWebSocket instance;
    private static Timer webSocketTimer;

    private MarketDataCallBack marketDataCallBack;
    private MarketWebSocket socket;

    public interface SockedClosedOrFailed {
        void restartSocketAfterDestroying();
    }

    private NavMarketWebSocket() {
    }

    /** The one instance; a non-null callback replaces the one the rows go to. */
    public static synchronized NavMarketWebSocket getInstance(MarketDataCallBack marketDataCallBack) {
        if (instance == null) {
            instance = new NavMarketWebSocket();
        }
        if (marketDataCallBack != null) {
            instance.marketDataCallBack = marketDataCallBack;
        }
        return instance;
    }

    public void init() {
        if (socket == null) {
            socket = new MarketWebSocket(null, rows -> {
                if (marketDataCallBack != null) {
                    marketDataCallBack.marketDataSuccess(rows);
                }
            });
        }
    }

    public void startWebSocket(MarketCurrency[] currencies) {
        if (socket != null) {
            socket.startWebSocket(currencies);
        }
    }

    public void subscribe(MarketCurrency[] currencies) {
        if (socket != null) {
            socket.subscribe(currencies);
        }
    }

    public void unsubscribeFromWebscocket(MarketCurrency[] currencies) {
        if (socket != null && currencies != null) {
            socket.unsubscribeFromWebscocket(currencies);
        }
    }

    public void stopWebSocket() {
        if (socket != null) {
            socket.stopWebSocket();
        }
    }

    /** Drops the socket and the instance; the next getInstance starts afresh. */
    public void destroy() {
        socket = null;
        synchronized (NavMarketWebSocket.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    public static synchronized Timer getWebSocketTimer() {
        if (webSocketTimer == null) {
            webSocketTimer = new Timer("nav-market-socket", true);
        }
        return webSocketTimer;
    }

    /** Calls back on the main thread at once, then every RESTART_PERIOD_MS until stopTimer. */
    public static synchronized void startTimer(SockedClosedOrFailed callback) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        getWebSocketTimer().schedule(new TimerTask() {
            @Override
            public void run() {
                mainThread.post(callback::restartSocketAfterDestroying);
            }
        }, 0, RESTART_PERIOD_MS);
    }

    public static synchronized void stopTimer() {
        if (webSocketTimer != null) {
            webSocketTimer.cancel();
            webSocketTimer = null;
        }
    }
}
