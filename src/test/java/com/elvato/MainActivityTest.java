/*
 * Checks that the launcher entry of the package opens MainActivity on the splash theme, and that
 * the running activity has switched to the app theme with the app's title and primary color.
 */
package com.elvato;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsMainActivityOnTheAppTheme() {
        Application application = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.elvato");
        ActivityInfo info = application.getPackageManager().resolveActivity(launch, 0).activityInfo;
        assertEquals(MainActivity.class.getName(), info.name);
        assertEquals(R.style.Theme_App_SplashScreen, info.theme);
        assertEquals(R.mipmap.ic_launcher, application.getApplicationInfo().icon);

        // setup() takes the activity through create, start and resume, so the setTheme call in
        // onCreate has already replaced the manifest's splash theme.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(R.style.AppTheme, activity.getThemeResId());
        assertEquals("Elvato", activity.getTitle().toString());
        TypedValue primary = new TypedValue();
        // With resolveRefs false, a colorPrimary that points at a resource leaves that resource id
        // in data rather than the resolved color.
        activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, false);
        assertEquals(R.color.colorPrimary, primary.data);
    }
}
