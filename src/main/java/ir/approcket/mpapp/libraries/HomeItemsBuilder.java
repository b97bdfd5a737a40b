/*
 * Turns the home items of a RootConfig into views: build walks them in order and, by each item's
 * type, appends a grid or a RecyclerView to the container, so the page shows them in the config's
 * order. The theme, the FontManager and the AppConfig are worked out once per build and shared by
 * every adapter. Taps come back through listeners: the grid gets a GridItemClickHandler holding
 * this builder, and post lists call the Navigator. Items of any other type add nothing, and each
 * call to build appends its views again.
 */
package ir.approcket.mpapp.libraries;

import android.content.res.Configuration;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.adapter.ImageGridAdapter;
import app.home.adapter.ImageRowAdapter;
import app.home.adapter.PostListAdapter;

import ir.approcket.mpapp.models.AppConfig;
import ir.approcket.mpapp.models.HomepageItemsItem;
import ir.approcket.mpapp.models.RootConfig;
import ir.approcket.mpapp.models.homeitems.ImageRow;

import java.util.ArrayList;
import java.util.List;

import navigation.Navigator;

/**
 * Builds the home page: one view per home item, added to the container, drawn by the adapter of
 * the item's type.
 */
public class HomeItemsBuilder {
    /**
     * The home items' views are appended here in the order of rootConfig's items.
     */
    public final LinearLayout container;
    public final AppCompatActivity activity;
    public final Navigator navigator;
    public final RootConfig rootConfig;

    public HomeItemsBuilder(LinearLayout container, AppCompatActivity activity, Navigator navigator, RootConfig rootConfig) {
        this.container = container;
        this.activity = activity;
        this.navigator = navigator;
        this.rootConfig = rootConfig;
    }

    public void build() {
        AppConfig appConfig = rootConfig.getAppConfig();
        FontManager fonts = new FontManager();
        // Dark when the night bits of the current uiMode are UI_MODE_NIGHT_YES; UI_MODE_NIGHT_NO
        // and UI_MODE_NIGHT_UNDEFINED both count as light.
        boolean darkTheme = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        // type is matched exactly; an unknown type, or the default "", falls through the switch
        // and adds no view.
        for (HomepageItemsItem item : rootConfig.getHomepageItems()) {
            switch (item.getType()) {
                case "image_grid":
                    // An anonymous GridView subclass, so that onMeasure is overridden for this
                    // grid alone.
                    GridView grid = new GridView(activity) {
                        // Integer.MAX_VALUE >> 2 fits in a MeasureSpec's 30 size bits without
                        // spilling into the mode bits, and AT_MOST lets the grid take as much
                        // height as its rows need.
                        @Override
                        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                            // as tall as all its cells, since the page itself scrolls
                            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
                        }
                    };
                    // AUTO_FIT with a fixed column width makes the column count follow the screen:
                    // for example, 100 dp columns on a 320 dp wide screen give 3 columns.
                    grid.setNumColumns(GridView.AUTO_FIT);
                    // gridWidth is in dp; dpToPx rounds it by the system density, so 100 dp at
                    // density 2 is 200 px.
                    grid.setColumnWidth(AppUtil.dpToPx(item.getGridWidth()));
                    ImageGridAdapter gridAdapter = new ImageGridAdapter(item.getLayoutType(), activity, item.getRows(), darkTheme, item, fonts, appConfig);
                    // getRows returns the item's own list, so the adapter and the handler share
                    // one instance, and a position in one is the same row in the other.
                    gridAdapter.setListener(new GridItemClickHandler(this, item.getRows()));
                    grid.setAdapter(gridAdapter);
                    container.addView(grid);
                    break;
                case "image_row":
                    // Image rows scroll vertically, inside the page's container.
                    addList(new ImageRowAdapter(rootConfig, navigator, container, item.getRows(), item, appConfig, fonts, activity, darkTheme),
                            RecyclerView.VERTICAL);
                    break;
                case "post_list":
                    // the user's subscribe orders: none, since sign-in and billing are not part of this app
                    PostListAdapter postAdapter = new PostListAdapter(item.getLayoutType(), item.getPosts(), activity,
                            rootConfig.getAppText(), appConfig, item, fonts, darkTheme, new ArrayList<>());
                    // Taps resolve post ids against this item's own posts list only.
                    postAdapter.setListener(new PostListAdapter.PostListener() {
                        @Override
                        public void onPostClick(int postId) {
                            // Every post in the list with this id opens its own dialog.
                            navigator.openPost(item.getPosts(), postId);
                        }

                        @Override
                        public void onMoreClick() {
                            // Shows every title of this item's posts; a pick there opens that post
                            // by its id.
                            navigator.openPosts(item.getPosts());
                        }
                    });
                    // Post lists scroll sideways.
                    addList(postAdapter, RecyclerView.HORIZONTAL);
                    break;
            }
        }
    }

    /**
     * Every list gets a new RecyclerView with a non-reversed LinearLayoutManager in the given
     * orientation, appended after the views already in the container.
     */
    private void addList(RecyclerView.Adapter adapter, int orientation) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, orientation, false));
        list.setAdapter(adapter);
        container.addView(list);
    }

    /**
     * The grid's listener: ImageGridAdapter reads the builder and the grid's rows from these
     * fields.
     */
    public static final class GridItemClickHandler implements ImageGridAdapter.GridItemListener {
        public final HomeItemsBuilder builder;
        public final List<ImageRow> rows;

        /**
         * Holds the builder rather than copies of its fields, so the listener reaches the same
         * activity, navigator and config that built the grid.
         */
        public GridItemClickHandler(HomeItemsBuilder builder, List<ImageRow> rows) {
            this.builder = builder;
            this.rows = rows;
        }
    }
}
