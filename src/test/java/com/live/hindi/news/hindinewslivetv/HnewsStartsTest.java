/*
 * Checks that the manifest's launcher entry resolves to Hnews_Starts and that its button starts
 * Hnews_Choose. It also checks that the start screen does not finish, so it remains beneath the
 * list.
 */
package com.live.hindi.news.hindinewslivetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HnewsStartsTest {
    @Test
    public void launcherButtonOpensChannelListAndStaysBeneathIt() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Hnews_Starts.class.getName(), launch.getComponent().getClassName());
        // Built from the launch intent so the activity starts as the system launcher would start
        // it.
        Hnews_Starts activity = Robolectric.buildActivity(Hnews_Starts.class, launch).setup().get();

        activity.btn_start_hs.performClick();

        assertEquals(Hnews_Choose.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }
}
