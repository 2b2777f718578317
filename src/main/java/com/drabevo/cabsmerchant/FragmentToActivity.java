/*
 * Callback contract for passing a single string from a fragment to its host activity.
 */
package com.drabevo.cabsmerchant;

public interface FragmentToActivity {
    void communicate(String string);
}
