/*
 * Tests the settings screen with Robolectric against a SoaStubServer started in setUp and stopped
 * in tearDown. The tests steer the update check by editing the server's AppVersions array through
 * versions(). Removing, copying or changing its entries decides whether the check offers an
 * optional or a forced update, reports the app as current, or fails. check() taps the version
 * check and returns the dialog that replaces the loading dialog, click() taps and then drains the
 * main looper, and shot() renders a dialog window to a PNG. The last test calls the size formatter
 * directly.
 */
package com.syrazo.btdog.ui.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syrazo.btdog.R;
import com.syrazo.btdog.Screen;
import com.syrazo.btdog.stub.SoaStubServer;
import com.syrazo.btdog.ui.main.MainActivity;
import com.syrazo.btdog.util.FileUtil;
import com.syrazo.btdog.util.VersionUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Assigned in setUp for each test; JUnit makes a fresh instance per test, so it is null here
     * only when start() threw.
     */
    private SoaStubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = SoaStubServer.start();
    }

    @After
    public void tearDown() {
        // @After still runs when setUp failed, so the null check keeps tearDown from hiding the
        // original error.
        if (mServer != null) mServer.stop();
    }

    /** 设置 on the main screen opens settings: cache size, clear cache, version name, short-movie link, back. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void settingsShowCacheAndVersionClearTheCacheOpenTheLinkAndGoBack() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home lists' posters fill Fresco's main file cache.
        assertTrue(Screen.await(() -> Fresco.getImagePipelineFactory().getMainFileCache().getSize() >= 1024, 20000));
        click(main, R.id.home_setting);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        // Expects e.g. "12.34KB": a KB value with two decimals, which the formatter uses from 1024
        // bytes up to just below 1 MB.
        assertTrue(text(setting, R.id.setting_cache_size).matches("\\d+\\.\\d\\dKB"));
        assertEquals("1.0", text(setting, R.id.setting_item_version_name));
        Screen.shot(setting, "setting");

        click(setting, R.id.setting_item_cache);
        assertTrue(Screen.await(() -> "缓存清理成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // After clearing, the size drops below 1024 and so shows in whole bytes with no decimals.
        assertEquals("0B", text(setting, R.id.setting_cache_size));

        click(setting, R.id.item_short_movie);
        Intent link = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://shortmovie.example", link.getDataString());
        // With checkActivities(true), Robolectric throws when no activity resolves the intent, so
        // this second tap takes the screen's no-handler path that toasts 无法打开链接; it is switched
        // back off so the setting does not outlive this step.
        shadowOf(setting.getApplication()).checkActivities(true);
        click(setting, R.id.item_short_movie);
        assertEquals("无法打开链接", ShadowToast.getTextOfLatestToast());
        shadowOf(setting.getApplication()).checkActivities(false);

        click(setting, R.id.back);
        assertTrue(setting.isFinishing());
    }

    /** The check offers version 1.1; its download moves the progress and is refused as not signed like the app. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void updateCheckOffersTheNewVersionAndRefusesTheUnsignedDownload() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With the server's default versions, the check offers 1.1 as an optional update, so both
        // buttons are present.
        AlertDialog dialog = check(setting);
        assertEquals(Arrays.asList("发现新版本", "版本：1.1\n新增精选片单，修复已知问题", "下次再说", "立即更新"),
                Screen.texts(dialog.getWindow().getDecorView()));
        shot(dialog, "setting_new_version");

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Task by task, so each progress step the download posts is seen.
        List<Integer> steps = new ArrayList<>();
        ProgressDialog download = null;
        // A 10 second limit overall; the loop ends as soon as the failure toast appears.
        long end = System.currentTimeMillis() + 10000;
        while (!"下载失败".equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) {
            // An idle looper means the download thread has posted nothing new yet, so the loop
            // sleeps briefly instead of spinning.
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(2);
                continue;
            }
            // Runs one posted task at a time so each progress value is seen before the next one
            // replaces it; idling the whole looper would show only the last value.
            shadowOf(Looper.getMainLooper()).runOneTask();
            if (ShadowDialog.getLatestDialog() instanceof ProgressDialog) {
                download = (ProgressDialog) ShadowDialog.getLatestDialog();
                // A value is recorded only when it differs from the last one, so tasks unrelated
                // to progress add no duplicates.
                if (steps.isEmpty() || steps.get(steps.size() - 1) != download.getProgress()) {
                    steps.add(download.getProgress());
                    // Saves the screenshot once while progress is between 50 and 59, e.g. 57 / 10
                    // == 5.
                    if (download.getProgress() / 10 == 5) shot(download, "setting_download");
                }
            }
        }
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        List<Integer> sorted = new ArrayList<>(steps);
        Collections.sort(sorted);
        // More than five distinct values, never decreasing and ending at 100, shows the progress
        // moved as bytes arrived and the download completed before it was refused.
        assertTrue(steps.toString(), steps.size() > 5 && steps.equals(sorted) && steps.get(steps.size() - 1) == 100);
        assertFalse(download.isShowing());
        // The complete 64 KB file stays on external storage even though it is refused.
        assertEquals(64 * 1024, new File(Environment.getExternalStorageDirectory(), "btdog.apk").length());
        // A refused file leads to no install activity being started.
        assertNull(shadowOf(setting).getNextStartedActivity());
    }

    /** Only a server VersionCode above the manifest's 1 is new; the same version toasts 已是最新版本. */
    @Test
    public void onlyAHigherVersionCodeIsNew() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The server VersionCode must be strictly greater than the manifest's 1: 0 and 1 are not
        // new, 2 is.
        assertFalse(VersionUtils.isNewVersion(app, 0));
        assertFalse(VersionUtils.isNewVersion(app, 1));
        assertTrue(VersionUtils.isNewVersion(app, 2));

        // Removing the second entry leaves only the installed version on the server, so the check
        // finds nothing newer.
        versions().remove(1);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.setting_item_version_check);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(Screen.await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(loading.isShowing());
        // The loading dialog stays the latest one, so no update dialog was shown at all.
        assertEquals(loading, ShadowDialog.getLatestDialog());
    }

    /**
     * A forced update (UpdateType 20) has no "next" button and back does not close it, also when it follows an
     * optional version's dialog on the same screen.
     */
    @Test
    public void forcedUpdateDialogHasNoNextButton() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Dismissing the optional dialog with 下次再说 first makes the forced dialog follow another
        // dialog on the same screen.
        check(setting).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Copied deeply so the edits below leave the 1.1 entry intact; VersionCode 3 makes it the
        // newest.
        JsonObject forced = versions().get(1).getAsJsonObject().deepCopy();
        forced.addProperty("VersionCode", 3);
        forced.addProperty("VersionName", "1.2");
        forced.addProperty("UpdateType", 20);
        versions().add(forced);
        AlertDialog dialog = check(setting);
        assertTrue(Screen.texts(dialog.getWindow().getDecorView()).contains("版本：1.2\n新增精选片单，修复已知问题"));
        // The negative button still exists but is hidden, which is why visibility is checked
        // rather than absence.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertEquals("立即更新", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Back must leave a forced update dialog open.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    /** A failed check and a failed download each toast their message. */
    @Test
    public void failedCheckAndFailedDownloadToastTheirMessages() throws Exception {
        // Kept so the entries can be restored after the array has been emptied.
        JsonArray saved = versions().deepCopy();
        // Index 1 is removed before index 0 so the indices do not shift; removing 0 first would
        // move the second entry to index 0 and leave nothing at index 1.
        versions().remove(1);
        versions().remove(0);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.setting_item_version_check);
        // An empty version list makes the check fail with 检查更新失败.
        assertTrue(Screen.await(() -> "检查更新失败".equals(ShadowToast.getTextOfLatestToast()), 5000));

        versions().addAll(saved);
        ((JsonObject) versions().get(1)).addProperty("DownloadURL", "/apk/gone/btdog-1.1.apk");
        check(setting).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Screen.await(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The progress dialog must be closed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A failed download must leave no apk file behind.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "btdog.apk").exists());
    }

    @Test
    public void fileSizesUseTheLargestFittingUnit() {
        // A negative size shows as 0B.
        assertEquals("0B", FileUtil.formatFileSize(-1));
        assertEquals("1023B", FileUtil.formatFileSize(1023));
        assertEquals("1.00KB", FileUtil.formatFileSize(1024));
        assertEquals("1.50KB", FileUtil.formatFileSize(1536));
        // 1048575 bytes is just below 1 MB, so it stays in KB and rounds to 1024.00.
        assertEquals("1024.00KB", FileUtil.formatFileSize(1024 * 1024 - 1));
        assertEquals("2.50MB", FileUtil.formatFileSize(5 * 512 * 1024));
        // 13 × 256 MB is 3.25 GB; the 13L keeps the product in long range.
        assertEquals("3.25GB", FileUtil.formatFileSize(13L * 256 * 1024 * 1024));
    }

    private JsonArray versions() {
        // Returns the server's own array rather than a copy, so edits made through it change what
        // the next check receives.
        return mServer.data().getAsJsonArray("AppVersions");
    }

    /** Taps 检查更新: the loading dialog shows until the server's answer brings the new-version dialog. */
    private static AlertDialog check(SettingActivity setting) throws Exception {
        setting.findViewById(R.id.setting_item_version_check).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        // Waits up to 5 seconds for the server's answer to make another dialog the latest one.
        assertTrue(Screen.await(() -> ShadowDialog.getLatestDialog() != loading, 5000));
        assertFalse(loading.isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** A tap, then the main looper runs what it posted (the click debouncer's re-enable among it). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void shot(Dialog dialog, String name) throws Exception {
        View root = dialog.getWindow().getDecorView();
        // Sized to the decor view's laid-out size; createBitmap throws on a zero width or height,
        // so the dialog must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // for the stream to open.
        try (FileOutputStream out = new FileOutputStream(new File("target", name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
