/*
 * Fixed-capacity ring buffer: each add overwrites the oldest slot, and iteration runs from the
 * oldest slot to the newest, yielding null for slots never written.
 */
package com.jallelor.sdk.diagnostics;

import java.util.Iterator;

class CircularBuffer<T> implements Iterable<T> {

    private int head;
    private T[] buffer;

    @SuppressWarnings("unchecked")
    CircularBuffer(int capacity) {
        buffer = (T[]) new Object[capacity];
        // Head starts at the last slot, so the first add wraps to index 0.
        head = buffer.length - 1;
    }

    @Override
    public Iterator<T> iterator() {

        return new Iterator<T>() {

            // Iteration starts one past head, at the oldest slot, and visits exactly buffer.length
            // slots with wraparound; e.g. capacity 3 and head 0 yield indices 1, 2, 0.
            int cursor = head + 1;

            public boolean hasNext() {
                return cursor <= head + buffer.length;
            }

            public T next() {
                int nextIndex = cursor++ % buffer.length;
                return buffer[nextIndex];
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public String toString() {
        Iterator<T> it = iterator();
        String ret = "{";
        while (it.hasNext())
            ret += it.next() + ",";
        ret += "}";
        return ret;
    }

    private void advance() {
        head = ++head % buffer.length;
    }

    public void add(T t) {
        advance();
        buffer[head] = t;
    }

}
