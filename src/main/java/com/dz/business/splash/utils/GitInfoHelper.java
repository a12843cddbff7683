/*
 * Holds one lazily created, process-wide helper that keeps an application Context and returns the
 * build's git info from toString. getInstance uses double-checked locking on the volatile
 * instance, so only the first caller creates it. A later call with a non-null context fills
 * appContext if the first call passed null.
 */
package com.dz.business.splash.utils;

import android.content.Context;

import java.lang.reflect.Field;

import buildinfo.BuildInfo;

public class GitInfoHelper {
    public static volatile GitInfoHelper instance;
    public Context appContext = null;

    public static GitInfoHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (GitInfoHelper.class) {
                if (instance == null) {
                    GitInfoHelper helper = new GitInfoHelper();
                    if (context != null) {
                        // Stores the application context, not the caller's, so an Activity passed
                        // in is not kept alive by the singleton.
                        helper.appContext = context.getApplicationContext();
                    }
                    instance = helper;
                    return helper;
                }
            }
        }
        if (instance.appContext == null && context != null) {
            instance.appContext = context.getApplicationContext();
        }
        return instance;
    }

    // Reads the build's git info reflectively; empty if it is unavailable.
    @Override
    public String toString() {
        try {
            Class cls = BuildInfo.class;
            Field field = cls.getField("gitInfo");
            field.setAccessible(true);
            // For a static gitInfo field, the argument to get is ignored. If the field is missing,
            // not static or null, the exception path returns "".
            Object o = field.get(cls);
            return o.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
