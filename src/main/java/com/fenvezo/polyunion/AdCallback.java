/*
 * Declares one callback with no arguments, delivered through onComplete.
 */
package com.fenvezo.polyunion;

public interface AdCallback {

    public void onComplete();

}
