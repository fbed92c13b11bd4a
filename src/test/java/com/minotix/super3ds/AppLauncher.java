/*
 * Runs the app the way a launcher would, inside Robolectric, for looking at the result rather than
 * checking it. It asks the package manager which activity answers the MAIN/LAUNCHER intent, builds
 * that activity and lets it run for a while against StandInServer. It then prints every visible
 * text and saves a PNG of the whole window.
 */
package com.minotix.super3ds;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.minotix.super3ds.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (not a test): mvn -q test -Dtest=AppLauncher. Starts the stand-in server, lets
 * Robolectric create the manifest's Application, starts the launcher activity, waits for the first
 * replies, prints what is shown and writes target/screenshots/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // Started but never reset, since this class doesn't extend AppHarness and so skips its
        // @Before resets.
        StandInServer.start();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolved from the manifest instead of named in code, so the launch follows whichever
        // activity the manifest marks as launcher.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        View root = activity.getWindow().getDecorView();
        // Sixty rounds of idling with 50 ms sleeps, about three seconds, give replies from worker
        // threads time to arrive. Nothing checks that they did.
        for (int i = 0; i < 60; i++) {
            AppHarness.idle();
            Thread.sleep(50);
        }
        System.out.println("Shown: " + activity.getClass().getName());
        for (String text : AppHarness.texts(root)) {
            System.out.println("  " + text.replace('\n', ' '));
        }
        // NATIVE graphics mode makes draw produce real pixels. The size follows the qualifiers:
        // 360×640 dp at xhdpi's scale of 2 gives 720×1280 px.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File file = new File("target/screenshots/launch.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
