/*
 * Loads the msaoaidsec native library on module creation and reports a fixed module priority of 2.
 */
package com.dz.platform.oaid;

import com.dz.foundation.base.module.LibModule;

public final class OaidModule extends LibModule {
  @Override
  public int getPriority() {
    return 2;
  }

  @Override
  public void onCreate() {
      // System.loadLibrary throws UnsatisfiedLinkError if the library cannot be found; nothing
      // here catches it.
      System.loadLibrary("msaoaidsec");

  }

  @Override
  public void onAgreeProtocol(boolean status) {

  }

  @Override
  public void onAppExit() {

  }
}
