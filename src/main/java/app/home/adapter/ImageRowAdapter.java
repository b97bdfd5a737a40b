/*
 * Binds a RecyclerView row of image cards for one home item, one card per ImageRow.
 * onCreateViewHolder inflates an ImageRowItemBinding, and the holder keeps the card's foreground
 * drawable from the inflated layout. onBindViewHolder can then put that drawable back on a
 * recycled card after another row cleared it. Each bind sets the caption, image, corner radius,
 * scaled height and side margins. It then attaches an ImageRowClickListener, which passes the
 * row's intent type and data to an IntentHandler built from the container, activity, navigator and
 * rootConfig that the adapter holds.
 */
package app.home.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ir.approcket.mpapp.activities.TextStyler;
import ir.approcket.mpapp.libraries.AppUtil;
import ir.approcket.mpapp.libraries.FontManager;
import ir.approcket.mpapp.libraries.IntentHandler;
import ir.approcket.mpapp.models.AppConfig;
import ir.approcket.mpapp.models.HomepageItemsItem;
import ir.approcket.mpapp.models.RootConfig;
import ir.approcket.mpapp.models.homeitems.ImageRow;

import java.util.List;

import layouts.ImageRowItemBinding;
import listeners.SingleClickListener;
import navigation.Navigator;

public final class ImageRowAdapter extends RecyclerView.Adapter {
    public final AppCompatActivity activity;
    public final AppConfig appConfig;
    public final FontManager fonts;
    public final List<ImageRow> rows;
    public final HomepageItemsItem homeItem;
    /**
     * Handed to each IntentHandler made on a tap; the constructor takes a LinearLayout, but the
     * field keeps it as a ViewGroup.
     */
    public final ViewGroup container;
    public final RootConfig rootConfig;
    public final Navigator navigator;
    public final boolean darkTheme;

    public ImageRowAdapter(RootConfig rootConfig, Navigator navigator, LinearLayout container, List<ImageRow> rows, HomepageItemsItem homeItem, AppConfig appConfig, FontManager fonts, AppCompatActivity activity, boolean darkTheme) {
        this.rows = rows;
        this.homeItem = homeItem;
        this.appConfig = appConfig;
        this.fonts = fonts;
        this.activity = activity;
        this.rootConfig = rootConfig;
        this.darkTheme = darkTheme;
        this.container = container;
        this.navigator = navigator;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ImageRowViewHolder h = (ImageRowViewHolder) holder;

        final ImageRow row = rows.get(position);


        // Captions shorter than two characters are hidden. A shown caption takes its text and
        // background colors from the home item through AppUtil.parseColor, with no dark-theme
        // lookup.
        if (row.getText().length() < 2) {
            h.binding.text.setVisibility(View.GONE);
        } else {
            h.binding.text.setVisibility(View.VISIBLE);
            TextStyler.styleText(appConfig, fonts, false, h.binding.text);
            h.binding.text.setText(row.getText());
            h.binding.text.setTextColor(AppUtil.parseColor(homeItem.getTextColor()));
            h.binding.text.setBackgroundColor(AppUtil.parseColor(homeItem.getBackgroundColor()));
        }

        AppUtil.loadImage(activity, row.getImg(), h.binding.image, appConfig, darkTheme);

        CardView cardView = h.binding.card;

        cardView.setRadius(AppUtil.dpToPx(homeItem.getRoundCorners()));

        // The cast needs the card's parent in the inflated item to be a LinearLayout; otherwise it
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
        int imgHeight = homeItem.getImgHeight();
        // The home item's imgHeight passes through AppUtil.scaleHeight for this activity and is
        // then converted from dp to pixels. Only the left and right margins are set.
        layoutParams.height = AppUtil.dpToPx(AppUtil.scaleHeight(activity, imgHeight));
        layoutParams.leftMargin = AppUtil.dpToPx(homeItem.getMargin());
        layoutParams.rightMargin = AppUtil.dpToPx(homeItem.getMargin());

        // Setting the changed params back makes the card request a new layout with the new height
        // and margins.
        cardView.setLayoutParams(layoutParams);

        // Rows whose intent type is "" or "0" lose the card foreground, and other rows get the
        // layout's back. The click listener is still attached below.
        if (row.getIntentType().equals("") || row.getIntentType().equals("0"))
            cardView.setForeground(null);
        else
            cardView.setForeground(h.foreground);

        // Each bind attaches a new listener that holds the current row, so a recycled card never
        // opens the previous row's intent.
        cardView.setOnClickListener(new ImageRowClickListener(h, row));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ImageRowItemBinding b = ImageRowItemBinding.inflate(inflater, parent);
        return new ImageRowViewHolder(b);
    }

    // Provide a reference to the views for each data item
    public final class ImageRowViewHolder extends RecyclerView.ViewHolder {
        public final ImageRowItemBinding binding;
        /**
         * Captured once, when the holder is created and before any bind can clear it, so it is the
         * foreground the inflated layout defines.
         */
        public final Drawable foreground;

        public ImageRowViewHolder(ImageRowItemBinding b) {
            super(b.root);
            binding = b;
            foreground = b.card.getForeground();
        }
    }

    /**
     * Hands the row's intent to an IntentHandler, as the grid's click does.
     */
    public final class ImageRowClickListener extends SingleClickListener {
        public final ImageRow row;

        public ImageRowClickListener(ImageRowViewHolder holder, ImageRow row) {
            this.row = row;
        }

        @Override
        public void onSingleClick() {
            // Builds a new IntentHandler on every tap from the adapter's fields and the row
            // captured at bind time.
            new IntentHandler(container, activity, navigator, rootConfig).handle(row.getIntentType(), row.getIntentData());
        }
    }
}
