/*
 * Settings screen that shows the image cache size and app version and responds to taps for
 * clearing the cache, feedback, an external link and update checks. Taps go to the presenter,
 * which calls back through the view methods here to update labels, show toasts and open or close
 * dialogs. When a newer version is offered, confirming starts a download to external storage with
 * a progress dialog. The downloaded package is opened for install only if its package name and
 * signatures match the running app.
 */
package com.syrazo.btdog.ui.setting;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.syrazo.btdog.R;
import com.syrazo.btdog.model.AppVersion;
import com.syrazo.btdog.ui.feedback.FeedbackActivity;
import com.syrazo.btdog.util.FileUtil;
import com.syrazo.btdog.util.Utils;
import com.syrazo.mvp.BaseFragment;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

import java.io.File;
import java.util.Arrays;

@BindLayout(R.layout.fragment_setting)
@BindPresenter(SettingPresenter.class)
public class SettingFragment extends BaseFragment<SettingPresenter> implements SettingView {
    /**
     * Opened with ACTION_VIEW by the short-movie item in onViewClick.
     */
    private static final String SHORT_MOVIE_APP_URL = "http://shortmovie.example";

    @BindView(R.id.setting_cache_size) TextView mCacheSize;
    @BindView(R.id.setting_item_version_name) TextView mVersionName;

    /**
     * A new progress dialog is made on every showLoadingDialog call; this field holds only the
     * most recent one, which is the one hideLoadingDialog closes.
     */
    private ProgressDialog mLoadingDialog;
    /**
     * Created lazily on the first download and reused for later ones; its style, maximum and
     * cancel setting are applied only when it is created.
     */
    private ProgressDialog mDownloadDialog;
    private AlertDialog mNewVersionDialog;

    @Override
    public void init() {
        super.init();
        // Fills the cache size and version labels as soon as the fragment initialises.
        getPresenter().refresh();
    }

    @Override
    public void setCacheSize(long size) {
        // The size is in bytes; the label shows FileUtil's readable form.
        mCacheSize.setText(FileUtil.formatFileSize(size));
    }

    @Override
    public void toast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setVersionName(String name) {
        mVersionName.setText(name);
    }

    @Override
    public void showLoadingDialog() {
        mLoadingDialog = new ProgressDialog(getContext());
        mLoadingDialog.setMessage("检查更新");
        // It cannot be dismissed by back or outside taps, so it stays until hideLoadingDialog
        // runs.
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        // The null and isShowing checks let this run before any dialog exists or after the dialog
        // has already closed.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showNewVersionDialog(final AppVersion appVersion) {
        // Built from the version passed in on each call, so a newer version shows its own text and buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.setting_dialog_new_version_title);
        builder.setMessage(getString(R.string.setting_dialog_new_version_message,
                appVersion.getVersionName(), appVersion.getDescription()));
        builder.setCancelable(false);
        // For a forced update no "next time" button is added. With setCancelable(false) as well,
        // the update button is then the only way to leave the dialog.
        if (!appVersion.isMustUpdate()) {
            builder.setNegativeButton(R.string.setting_dialog_new_version_next, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        }
        builder.setPositiveButton(R.string.setting_dialog_new_version_update, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                downloadNewVersion(appVersion);
            }
        });
        mNewVersionDialog = builder.create();
        mNewVersionDialog.show();
    }

    private void downloadNewVersion(AppVersion appVersion) {
        // With max 100, progress is a whole percent.
        if (mDownloadDialog == null) {
            mDownloadDialog = new ProgressDialog(getContext());
            mDownloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mDownloadDialog.setMax(100);
            mDownloadDialog.setProgress(0);
            mDownloadDialog.setCancelable(false);
        }
        mDownloadDialog.show();
        HttpUtils http = new HttpUtils();
        http.download(appVersion.getDownloadURL(),
                android.os.Environment.getExternalStorageDirectory() + "/btdog.apk", true, true, new RequestCallBack<File>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                        // Percent of bytes received: for example, 512 of 2048 gives 0.25 * 100 =
                        // 25. Float maths avoids the integer division that would stay at 0 until
                        // the end.
                        final int percent = (int) (current * 1.0f / total * 100f);
                        if (mDownloadDialog != null) {
                            mDownloadDialog.setProgress(percent);
                        }
                    }

                    @Override
                    public void onSuccess(ResponseInfo<File> responseInfo) {
                        // A file that fails the package and signature match is not opened; the
                        // user sees the same failure toast as for a network error.
                        if (!isSignedLikeThisApp(responseInfo.result)) {
                            toast("下载失败");
                            mDownloadDialog.dismiss();
                            return;
                        }
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        // The file URI with the package-archive MIME type asks the system to open
                        // the file as an app package.
                        intent.setDataAndType(Uri.fromFile(responseInfo.result), "application/vnd.android.package-archive");
                        startActivity(intent);
                        mDownloadDialog.dismiss();
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        toast("下载失败");
                        mDownloadDialog.dismiss();
                    }
                });
    }

    /**
     * True only when the file parses as a package, has the same package name as this app, carries
     * at least one signature, and its signature array equals the installed app's, compared element
     * by element in order. Every other case returns false, including a null file or the app's own
     * package not being found.
     */
    private boolean isSignedLikeThisApp(File apk) {
        if (apk == null) {
            return false;
        }
        PackageManager pm = getContext().getPackageManager();
        String packageName = getContext().getPackageName();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !packageName.equals(archive.packageName)
                || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * One handler serves all five ids; the switch picks the action from the id of the tapped view.
     */
    @OnClick(value = {R.id.back, R.id.setting_item_cache, R.id.setting_item_feedback, R.id.item_short_movie, R.id.setting_item_version_check})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                getActivity().onBackPressed();
                break;
            case R.id.setting_item_cache:
                // The presenter clears the cache off the main thread and resets the label itself.
                getPresenter().clearCache();
                break;
            case R.id.setting_item_feedback:
                Utils.startActivity(getContext(), FeedbackActivity.class);
                break;
            case R.id.item_short_movie:
                // Hands the link to whichever app handles VIEW for it, and says so when none does.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SHORT_MOVIE_APP_URL));
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                try {
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    toast("无法打开链接");
                }
                break;
            case R.id.setting_item_version_check:
                getPresenter().checkUpdate();
                break;
        }
    }
}
