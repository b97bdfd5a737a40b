/*
 * Checks the home post list built from the shipped config by starting MainActivity under
 * Robolectric, taking the third child of the container as the RecyclerView and reading its
 * PostListAdapter. Some tests click real laid-out rows and read the title of the latest dialog.
 * Others bind positions into fresh holders through the bind helper and inspect the bindings. One
 * test builds a second adapter from the first one's public fields with a different order list, so
 * that only the orders differ between the two.
 */
package ir.approcket.mpapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.home.adapter.PostListAdapter;
import app.home.adapter.PostListAdapter.PostViewHolder;

import com.google.gson.Gson;

import databinding.PostItemBinding;

import ir.approcket.mpapp.activities.MainActivity;
import ir.approcket.mpapp.models.SubscribeOrderItem;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The post list of the shipped config.json: a lead image, then posts 11 to 14 at positions 1 to 4.
 */
@RunWith(RobolectricTestRunner.class)
public class PostListTest {
    private MainActivity activity;
    private RecyclerView list;
    private PostListAdapter adapter;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The post list is found by position: it must stay the child at index 2 of the container,
        // or this cast fails.
        list = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(2);
        adapter = (PostListAdapter) list.getAdapter();
    }

    /**
     * Creates a detached holder with view type 0 and binds it directly, so each call gives a new
     * holder and never touches the rows the RecyclerView has laid out.
     */
    private PostViewHolder bind(PostListAdapter postAdapter, int position) {
        PostViewHolder holder = (PostViewHolder) postAdapter.onCreateViewHolder(list, 0);
        postAdapter.onBindViewHolder(holder, position);
        return holder;
    }

    /**
     * Reads the title view of whichever dialog opened last; if no dialog has opened,
     * getLatestDialog returns null and this throws.
     */
    private static String dialogTitle() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void postTapOpensThatPost() {
        // Child 1 is the first post row, because child 0 holds the lead image.
        list.getChildAt(1).findViewById(R.id.boxCard).performClick();
        assertEquals("Getting started", dialogTitle());
    }

    @Test
    public void leadImageTapListsThePostsAndOpensTheOneTapped() {
        list.getChildAt(0).findViewById(R.id.firstItemImage).performClick();
        ListView titles = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(4, titles.getCount());
        // Clicks the second of the four titles, so the post at index 1 of that list is the one
        // expected to open.
        shadowOf(titles).performItemClick(1);
        assertEquals("Pro guide", dialogTitle());
    }

    @Test
    public void proTagIsLockedWithoutAnOrderAndAvailableWithOne() {
        assertEquals(View.GONE, bind(adapter, 1).binding.proTag.getVisibility());
        assertEquals(Color.parseColor("#616161"), proTagColor(bind(adapter, 2).binding));
        // The order is parsed from JSON with only subscribeId set, and all its other fields keep
        // their defaults.
        List<SubscribeOrderItem> orders = List.of(new Gson().fromJson("{\"subscribeId\": 3}", SubscribeOrderItem.class));
        PostListAdapter paid = new PostListAdapter(adapter.layoutType, adapter.posts, activity, adapter.appText,
                adapter.appConfig, adapter.homeItem, adapter.fonts, false, orders);
        assertEquals(Color.parseColor("#43A047"), proTagColor(bind(paid, 2).binding));
    }

    private static int proTagColor(PostItemBinding binding) {
        return ((GradientDrawable) binding.proTag.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void discountOneShowsNoTimerAndTwoCountsDownUntilARebindCancelsIt() {
        PostItemBinding one = bind(adapter, 2).binding;
        assertEquals(View.VISIBLE, one.amazingDiscountLayout.getVisibility());
        assertEquals(View.GONE, one.amazingDiscountTimerLayout.getVisibility());

        PostViewHolder holder = bind(adapter, 3);
        TextView timer = holder.binding.amazingDiscountTimer;
        String first = timer.getText().toString();
        // Running the main looper forward 2 seconds lets the countdown tick, so its text must
        // differ from the first value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(first, timer.getText().toString());

        PostListAdapter.DiscountCountDownTimer old = holder.countDownTimer;
        // Rebinding the same holder has to replace its timer. Only the new timer is cancelled
        // below, so a text that stays empty shows that the old timer stopped writing as well.
        adapter.onBindViewHolder(holder, 3);
        assertNotSame(old, holder.countDownTimer);
        holder.countDownTimer.cancel();
        timer.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", timer.getText().toString());
    }

    @Test
    public void cellShowsWhatItsFlagsAllowAndTheLastPostHasNoDivider() {
        PostItemBinding plain = bind(adapter, 1).binding;
        assertEquals(View.VISIBLE, plain.likeCounterText.getVisibility());
        // linePostsShowPostViews is "0"
        assertEquals(View.GONE, plain.viewCounterText.getVisibility());
        assertEquals(View.GONE, plain.oldPriceView.getVisibility());
        assertEquals(View.VISIBLE, plain.divider.getVisibility());
        assertEquals("25%", bind(adapter, 3).binding.discountView.getText().toString());
        // Position 4 holds the last of the four posts, so its divider is hidden.
        assertEquals(View.GONE, bind(adapter, 4).binding.divider.getVisibility());
    }

    @Test
    @Config(qualifiers = "night")
    public void nightModeTakesTheDarkThemesColours() {
        assertEquals(Color.WHITE, bind(adapter, 1).binding.title.getCurrentTextColor());
    }
}
