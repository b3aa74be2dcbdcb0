package app.pool;

/**
 * Tracks whether a pooled object has been released, so that use after release can be detected.
 */
public abstract class StateVerifier {
    /**
     * Private, so only nested classes can extend StateVerifier, and create() is the only way to
     * get one.
     */
    private StateVerifier() {
    }

    /**
     * Returns a new StateVerifier implementation.
     */
    public static StateVerifier create() {
        return new StateVerifier.DefaultStateVerifier();
    }

    /**
     * Throws an exception if the {@link #setRecycled(boolean)} was not called with false since the
     * last time {@link #setRecycled(boolean)} was called with true.
     */
    public abstract void throwIfRecycled();

    /**
     * If recycled is {@code true}, then {@link #throwIfRecycled()} will throw an exception until
     * {@link #setRecycled(boolean)} is called with {@code false}.  If recycled is false, {@link
     * #throwIfRecycled()} will do nothing until {@link #setRecycled(boolean)} is called with {@code
     * true}.
     */
    abstract void setRecycled(boolean isRecycled);

    private static class DefaultStateVerifier extends StateVerifier {

        /**
         * Volatile so that a release marked on one thread is seen by throwIfRecycled on another.
         */
        private volatile boolean isReleased;

        DefaultStateVerifier() {
        }

        @Override
        public void throwIfRecycled() {
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public void setRecycled(boolean isRecycled) {
            this.isReleased = isRecycled;
        }
    }
}
