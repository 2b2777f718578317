package com.drabevo.cabsmerchant;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.drabevo.cabsmerchant.stubs.PaygoServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start (README): does the host's part, as the terminal would, runs the Paygo stand-in and
 * launches the manifest's launcher activity. Run by name only; the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        AppHost.connectDeviceService();
        PaygoServerStub server = AppHost.startServer();
        System.out.println("SERVER| Paygo stand-in at " + StaticVariables.getMspBaseUrl("LAB")
                + "; merchant M-100 (Harare Cabs), whose QR code holds the link code LINK-100");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        AppCompatActivity screen = (AppCompatActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        // The condition is already true, so this only idles the main looper once, letting posted
        // work run before the picture is drawn.
        AppHost.waitFor("the screen", () -> true);

        File picture = new File("target/start-screen.png");
        AppHost.savePicture(screen, picture);
        System.out.println("SCREEN| " + screen.getSupportActionBar().getTitle());
        for (String button : AppHost.visibleButtons(screen.getWindow().getDecorView())) {
            System.out.println("SCREEN| [" + button + "]");
        }
        System.out.println("SCREEN| picture: " + picture.getAbsolutePath());
        server.shutdown();
    }
}
