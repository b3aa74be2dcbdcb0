package app.base;

/** Marks the presenters and handlers that take the app's network responses. */
public interface ResponseCallback {
}
