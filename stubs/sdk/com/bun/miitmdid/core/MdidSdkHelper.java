package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

/**
 * Stand-in for the MSA OAID SDK's entry point (com.bun.miitmdid, served by no registry). These
 * machines have no device-identifier service, so the SDK answers as it does on a device it does
 * not support: the certificate is taken when one is given, and InitSdk returns
 * INIT_ERROR_DEVICE_NOSUPPORT (1008612) without calling the listener. A test may set
 * [deviceOaid] to stand for a device that has one: InitSdk then answers at once (1008610) and
 * hands it to the listener.
 */
public final class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 20230516;

    private static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;
    private static final int INIT_RESULT_OK = 1008610;

    /** The OAID of the device stood for; null: a device that does not support OAID. */
    public static volatile String deviceOaid = null;

    private MdidSdkHelper() {
    }

    public static boolean InitCert(Context context, String cert) {
        return cert != null && !cert.isEmpty();
    }

    public static void setGlobalTimeout(long timeoutMillis) {
    }

    /**
     * isLogOn, needVaid and needAaid are ignored here, and the listener's supplier always gives an
     * empty VAID and AAID, which the MSA SDK fills in on a device that supports them.
     */
    public static int InitSdk(Context context, boolean isLogOn, boolean needOaid, boolean needVaid,
                              boolean needAaid, IIdentifierListener listener) {
        final String oaid = deviceOaid;
        if (oaid == null || !needOaid) {
            return INIT_ERROR_DEVICE_NOSUPPORT;
        }
        listener.onSupport(new com.bun.miitmdid.pojo.IdSupplierImpl() {
            @Override
            public boolean isSupported() {
                return true;
            }

            @Override
            public String getOAID() {
                return oaid;
            }
        });
        return INIT_RESULT_OK;
    }
}
