/*
 * Robolectric tests that start MainActivity for real, so the shipped config.json and layouts build
 * the page; they then check the container's children and what a tap starts. Each test gets a new
 * activity from start. item(h, r) reaches the child view r of home item h's view, and nextStarted
 * takes the next started intent, returning null once none is left. The expected counts, links and
 * captions follow the shipped config and must change with it.
 */
package ir.approcket.mpapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ir.approcket.mpapp.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, the image grid and the image rows, as the shipped config.json builds them.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MainActivity activity;
    private ViewGroup container;

    @Before
    public void start() {
        // setup drives the activity through create, start and resume, so onCreate has built the
        // home page before any test runs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        container = activity.findViewById(R.id.container);
    }

    private View item(int homeItem, int row) {
        return ((ViewGroup) container.getChildAt(homeItem)).getChildAt(row);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a later call sees only later
     * starts.
     */
    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startBuildsOneViewPerHomeItem() {
        // The shipped config has a grid, then image rows scrolling vertically, then a post list
        // scrolling sideways.
        assertEquals(3, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof GridView);
        assertTrue(((RecyclerView) container.getChildAt(1)).getLayoutManager().canScrollVertically());
        assertTrue(((RecyclerView) container.getChildAt(2)).getLayoutManager().canScrollHorizontally());
    }

    @Test
    public void gridTapOpensTheRowsLinkOnce() {
        View card = item(0, 0).findViewById(R.id.card);
        card.performClick();
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/shop", intent.getDataString());
        // This second tap comes with the clock unchanged, so it must be dropped rather than open
        // the link again.
        card.performClick();
        assertNull(nextStarted());
    }

    @Test
    public void gridTapOnARowWithIntentZeroStartsNothing() {
        // This row's intent type is "0", which IntentHandler.handle treats as no intent.
        item(0, 1).findViewById(R.id.card).performClick();
        assertNull(nextStarted());
    }

    @Test
    public void gridHidesShortCaptionsAndMakesLayoutType1Bold() {
        TextView caption = item(0, 0).findViewById(R.id.text);
        assertEquals("Shop", caption.getText().toString());
        assertEquals(Typeface.BOLD, caption.getTypeface().getStyle());
        assertEquals(View.GONE, item(0, 2).findViewById(R.id.text).getVisibility());
    }

    @Test
    public void rowTapOpensTheRowsLink() {
        item(1, 0).findViewById(R.id.card).performClick();
        assertEquals("https://example.com/sale", nextStarted().getDataString());
    }

    @Test
    public void rowIsScaledAndWithoutIntentHasNoForegroundNorTap() {
        // 90 * 320 / 360 = 80, and at mdpi's density of 1, 80 dp are 80 px.
        CardView card = item(1, 1).findViewById(R.id.card);
        // 90 dp laid out for 360 dp, on this 320 dp wide mdpi screen
        assertEquals(80, card.getLayoutParams().height);
        // With no intent, the row gets no foreground for tap feedback and no link.
        assertNull(card.getForeground());
        card.performClick();
        assertNull(nextStarted());
    }
}
