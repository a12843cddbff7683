/*
 * Provides one shared download-confirmation listener. Each confirmation request is logged with its
 * scene code and url, then shown as a DownloadConfirmDialog that gets the callback.
 */
package com.fenvezo.polyunion;

import android.app.Activity;
import android.util.Log;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * 下载前弹出确认对话框
 */
public class DownloadConfirmHelper {
  public final static DownloadConfirmListener DOWNLOAD_CONFIRM_LISTENER = new DownloadConfirmListener() {
    @Override
    public void onDownloadConfirm(Activity activity, int i, String s, DownloadConfirmCallBack downloadConfirmCallBack) {
      Log.d("DownloadConfirmHelper", "scenes:" + i + " info url:" + s);
      // The dialog opens only for a non-null activity that is not finishing, since a dialog needs
      // a live window.
      if (activity != null && !activity.isFinishing()) {
            new DownloadConfirmDialog(activity, s, downloadConfirmCallBack).show();
      }
    }
  };
}
