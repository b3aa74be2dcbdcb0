package com.galvalio.rxwebsocket;

/**
 * Enum of Socket Event types
 */
public enum SocketEventTypeEnum {
    /**
     * One constant per event the router forwards; text and binary messages both map to MESSAGE.
     */
    OPEN,CLOSING,CLOSED,FAILURE,MESSAGE
}
