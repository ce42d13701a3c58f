/*
 * A runnable entry point rather than a check: its one JUnit method boots the app under Robolectric
 * and builds the first activity. That activity comes from the launcher intent or, when the link
 * property is set, from an ACTION_VIEW intent confined to the app's package. The method then
 * follows the activities each screen starts, for at most eight hops, idling the main looper before
 * each one. It prints the class and visible texts of the last screen and saves a PNG of it when
 * the screen has a size. The StubServer is stopped in finally, so the early returns stop it too.
 */
package com.sollevia.wybx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.obbelix.rpc.ServerConfig;
import com.sollevia.testing.PlayerBinding;
import com.sollevia.testing.RealTabHost;
import com.sollevia.testing.RouteTables;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StubServer;

/**
 * The start command (README): {@code mvn -B test -Dtest=StartApp [-Dlink=bxs://...]}. Starts the
 * stand-in server, points the RPC setting at it, boots the Application from the manifest, opens
 * the launcher (or the screen the link opens), follows the screens the app starts and prints the
 * one it reached, with a PNG of it in target/screens/. Not a test: surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {RealTabHost.Host.class, RealTabHost.Spec.class})
public class StartApp {

    @Test
    public void start() throws Exception {
        // The port comes from the system property stub.server.port, with 0 as the default, so a
        // fixed port can be chosen on the command line.
        StubServer server = new StubServer().start(Integer.getInteger("stub.server.port", 0));
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        try {
            Application app = ApplicationProvider.getApplicationContext();
            // The route tables and player binding are registered on the application before any
            // activity is built.
            RouteTables.load(app);
            PlayerBinding.register(app);
            System.out.println("start: application " + app.getClass().getName() + ", server " + server.urlPrefix());
            String link = System.getProperty("link", "");
            // With an empty link the launcher intent is used; otherwise setPackage limits the view
            // intent to activities of this app.
            Intent intent = link.isEmpty()
                    ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.getPackageName());
            // getLaunchIntentForPackage returns null when the manifest declares no launcher
            // activity, so resolveActivity is skipped in that case.
            ResolveInfo target = intent == null ? null : app.getPackageManager().resolveActivity(intent, 0);
            if (target == null) {
                System.out.println("start: no activity of the manifest answers "
                        + (link.isEmpty() ? "the launcher intent" : link) + "; the start chain is not in the build yet");
                return;
            }
            try {
                // Loading the class first turns a manifest entry with no class on the classpath
                // into a printed message instead of an exception from buildActivity.
                Class.forName(target.activityInfo.name);
            } catch (ClassNotFoundException e) {
                System.out.println("start: " + target.activityInfo.name
                        + " is not in the build yet; the start chain stops at the Application");
                return;
            }
            Activity screen = open(target.activityInfo.name, intent);
            // The cap of 8 hops ends the loop even if screens keep starting one another. Each pass
            // idles 3 seconds of simulated time so delayed posts, such as a splash timer, can
            // fire.
            for (int i = 0; i < 8; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                Intent next = shadowOf(app).getNextStartedActivity();
                // getNextStartedActivity removes the intent it returns. An intent without an
                // explicit component cannot be opened by class name, so following stops there.
                if (next == null || next.getComponent() == null) {
                    break;
                }
                screen = open(next.getComponent().getClassName(), next);
            }
            // One more simulated second lets the last screen finish posted work before it is read
            // and drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            report(screen);
        } finally {
            server.stop();
        }
    }

    private static Activity open(String className, Intent intent) throws Exception {
        System.out.println("start: opens " + className);
        Class<? extends Activity> cls = Class.forName(className).asSubclass(Activity.class);
        // setup drives the activity through its lifecycle up to resumed and visible before it is
        // returned.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void report(Activity screen) throws Exception {
        View decor = screen.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(decor, texts);
        System.out.println("start: reached " + screen.getClass().getName());
        System.out.println("start: texts on screen: " + texts);
        // A decor view that was never laid out has zero width or height, so no image is drawn for
        // it.
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bmp));
            // The file is named after the activity's simple class name, so a later run that
            // reaches the same screen overwrites it.
            File out = new File("target/screens/" + screen.getClass().getSimpleName() + ".png");
            out.getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(out)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("start: screen saved as " + out.getAbsolutePath());
        }
    }

    // Walks the views depth-first in child order. A view that is not VISIBLE is skipped together
    // with its whole subtree, so hidden texts never appear. " | " is written only between entries,
    // never before the first.
    private static void collectTexts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(out.length() > 0 ? " | " : "").append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
