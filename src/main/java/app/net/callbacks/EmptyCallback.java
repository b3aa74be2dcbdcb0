/*
 * Callback type with no methods; implementing it adds no behavior.
 */
package app.net.callbacks;

public interface EmptyCallback {
    // no-op
}
