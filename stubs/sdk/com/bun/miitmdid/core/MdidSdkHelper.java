package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

/**
 * Stand-in for the MSA OAID SDK's entry point (com.bun.miitmdid, served by no registry). These
 * machines have no device-identifier service, so the SDK answers as it does on a device it does
 * not support: the certificate is taken when one is given, and InitSdk returns
 * INIT_ERROR_DEVICE_NOSUPPORT (1008612) without calling the listener.
 */
public final class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 20230516;

    private static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private MdidSdkHelper() {
    }

    public static boolean InitCert(Context context, String cert) {
        return cert != null && !cert.isEmpty();
    }

    public static void setGlobalTimeout(long timeoutMillis) {
    }

    public static int InitSdk(Context context, boolean isLogOn, boolean needOaid, boolean needVaid,
                              boolean needAaid, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
