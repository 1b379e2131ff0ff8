/*
 * Drives Hnews_Choose under Robolectric and checks its six channel rows, its two leave icons, the
 * confirm dialog that follows a row tap, and its ad containers. Every ad request answers only with
 * an error, and that error is posted to the main looper. A click alone therefore leaves the
 * loading overlay up and the dialog hidden. Tests that need the dialog idle the looper after the
 * click.
 */
package com.live.hindi.news.hindinewslivetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.RippleDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HnewsChooseTest {
    private Hnews_Choose activity;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so views, the dialog and ad requests exist before
        // each test.
        activity = Robolectric.buildActivity(Hnews_Choose.class).setup().get();
    }

    /**
     * The click starts the ad request; idling delivers the posted error, after which the dialog is
     * showing.
     */
    private void tapAndLetTheAdAnswer(TextView row) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rowsShowTheSixNamesAndBothRippleIconsLeave() {
        TextView[] rows = {activity.ll_hc1, activity.ll_hc2, activity.ll_hc3, activity.ll_hc4, activity.ll_hc5, activity.ll_hc6};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(activity.buttonName[i], rows[i].getText().toString());
        }
        assertTrue(activity.iv_back_hc.getDrawable() instanceof RippleDrawable);
        assertTrue(activity.iv_home_hc.getDrawable() instanceof RippleDrawable);

        activity.iv_back_hc.performClick();
        assertTrue(activity.isFinishing());
        // A finished activity can't be used again, so the home icon is tried on a second instance.
        Hnews_Choose other = Robolectric.buildActivity(Hnews_Choose.class).setup().get();
        other.iv_home_hc.performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void tapShowsOverlayUntilTheAdErrorThenTheDialog() {
        activity.ll_hc3.performClick();
        // The third row maps to the zero-based index 2, which the activity keeps until the dialog
        // answers.
        assertEquals(2, activity.positions);
        assertEquals(View.VISIBLE, activity.ll_main_pd_hc.getVisibility());
        assertEquals(View.VISIBLE, activity.tv_pb_hc.getVisibility());
        assertFalse(activity.mdialog.isShowing());

        shadowOf(Looper.getMainLooper()).idle();

        // The toast carries the ad error's message after an "Error: " prefix.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: No ad available"));
        assertEquals(View.INVISIBLE, activity.ll_main_pd_hc.getVisibility());
        assertEquals(View.INVISIBLE, activity.tv_pb_hc.getVisibility());
        assertTrue(activity.mdialog.isShowing());
    }

    @Test
    public void dialogYesOpensTheLastTappedChannelNoAndBackOnlyDismiss() {
        // The dialog is opened twice because both the no button and back dismiss it. Neither of
        // them starts any activity.
        tapAndLetTheAdAnswer(activity.ll_hc2);
        assertFalse(shadowOf(activity.mdialog).isCancelableOnTouchOutside());
        activity.no_od.performClick();
        assertFalse(activity.mdialog.isShowing());
        tapAndLetTheAdAnswer(activity.ll_hc2);
        activity.mdialog.onBackPressed();
        assertFalse(activity.mdialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The fifth row is tapped last, so yes must carry that row's name and URL extras, not
        // those of the second row tapped earlier.
        tapAndLetTheAdAnswer(activity.ll_hc5);
        activity.yes_od.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Hnews_Livetv.class.getName(), started.getComponent().getClassName());
        assertEquals("News 18 India", started.getStringExtra("Name"));
        assertEquals("https://hindi.news18.com/livetv/", started.getStringExtra("Urls"));
        assertFalse(activity.mdialog.isShowing());
    }

    @Test
    public void bannerIsAddedAndFramedWhileFailedNativeAdsLeaveTheirContainersEmpty() {
        // Lets every pending ad answer first. The banner is added and framed whatever happens,
        // while failed native ads leave their containers childless and without a background.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.banner_ads_hc.getChildAt(0) instanceof AdView);
        assertNotNull(activity.banner_ll_hc.getBackground());
        assertEquals(0, activity.native_banner_container_hc.getChildCount());
        assertNull(activity.add_nb_hc.getBackground());
        LinearLayout dialogContainer = activity.mdialog.findViewById(R.id.native_main_container_od);
        assertEquals(0, dialogContainer.getChildCount());
        assertNull(activity.add_ll_od.getBackground());
    }
}
