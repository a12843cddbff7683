/*
 * Callback reporting when a store load starts, finishes or fails with a RequestException; finish
 * and error also carry a refresh flag.
 */
package com.dz.business.store.vm;

import com.dz.business.base.vm.event.EventCallback;
import com.dz.foundation.network.requester.RequestException;

import org.jetbrains.annotations.NotNull;

public interface StoreViewCallback extends EventCallback {
   void onLoadError(@NotNull RequestException exception, boolean refresh);

   void onLoadFinished(boolean refresh);

   void onLoadStart();
}
