/*
 * Runs one streaming session with a server over a Socket.IO websocket. connect() builds the socket
 * options, optionally with a TLS trust store built from bundled certificate resources, registers
 * the event listeners and connects. On connect it emits client_start with the session JSON and
 * stored credentials, and the acked response updates the session and the credential store. Video
 * then goes out as numbered client_video parts from sendVideoPart, closed by sendFinal, with each
 * ack raising progress; server events report status, deliver the result or abort. Every state
 * change is pushed to a subject that observers read alongside the error, message, progress and
 * result getters. setSession must be called before connect, since nearly every method reads
 * session.
 */
package com.jallelor.sdk.presenter;

import android.content.Context;

import com.jallelor.sdk.JalleLor;
import com.jallelor.sdk.ProgressStrings;
import com.jallelor.sdk.StreamingException;
import com.jallelor.sdk.device.DeviceProfile;
import com.jallelor.sdk.device.DeviceProfileManager;
import com.jallelor.sdk.diagnostics.PapertrailLogger;
import com.jallelor.sdk.config.CameraConfig;
import com.jallelor.sdk.model.Session;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Collection;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
class StreamingPresenter implements FaceStatusSource<StreamingPresenter.SessionState> {
  /**
   * Lifecycle states pushed to observers; ERROR means streamingError holds the cause, and
   * RESULT_RECEIVED means getResult is set and the socket is already closed.
   */
  enum SessionState {
    NOT_STARTED,
    STARTED,
    STREAMING_VIDEO,
    ERROR,
    RESULT_RECEIVED
  }

  private static final String TAG = "k";

  /**
   * Read once when the presenter is built; it supplies the orientation flag and tier used for
   * video parts and progress, and is passed to the session on start.
   */
  private DeviceProfile cameraSettings = DeviceProfileManager.getInstance().getDeviceProfile();
  /**
   * A PublishSubject replays nothing, so a subscriber only sees states published after it
   * subscribes.
   */
  private io.reactivex.subjects.PublishSubject<SessionState> stateSubject = io.reactivex.subjects.PublishSubject.create();

  private CameraConfig credentialStore;
  private Context context;
  private JalleLor.JalleLorConfig config;

  private io.socket.client.Socket socket;
  private JSONObject result;
  private StreamingException streamingError;
  private String statusMessage;
  private double progress;
  private Session session;

  /**
   * Counts acks for every client_video emit, final part included; only sendVideoPart uses it for
   * progress.
   */
  private int ackedChunks = 0;
  /**
   * Incremented right after each emit rather than on its ack, so part numbers stay consecutive (1,
   * 2, 3...) even while acks are outstanding.
   */
  private int partCount = 0;

  /**
   * Zero means endCapture has not been called yet; isSendingSlowly treats that as not slow.
   */
  private long lastSendTime = 0;

  /**
   * Starts with no task; scheduleResultTimeout replaces it because a cancelled java.util.Timer
   * cannot accept new tasks.
   */
  private Timer timeoutTimer = new Timer();

  StreamingPresenter(Context context, CameraConfig credentialStore, JalleLor.JalleLorConfig config) {
    this.context = context;
    this.credentialStore = credentialStore;
    this.config = config;
  }

  private boolean isConnected() {
    return socket != null && socket.connected();
  }

  /**
   * Slow means more than 3000 ms have passed since endCapture, for example an ack arriving 4500 ms
   * after it picks the slow progress string.
   */
  private boolean isSendingSlowly() {
    return (lastSendTime != 0) && (System.currentTimeMillis() - lastSendTime > 3000);
  }

  /**
   * Rearmed after the final part's ack and after every edge_status, so the server must send
   * something within 15 seconds of the last one or the socket is closed and ERROR is published
   * with the result_timeout extra set.
   */
  private void scheduleResultTimeout() {
    if (timeoutTimer != null) {
      timeoutTimer.cancel();
    }
    timeoutTimer = new Timer();
    timeoutTimer.schedule(new TimerTask() {
      @Override
      public void run() {
        disconnect();
        PapertrailLogger.error(TAG, "Timed out waiting for result/status from server");
        streamingError = new StreamingException(StreamingException.ErrorType.STREAMING_ERROR, "Socket.IO timed out waiting for result/status from server.");
        streamingError.putExtra("result_timeout", true);
        publishState(SessionState.ERROR);
      }
    }, 15*1000);
  }

  /**
   * Runs from the connect listener, so socket.id() is valid here. The API key and secret are added
   * only when the credential store already holds them for this session key; a JSONException is
   * printed and the message is still sent with whatever fields were added.
   */
  private void sendClientStart() {
    JSONObject data = new JSONObject(session.toJson(context, credentialStore));
    try {
      data.put("id", socket.id());
      String apiKey = credentialStore.getApiKey(session.getKey());
      if(apiKey != null){
        data.put("api_key", apiKey);
      }
      String secret = credentialStore.getSecret(session.getKey());
      if(secret != null){
        data.put("secret", secret);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    PapertrailLogger.info(TAG, "Sending client_start");

    socket.emit("client_start", data, new io.socket.client.Ack() {
      @Override
      public void call(Object... args) {
        if (args.length > 0) {
          PapertrailLogger.debug(TAG, "Client initialize acked");
        }
        // Only a JSONObject as the first ack argument counts as a start response; an empty ack or
        // any other type becomes an ERROR with no server detail.
        if (args.length > 0 && args[0] instanceof JSONObject) {
          JSONObject response = (JSONObject) args[0];
          handleStartResponse(response);
          publishState(SessionState.STARTED);
        } else {
          streamingError = new StreamingException(StreamingException.ErrorType.STREAMING_ERROR, "No data/ack received");
          publishState(SessionState.ERROR);
        }
      }
    });
  }

  private void cancelResultTimeout() {
    if (timeoutTimer != null) {
      timeoutTimer.cancel();
    }
  }

  /**
   * Throws StreamingException with SSL_EXCEPTION when any certificate step fails, or
   * STREAMING_ERROR when the URL cannot be parsed; the socket only exists after this returns.
   */
  void connect() throws StreamingException {
    try {
      io.socket.client.IO.Options opts = new io.socket.client.IO.Options();
      opts.query = "token=" + session.getId();

      // Unless the default trust is used, trust only the certificates bundled as raw resources
      if(!config.usesDefaultTrust()) {
        try {
          KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
          // Loading with null creates an empty store, which is required before certificate entries
          // can be added.
          trustStore.load(null, null);
          for (int i = 0; i < config.getCertificateResources().length; i++) {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            InputStream caInput = new BufferedInputStream(context.getResources().openRawResource(config.getCertificateResources()[i]));

            try {
              Collection<? extends Certificate> caList = certificateFactory.generateCertificates(caInput);
              if (caList.isEmpty()) {
                throw new StreamingException(StreamingException.ErrorType.SSL_EXCEPTION, "Certificate file appears to be empty or not valid");
              }

              int certId = 0;
              for (Certificate ca : caList) {
                // The alias combines the resource index and the certificate index, so several
                // files, each possibly holding several certificates, never overwrite one another's
                // entries.
                trustStore.setCertificateEntry("ca" + i + "-" + certId++, ca);
                System.out.println("ca" + i + "-" + certId + "=" + ((X509Certificate) ca).getSubjectDN());
              }
            } catch (Exception e) {
              e.printStackTrace();
              throw new StreamingException(StreamingException.ErrorType.SSL_EXCEPTION, e.getLocalizedMessage());
            } finally {
              caInput.close();
            }
          }


          TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
          tmf.init(trustStore);
          final SSLContext sslContext = SSLContext.getInstance("TLS");
          // No key managers are given, so the client presents no certificate of its own; only the
          // bundled certificates decide which servers are trusted.
          sslContext.init(null, tmf.getTrustManagers(), null);

          opts.secure = true;
          OkHttpClient okHttpClient = new OkHttpClient.Builder()
              .sslSocketFactory(sslContext.getSocketFactory())
              .build();

          // The same OkHttp client serves both HTTP calls and the websocket, so both use the
          // custom trust.
          opts.callFactory = okHttpClient;
          opts.webSocketFactory = okHttpClient;

        } catch (Exception e) {
          e.printStackTrace();
          throw new StreamingException(StreamingException.ErrorType.SSL_EXCEPTION, e.getLocalizedMessage());
        }
      }

      String fullUrl = config.getServerUrl().replace("https://", "");
      String urlHostname = fullUrl.split("/")[0];
      String urlPath = fullUrl.substring(urlHostname.length()) + "/socket.io";

      // forceNew makes Socket.IO build a new manager instead of reusing a cached one for the same
      // host.
      opts.forceNew = true;
      opts.path = urlPath;

      // Only the websocket transport is allowed, so no HTTP long-polling fallback is tried.
      opts.transports = new String[]{"websocket"};

      fullUrl = "https://" + urlHostname + "/" + session.getId();
      socket = io.socket.client.IO.socket(fullUrl, opts);

      socket.on("connect", new io.socket.emitter.Emitter.Listener() {
        @Override
        public void call(Object... args) {
          PapertrailLogger.debug(TAG, "Connected!");
          sendClientStart();
        }
      });

      // After a reconnect the socket id changes, so client_restart sends the new id with any
      // stored credentials; its ack is only logged.
      socket.on("reconnect", new io.socket.emitter.Emitter.Listener() {
        @Override
        public void call(Object... args) {
          PapertrailLogger.debug(TAG, "Reconnected!");

          JSONObject data = new JSONObject();
          if(socket != null) {
            try {
              data.put("id", socket.id());
              String apiKey = credentialStore.getApiKey(session.getKey());
              if(apiKey != null){
                data.put("api_key", apiKey);
              }
              String secret = credentialStore.getSecret(session.getKey());
              if(secret != null){
                data.put("secret", secret);
              }
            } catch (JSONException e) {
              e.printStackTrace();
            }

            socket.emit("client_restart", data, new io.socket.client.Ack() {
              @Override
              public void call(Object... args) {
                if (args.length > 0) {
                  PapertrailLogger.debug(TAG, "Client restart acked: " + args[0]);
                }
              }
            });
          }
        }
      });

      socket.on("error", new io.socket.emitter.Emitter.Listener() {
        @Override
        public void call(Object... args) {
          cancelResultTimeout();
          // An engine error supplies its own message; any other argument is turned into text.
          if (args[0] instanceof io.socket.engineio.client.EngineIOException) {
            io.socket.engineio.client.EngineIOException error = (io.socket.engineio.client.EngineIOException) args[0];
            PapertrailLogger.error(TAG, "Error: " + error);
            streamingError = new StreamingException(StreamingException.ErrorType.STREAMING_ERROR, error.getLocalizedMessage());
          } else {
            String error = "" + args[0];
            PapertrailLogger.error(TAG, "Error: " + error);
            streamingError = new StreamingException(StreamingException.ErrorType.STREAMING_ERROR, error);
          }
          getStateSubject().onNext(SessionState.ERROR);
        }
      });

      socket.on("connect_error", new io.socket.emitter.Emitter.Listener() {
        @Override
        public void call(Object... args) {
          cancelResultTimeout();
          // Only an engine error sets streamingError here; any other argument leaves its previous
          // value while ERROR is still published.
          if (args[0] instanceof io.socket.engineio.client.EngineIOException) {
            io.socket.engineio.client.EngineIOException error = (io.socket.engineio.client.EngineIOException) args[0];
            PapertrailLogger.error(TAG, "Error: " + error);
            streamingError = new StreamingException(StreamingException.ErrorType.STREAMING_ERROR, error.getLocalizedMessage());
          }
          getStateSubject().onNext(SessionState.ERROR);
        }
      });

      socket.on("connect_timeout", new io.socket.emitter.Emitter.Listener() {
        @Override
        public void call(Object... args) {
          cancelResultTimeout();
          if (args[0] instanceof io.socket.engineio.client.EngineIOException) {
            io.socket.engineio.client.EngineIOException error = (io.socket.engineio.client.EngineIOException) args[0];
            PapertrailLogger.error(TAG, "Error: " + error);
            streamingError = new StreamingException(StreamingException.ErrorType.STREAMING_ERROR, error.getLocalizedMessage());
          }
          getStateSubject().onNext(SessionState.ERROR);
        }
      });

      socket.on("disconnect", new io.socket.emitter.Emitter.Listener() {
        @Override
        public void call(Object... args) {
          cancelResultTimeout();
          PapertrailLogger.debug(TAG, "Disconnected!");
        }
      });

      // Server progress of 0 to 100 maps onto the upper half of the bar as 0.5 + p/200, for
      // example 50 gives 0.75 and 100 gives 1.0.
      socket.on("edge_status", new io.socket.emitter.Emitter.Listener() {
        @Override
        public void call(Object... args) {
          scheduleResultTimeout();
          final JSONObject status = (JSONObject) args[0];
          PapertrailLogger.debug(TAG, "Received status: " + status);
          statusMessage = status.optString("message");
          int tmpProgress = status.optInt("progress");
          progress = (float) (0.5 + tmpProgress / 200.0);
          getStateSubject().onNext(SessionState.STREAMING_VIDEO);
        }
      });


      socket.on("edge_result_callback", new io.socket.emitter.Emitter.Listener() {
        @Override
        public void call(Object... args) {
          cancelResultTimeout();
          result = (JSONObject) args[0];
          PapertrailLogger.debug(TAG, "Got result: " + result);
          // getTimeInMillis is epoch milliseconds whatever the zone, so the received stamp is a
          // plain UTC timestamp.
          Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
          try {
            result.put("received", cal.getTimeInMillis());
          } catch (JSONException e) {
            e.printStackTrace();
          }
          PapertrailLogger.debug(TAG, "Sending client_result_ack...");
          // The server's ack callback is the last argument; it is answered with the result,
          // including the received stamp, before the socket is closed.
          io.socket.client.Ack ack = (io.socket.client.Ack) args[args.length - 1];
          ack.call(result);
          disconnect();
          publishState(SessionState.RESULT_RECEIVED);
        }
      });

      socket.on("edge_invalidate", new io.socket.emitter.Emitter.Listener() {
        @Override
        public void call(Object... args) {
          cancelResultTimeout();
          String error = "" + args[0];
          PapertrailLogger.error(TAG, "Error: " + error);
          // SERVER_ABORT carries the reason field from the payload, which must be a JSONObject.
          streamingError = new StreamingException(StreamingException.ErrorType.SERVER_ABORT, ((JSONObject)args[0]).optString("reason"));
          getStateSubject().onNext(SessionState.ERROR);
        }
      });
      socket.connect();
      PapertrailLogger.debug(TAG, "Connecting...");

    } catch (URISyntaxException e) {
      e.printStackTrace();
      throw new StreamingException(StreamingException.ErrorType.STREAMING_ERROR, e.getLocalizedMessage());
    }
  }

  /**
   * Safe to repeat because of the null check. Clearing context makes later ack handlers use an
   * empty progress message.
   */
  void disconnect() {
    cancelResultTimeout();
    if (socket != null) {
      PapertrailLogger.debug(TAG, "Disconnecting...");
      socket.disconnect();
      context = null;
      socket = null;
    }
  }

  Session getSession() {
    return session;
  }

  StreamingException getStreamingError() {
    return streamingError;
  }

  String getStatusMessage() {
    return statusMessage;
  }

  @Override
  public double getProgress() {
    return progress;
  }

  @Override
  public io.reactivex.subjects.PublishSubject<SessionState> getStateSubject() {
    return stateSubject;
  }

  JSONObject getResult() {
    return result;
  }

  @Override
  public SessionState[] getStreamingStates() {
    // The states that count as a healthy session; NOT_STARTED and ERROR are left out.
    return new SessionState[]{SessionState.STARTED, SessionState.STREAMING_VIDEO, SessionState.RESULT_RECEIVED};
  }

  /**
   * The final part carries no video data, only the token, version and the next part number with
   * final set. Its ack sets progress to exactly 0.5 and starts the result timeout.
   */
  void sendFinal() throws StreamingException {
    if(isConnected()) {

      JSONObject data = new JSONObject();
      try {
        JSONObject video = new JSONObject();
        video.put("token", session.getToken());
        video.put("version", 5);
        video.put("part", partCount + 1);
        video.put("final", true);

        data.put("video", video);

      } catch (JSONException e) {
        e.printStackTrace();
      }
      PapertrailLogger.debug(TAG, "Sending final as part " + (partCount + 1) + "...");

      socket.emit("client_video", data, new io.socket.client.Ack() {
        @Override
        public void call(Object... args) {
          if (args.length > 0) {
            PapertrailLogger.debug(TAG, "Ack received: " + args[0]);
          }
          ackedChunks++;
          String newProgress = (context == null ? "" :
              context.getResources().getString
                  (isSendingSlowly() ? ProgressStrings.jallelor__progress_streaming_slow
                      : ProgressStrings.jallelor__progress_streaming));
          progress = 0.5;
          statusMessage = newProgress;
          publishState(SessionState.STREAMING_VIDEO);
          scheduleResultTimeout();
        }
      });

      partCount++;
    } else {
      throw new StreamingException(StreamingException.ErrorType.STREAMING_ERROR, "Trying to send final before Socket.IO is connected!");
    }
  }

  void markSendTime() {
    lastSendTime = System.currentTimeMillis();
  }

  public void publishState(SessionState state) {
    getStateSubject().onNext(state);
  }

  void setSession(Session session) {
    this.session = session;
  }

  /**
   * optString returns an empty string when error is absent, so a missing or empty error means
   * success. The session takes the response, and any api_key or secret it returns is stored under
   * the session key so later client_start and client_restart messages can send them.
   */
  void handleStartResponse(final JSONObject response) {
    String error = response.optString("error");
    if (error == null || error.length() <= 0) {
      session.applyStartResponse(response, cameraSettings);
      String apiKey = response.optString("api_key", null);
      if (apiKey != null){
        credentialStore.setApiKey(session.getKey(), apiKey);
      }
      String secret = response.optString("secret", null);
      if (secret != null){
        credentialStore.setSecret(session.getKey(), secret);
      }
    } else {
      streamingError = new StreamingException(response.optString("error", "no error given"), response.optString("error_description", "no description given"));
      publishState(SessionState.ERROR);
    }
  }

  /**
   * Video parts must carry the session token, so an open socket alone is not enough.
   */
  boolean isReadyToSend() {
    return isConnected() && session.getToken() != null;
  }

  /**
   * Throws instead of queuing when the socket is not connected, and the part number is not
   * consumed in that case.
   */
  void sendVideoPart(byte[] bytes) throws StreamingException {
    if(isConnected()) {

      JSONObject data = new JSONObject();
      try {
        JSONObject video = new JSONObject();
        video.put("token", session.getToken());
        video.put("version", 5);
        video.put("camera", "Front");
        // The flagged device profile rotates by 90 degrees, all others by 270.
        video.put("orientation", cameraSettings.isFlagged() ? "90" : "270");
        video.put("type", "video/h264");
        video.put("dataURL", bytes);
        video.put("part", partCount + 1);
        video.put("final", false);

        data.put("video", video);

      } catch (JSONException e) {
        e.printStackTrace();
      }
      PapertrailLogger.debug(TAG, "Sending part " + (partCount + 1) + "...");
      socket.emit("client_video", data, new io.socket.client.Ack() {
        @Override
        public void call(Object... args) {
          if (args.length > 0) {
            PapertrailLogger.debug(TAG, "Ack received: " + args[0]);
          }
          ackedChunks++;
          String newProgress = (context == null ? "" :
                  context.getResources().getString
                      (isSendingSlowly() ? ProgressStrings.jallelor__progress_streaming_slow
                          : ProgressStrings.jallelor__progress_streaming));
          // Video acks fill the lower half of the bar: with a video data length of 10 and a tier
          // of 0, the denominator is 20, so 10 acks give 10/20 * 0.5 = 0.25.
          progress = (ackedChunks / ((session.getVideoData().length() + cameraSettings.getTier()) * 2.0)) * 0.5;
          statusMessage = newProgress;
          publishState(SessionState.STREAMING_VIDEO);
        }
      });

      partCount++;
    } else {
      throw new StreamingException(StreamingException.ErrorType.STREAMING_ERROR, "Trying to send video data before Socket.IO is connected!");
    }
  }

  /**
   * Returns quietly when not connected, and emit failures are printed rather than thrown; the ack
   * does nothing.
   */
  public void sendLuxData(JSONObject data) throws StreamingException {
    if (!isConnected()) {
      return;
    }
    PapertrailLogger.debug(TAG, "Sending client_lux_data...");
    try {
      socket.emit("client_lux_data_debug", data, new io.socket.client.Ack() {
        @Override
        public void call(Object... args) {

        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The methods from here on are aliases that forward unchanged to the methods above.
   */
  Session getClaim() { return getSession(); }

  void start() throws StreamingException { connect(); }

  void close() { disconnect(); }

  // Uploading starts when the capture ends; sending counts as slow from then on (isSendingSlowly).
  void endCapture() { markSendTime(); }

  boolean isReady() { return isReadyToSend(); }

  void sendFrame(byte[] frame) throws StreamingException { sendVideoPart(frame); }

  void finishStream() throws StreamingException { sendFinal(); }

  void sendCaptureVariables(JSONObject variables) throws StreamingException { sendLuxData(variables); }

  SessionState[] getReadyStates() { return getStreamingStates(); }

  /**
   * Handing out the subject as an Observable keeps callers from publishing states themselves.
   */
  io.reactivex.Observable<SessionState> stateUpdates() { return getStateSubject(); }

  StreamingException getError() { return getStreamingError(); }

  String getProgressMessage() { return getStatusMessage(); }
}
