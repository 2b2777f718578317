/*
 * Callback that receives a status string; WsListener's listener holds one.
 */
package com.drabevo.cabsmerchantuat.paygo;

public interface WsStateChange {
    void stateChanged(final String status);
}
