package com.at.pomodorotimer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import mono.android.Runtime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does: resolves the launcher activity from the manifest through the package
 * manager, launches it (created, started, resumed) and prints what reached the Mono runtime stand-in.
 * Run it with {@code mvn -q test -Dtest=AppStart}; the normal test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Launches the launcher activity and prints the stand-in's log. */
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(context, launcher.activityInfo.name);
        System.out.println("launcher: " + launcher.activityInfo.name);
        Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch)
                .create().start().resume();
        for (String line : Runtime.log) {
            System.out.println(line);
        }
    }
}
