/*
 * Callbacks the settings presenter makes into its screen: labels, toasts and dialogs for update
 * checks and new versions.
 */
package com.syrazo.btdog.ui.setting;

import com.syrazo.btdog.model.AppVersion;
import com.syrazo.mvp.IView;

public interface SettingView extends IView {
    void setCacheSize(long size);
    void toast(String msg);
    void setVersionName(String name);
    void showLoadingDialog();
    void hideLoadingDialog();
    void showNewVersionDialog(AppVersion appVersion);
}
