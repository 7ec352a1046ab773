/*
 * Checks the app's entry flow. The launcher intent must resolve to Splash, which requests camera
 * and storage permissions and routes to the frame chooser, the creations gallery, the welcome
 * screen and the exit screen. Each test launches Splash through the package manager's launch
 * intent, as the home screen would. Tests then follow each screen change by taking the started
 * intent from the shadow activity. The welcome test reads AppUtils.shouldShowWelcome before and
 * after building each screen to show which one clears the flag.
 */
package com.aldevo.lovephotoframe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import com.aldevo.lovephotoframe.splash.Exit_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashTest {
    private static final String CAMERA = "android.permission.CAMERA";
    private static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private final Application app = RuntimeEnvironment.getApplication();

    private Splash launch() {
        // Going through the package manager checks that the manifest's launcher entry points at
        // Splash.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(Splash.class, launcher).setup().get();
    }

    private static String nextStarted(Activity activity) {
        // Removes and returns the next started intent; if nothing was started it is null and this
        // line throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherStartsSplashWhichAsksPermissionsAndOpensTheScreens() {
        Splash splash = launch();
        // The title's font comes from the CustomTextView attribute, through the swapped attr type.
        Typeface title = ((TextView) splash.findViewById(R.id.title)).getTypeface();
        // Differing from the default typeface shows the custom font was applied.
        assertNotEquals(Typeface.DEFAULT, title);
        // The tagline is shown spaced out, but reads back as the layout gives it.
        assertEquals(app.getString(R.string.tagline), ((TextView) splash.findViewById(R.id.tagline)).getText().toString());
        // With nothing granted, all three permissions are requested in one call, in this order.
        assertArrayEquals(new String[]{CAMERA, READ, WRITE},
                shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        splash.findViewById(R.id.create).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
        splash.findViewById(R.id.mycreation).performClick();
        assertEquals(MyCreationActivity.class.getName(), nextStarted(splash));
    }

    @Test
    public void backOpensWelcomeOnceThenTheExitScreen() {
        Splash splash = launch();
        // The first back press opens the welcome screen rather than the exit screen.
        splash.onBackPressed();
        Intent welcome = shadowOf(splash).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        WelcomeActivity welcomeScreen = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        welcomeScreen.findViewById(R.id.welcome_create).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(welcomeScreen));
        welcomeScreen.findViewById(R.id.welcome_exit).performClick();
        assertEquals(Exit_Activity.class.getName(), nextStarted(welcomeScreen));

        // The second back press goes straight to the exit screen.
        splash.onBackPressed();
        Intent exit = shadowOf(splash).getNextStartedActivity();
        assertEquals(Exit_Activity.class.getName(), exit.getComponent().getClassName());
        Exit_Activity no = Robolectric.buildActivity(Exit_Activity.class, exit).setup().get();
        no.findViewById(R.id.exit_no).performClick();
        // Both the No and the Yes buttons finish the exit screen; Splash itself stays open.
        assertTrue(no.isFinishing());
        Exit_Activity yes = Robolectric.buildActivity(Exit_Activity.class, exit).setup().get();
        yes.findViewById(R.id.exit_yes).performClick();
        assertTrue(yes.isFinishing());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void welcomeFlagIsSetByTheWelcomeScreenAlone() {
        assertTrue(AppUtils.shouldShowWelcome(app));
        // Launching Splash and building the exit screen leave the flag set; only building
        // WelcomeActivity clears it.
        launch();
        Robolectric.buildActivity(Exit_Activity.class).setup();
        assertTrue(AppUtils.shouldShowWelcome(app));
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertFalse(AppUtils.shouldShowWelcome(app));
    }

    @Test
    public void permissionsAreAskedUnlessAllThreeAreGranted() {
        shadowOf(app).grantPermissions(CAMERA, READ);
        // CAMERA and READ are granted but WRITE is missing, so hasPermissions is false and all
        // three are requested again.
        Splash missingWrite = launch();
        assertFalse(missingWrite.hasPermissions());
        assertArrayEquals(new String[]{CAMERA, READ, WRITE},
                shadowOf(missingWrite).getLastRequestedPermission().requestedPermissions);

        shadowOf(app).grantPermissions(WRITE);
        Splash granted = launch();
        assertTrue(granted.hasPermissions());
        // Once all three are granted, hasPermissions is true and no request is made.
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }
}
