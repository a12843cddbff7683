/*
 * Checks OaidUtil.getOaid against a device id preset on MdidSdkHelper. The id is empty before
 * privacy consent, the SDK's value is copied into AppPrefs and CertStore after it, and the result
 * is empty with nothing stored when the SDK has none. Each test starts with the cached field and
 * both stores cleared, and close() clears them again.
 */
package com.dz.platform.oaid

import app.prefs.AppPrefs
import app.splash.SplashKV
import certstore.CertStore
import com.bun.miitmdid.core.MdidSdkHelper
import com.dz.business.base.utils.OaidUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The device id (OAID) is asked of the MSA SDK (OaidModule loaded its native library at the app's
 * start) only after consent, and kept once the SDK gave one.
 */
@RunWith(RobolectricTestRunner::class)
class OaidTest {

    @Before
    fun freshProcess() {
        // A new process: nothing asked yet, nothing kept.
        OaidHelper::class.java.getDeclaredField("oaid").apply { isAccessible = true }.set(OaidHelper, null)
        // Emptied together with the cached field, so that no id kept by an earlier test shows up
        // here.
        AppPrefs.oaid = ""
        CertStore.instance.saveOaid("")
    }

    @After
    fun clear() {
        // Null means the SDK has no id, which the second test relies on.
        MdidSdkHelper.deviceOaid = null
        SplashKV.agreePrivacyPolicy = false
        freshProcess()
    }

    @Test
    fun theOaidIsAskedOfTheSdkOnlyAfterConsentAndKept() {
        MdidSdkHelper.deviceOaid = "oaid-7f3"
        // Before consent the preset id is not returned.
        assertEquals("", OaidUtil.getOaid())

        SplashKV.agreePrivacyPolicy = true
        assertEquals("oaid-7f3", OaidUtil.getOaid())
        assertEquals("oaid-7f3", AppPrefs.oaid)
        assertEquals("oaid-7f3", CertStore.instance.storedOaid())
    }

    @Test
    fun aDeviceWithoutOaidGivesAnEmptyIdAndKeepsNone() {
        SplashKV.agreePrivacyPolicy = true
        assertEquals("", OaidUtil.getOaid())
        assertEquals("", CertStore.instance.storedOaid())
    }
}
