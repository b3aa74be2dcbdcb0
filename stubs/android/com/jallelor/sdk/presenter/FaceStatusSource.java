// Stand-in for the face-streaming SDK's status-source contract shared by its presenters: the
// subject a presenter publishes its states on, the states in which it lets the capture go on,
// and how far it has got.
package com.jallelor.sdk.presenter;

interface FaceStatusSource<T> {

    io.reactivex.subjects.PublishSubject<T> getStateSubject();

    T[] getStreamingStates();

    default double getProgress() {
        return 0;
    }
}
