/*
 * Fills a grid of image tiles for one home item, one tile per ImageRow, through the BaseAdapter
 * contract. getCount reports the row count, and getView inflates or reuses a tile, then fills its
 * caption, corner radius and image and wires a tap. The binding of a freshly inflated tile is
 * stored as its root view's tag, so a reused view hands its binding back on a later getView call.
 * A tap reaches the row's intent through the listener given to setListener, which must be a
 * HomeItemsBuilder.GridItemClickHandler; while no listener is set, taps do nothing.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import databinding.HomeItemGridItemBinding;

import ir.approcket.mpapp.R;
import ir.approcket.mpapp.activities.TextStyler;
import ir.approcket.mpapp.libraries.AppUtil;
import ir.approcket.mpapp.libraries.FontManager;
import ir.approcket.mpapp.libraries.HomeItemsBuilder;
import ir.approcket.mpapp.libraries.IntentHandler;
import ir.approcket.mpapp.models.AppConfig;
import ir.approcket.mpapp.models.HomepageItemsItem;
import ir.approcket.mpapp.models.homeitems.ImageRow;

import java.util.List;

import listeners.SingleClickListener;
import views.ViewFinder;

public final class ImageGridAdapter extends BaseAdapter {
    public final Context context;
    public final AppConfig appConfig;
    public final FontManager fonts;
    public final List<ImageRow> rows;
    public final boolean darkTheme;
    public final HomepageItemsItem homeItem;
    /**
     * Only the value 1 changes anything: it passes true to TextStyler.styleText for the caption,
     * and every other value passes false.
     */
    public final int layoutType;
    /**
     * Read when a tap happens rather than when the tile is bound, so a listener set after the
     * tiles are built still takes effect.
     */
    public GridItemListener listener;

    /**
     * Reassigned by getView whenever it inflates a tile or finds a binding in a reused view's tag,
     * and read later in that same call.
     */
    public HomeItemGridItemBinding binding;

    public ImageGridAdapter(int layoutType, AppCompatActivity context, List<ImageRow> rows, boolean darkTheme, HomepageItemsItem homeItem, FontManager fonts, AppConfig appConfig) {
        this.context = context;
        this.rows = rows;
        this.darkTheme = darkTheme;
        this.fonts = fonts;
        this.appConfig = appConfig;
        this.homeItem = homeItem;
        this.layoutType = layoutType;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ImageRow row = rows.get(position);

        // The lookups of card, img and text are nested, and id always holds the last id tried, so
        // when one view is missing, id names that view in the exception below.
        if (view == null) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.home_item_grid_item, viewGroup, false);
            int id = R.id.card;
            CardView card = (CardView) ViewFinder.findById(id, itemView);
            if (card != null) {
                id = R.id.img;
                ImageView img = (ImageView) ViewFinder.findById(id, itemView);
                if (img != null) {
                    LinearLayout root = (LinearLayout) itemView;
                    id = R.id.text;
                    TextView text = (TextView) ViewFinder.findById(id, itemView);
                    if (text != null) {
                        binding = new HomeItemGridItemBinding(root, card, img, text);
                        // keep the binding with its view so recycled views are bound correctly
                        root.setTag(binding);
                        view = root;
                    }
                }
            }
            if (view == null) {
                String resourceName = itemView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else if (view.getTag() instanceof HomeItemGridItemBinding) {
            binding = (HomeItemGridItemBinding) view.getTag();
        }


        // Captions shorter than two characters are hidden; for example, "A" hides the text view
        // while "AB" shows it.
        if (row.getText().length() < 2) {
            binding.text.setVisibility(View.GONE);
        } else {
            binding.text.setVisibility(View.VISIBLE);
            if (layoutType == 1) {
                TextStyler.styleText(appConfig, fonts, true, binding.text);
            } else {
                TextStyler.styleText(appConfig, fonts, false, binding.text);
            }
            binding.text.setText(row.getText());
            binding.text.setTextColor(AppUtil.getThemeColor(context, homeItem.getTextColor(), darkTheme, 5));
        }

        // The home item's corner value is in dp and is converted to pixels before it goes on the
        // card.
        binding.card.setRadius(AppUtil.dpToPx(homeItem.getRoundCorners()));
        AppUtil.loadImage(context, row.getImg(), binding.img, appConfig, darkTheme);

        // Each call sets a new listener and replaces the one a reused tile carried, so the
        // captured position always matches the row shown.
        binding.card.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (listener != null) {
                    // The row is read from the handler's own rows list at the captured position,
                    // and the IntentHandler is built from the container, activity, navigator and
                    // rootConfig of the handler's builder.
                    HomeItemsBuilder.GridItemClickHandler handler = (HomeItemsBuilder.GridItemClickHandler) listener;
                    List<ImageRow> list = handler.rows;
                    String intentType = list.get(position).getIntentType();
                    String intentData = list.get(position).getIntentData();
                    HomeItemsBuilder builder = handler.builder;
                    new IntentHandler(builder.container, builder.activity, builder.navigator, builder.rootConfig)
                            .handle(intentType, intentData);
                }
            }
        });
        return view;
    }

    public final void setListener(HomeItemsBuilder.GridItemClickHandler mListener) {
        listener = mListener;
    }

    /**
     * Declares no methods; the tap code casts the stored listener to
     * HomeItemsBuilder.GridItemClickHandler to reach its rows and builder.
     */
    public interface GridItemListener {
    }
}
