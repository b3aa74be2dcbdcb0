/*
 * Single-value hand-off that works whichever of setResult and then runs first. A value set early
 * is held until then is called, and a callback registered early runs when the value arrives.
 */
package sdk;

public class Promise<T> {

    public interface Callback<T> {
        void call(T input);
    }

    private T result;
    private Callback<T> callback;

    /**
     * A null result set before then looks unset, so then stores the callback instead of calling
     * it.
     */
    public void setResult(T result) {
        if (callback != null) {
            callback.call(result);
        } else {
            this.result = result;
        }
    }

    /**
     * Only one callback is kept, so a later then replaces an earlier pending one.
     */
    public void then(Callback<T> callback) {
        if (result != null) {
            callback.call(result);
        } else {
            this.callback = callback;
        }
    }
}
