/*
 * One no-argument event hook that JsBridge stores through setCallback.
 */
package com.dz.business.base.ui.web;

public interface JsCallback {
    void onJsEvent();
}
