/*
 * Callback through which the socket listener reports connection state strings like ONLINE and
 * OFFLINE.
 */
package com.drabevo.cabsmerchant.paygo;

public interface WsStateChange {
    void stateChanged(String state);
}
