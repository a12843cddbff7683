/*
 * Connects a WebView page to native code. The constructor first creates each JsInterface class
 * registered in JsRegistry, gives it this bridge and exposes it on the WebView under its getName.
 * It then creates each registered JsHandler and stores it by name. While the interfaces are being
 * attached the handler map is still empty, so an interface must look handlers up when it is
 * called, not inside setBridge.
 */
package com.dz.business.base.ui.web;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.dz.business.base.ui.component.WebViewComp;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import jsbridge.JsHandler;
import jsbridge.JsInterface;
import jsbridge.JsRegistry;

public class JsBridge {
    public Activity activity;
    public WebViewComp webViewComp;
    /**
     * Null until setCallback is called.
     */
    public JsCallback callback;
    /**
     * Keyed by JsHandler.getName(). It exists before the constructor body runs, so initJsHandlers
     * can fill it.
     */
    public HashMap<String, JsHandler> jsHandlers = new HashMap<>();

    public JsBridge(Activity activity, WebViewComp webViewComp) {
        this.activity = activity;
        this.webViewComp = webViewComp;
        initJsInterfaces();
        initJsHandlers();
    }

    public Activity getActivity() {
        return this.activity;
    }

    public HashMap<String, JsHandler> getJsHandlers() {
        return this.jsHandlers;
    }

    public WebViewComp getWebViewComp() {
        return this.webViewComp;
    }


    public JsCallback getCallback() {
        return this.callback;
    }

    public final void initJsHandlers() {
        // Each class is created through its no-argument constructor. A failure is printed and
        // skipped, so the remaining handlers still register. Two handlers with the same name
        // overwrite each other, and the later one in HashSet iteration order, which is
        // unspecified, wins.
        HashSet<Class<? extends JsHandler>> handlerClasses = JsRegistry.getInstance().getHandlerClasses();
        if (handlerClasses != null) {
            Iterator<Class<? extends JsHandler>> it = handlerClasses.iterator();
            while (it.hasNext()) {
                try {
                    JsHandler handler = it.next().newInstance();
                    this.jsHandlers.put(handler.getName(), handler);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @SuppressLint({"JavascriptInterface"})
    public final void initJsInterfaces() {
        HashSet<Class<? extends JsInterface>> interfaceClasses = JsRegistry.getInstance().getInterfaceClasses();
        if (interfaceClasses != null) {
            Iterator<Class<? extends JsInterface>> it = interfaceClasses.iterator();
            while (it.hasNext()) {
                try {
                    // A class that can't be created is printed and skipped. The WebViewComp must
                    // already hold its WebView here, because getWebView() is called for every
                    // interface.
                    JsInterface jsInterface = it.next().newInstance();
                    jsInterface.setBridge(this);
                    this.webViewComp.getWebView().addJavascriptInterface(jsInterface, jsInterface.getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setCallback(JsCallback jsCallback) {
        this.callback = jsCallback;
    }
}
