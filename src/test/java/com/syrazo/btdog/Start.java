/*
 * Launches the app the way a home screen would, under Robolectric with native graphics, against a
 * local SOA stub server. The launcher activity is resolved through the package manager, built and
 * set up. The main looper is then advanced so the splash's delayed hand-off runs. The next
 * activity is built from the intent the splash recorded. Once the home list has items, the visible
 * texts and a screenshot path are printed. The server stops in finally, so a failed step does not
 * leave it bound.
 */
package com.syrazo.btdog;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;

import com.syrazo.btdog.stub.SoaStubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the host's part only. Starts the SOA stub server, launches the manifest's launcher activity, lets the
 * splash's 3 s pass, follows it into MainActivity, waits for the home list, prints the screen and saves target/start.png.
 * Run: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        SoaStubServer server = SoaStubServer.start();
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // get(0) takes the first launcher match and throws IndexOutOfBoundsException if the
            // manifest declares none.
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(launcher, 0).get(0);
            Class<? extends Activity> splashClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            Activity splash = Robolectric.buildActivity(splashClass, launcher).setup().get();
            System.out.println("Launched " + splash.getClass().getSimpleName());
            // Robolectric keeps the main looper's clock paused, so the splash's delayed runnables
            // only run once 3 s are idled here; without this, getNextStartedActivity returns null.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            // Robolectric only records started intents; nothing is created until the test builds
            // the activity itself from this one.
            Intent next = shadowOf(splash).getNextStartedActivity();
            Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            System.out.println("Splash finished: " + splash.isFinishing() + "; now showing "
                    + main.getClass().getSimpleName());
            // The adapter is checked for null too, because it may only be set once the stub
            // server's answer arrives.
            Screen.await(() -> {
                RecyclerView list = main.findViewById(R.id.recyclerview);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
            }, 15000);
            System.out.println("Screen: " + Screen.texts(main.getWindow().getDecorView()));
            System.out.println("Screenshot: " + Screen.shot(main, "start").getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
