/*
 * Inflates R.layout.post_item without attaching it and looks up each of its views by id once,
 * keeping them in final fields so that code filling a post cell reads fields instead of searching
 * the tree. The constructor is private, so inflate is the only way to get one, and every lookup
 * searches the freshly inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ir.approcket.mpapp.R;

import views.IconView;

/**
 * The views of a post cell, R.layout.post_item. Its root is the gridItem cell.
 */
public final class PostItemBinding {
    public final View root;
    public final LinearLayout gridItem, contentLayout;
    public final FrameLayout imageFrame;
    public final CardView boxCard, imageCard;
    public final ImageView firstItemImage, postImage, priceIconView;
    /**
     * IconView fields show an icon code's drawable through setIcon, taking drawable ids such as
     * AppUtil.getIcon returns.
     */
    public final IconView proTagIcon, amazingDiscountIcon, likeIcon, viewCounterIcon;
    public final TextView amazingDiscountTitle, amazingDiscountTimer, title, summaryText, priceView,
            oldPriceView, discountView, currencyView, dateText, likeCounterText, viewCounterText;
    /**
     * Typed as plain View, so callers can use only View methods on these without a cast.
     */
    public final View proTag, hiddenLabel, hiddenFrame, amazingDiscountLayout, amazingDiscountTimerLayout,
            priceLayout, statsLayout, divider;

    /**
     * Each findViewById searches root's tree, so a field is null when the layout has no view with
     * that id. The generic result is cast to the field's type on assignment, so a view of another
     * class under that id throws ClassCastException here.
     */
    private PostItemBinding(View root) {
        this.root = root;
        gridItem = root.findViewById(R.id.gridItem);
        boxCard = root.findViewById(R.id.boxCard);
        firstItemImage = root.findViewById(R.id.firstItemImage);
        proTag = root.findViewById(R.id.proTag);
        proTagIcon = root.findViewById(R.id.proTagIcon);
        hiddenLabel = root.findViewById(R.id.hiddenLabel);
        hiddenFrame = root.findViewById(R.id.hiddenFrame);
        imageCard = root.findViewById(R.id.imageCard);
        imageFrame = root.findViewById(R.id.imageFrame);
        postImage = root.findViewById(R.id.postImage);
        contentLayout = root.findViewById(R.id.contentLayout);
        amazingDiscountLayout = root.findViewById(R.id.amazingDiscountLayout);
        amazingDiscountIcon = root.findViewById(R.id.amazingDiscountIcon);
        amazingDiscountTitle = root.findViewById(R.id.amazingDiscountTitle);
        amazingDiscountTimerLayout = root.findViewById(R.id.amazingDiscountTimerLayout);
        amazingDiscountTimer = root.findViewById(R.id.amazingDiscountTimer);
        title = root.findViewById(R.id.title);
        summaryText = root.findViewById(R.id.summaryText);
        priceLayout = root.findViewById(R.id.priceLayout);
        priceIconView = root.findViewById(R.id.priceIconView);
        priceView = root.findViewById(R.id.priceView);
        oldPriceView = root.findViewById(R.id.oldPriceView);
        discountView = root.findViewById(R.id.discountView);
        currencyView = root.findViewById(R.id.currencyView);
        statsLayout = root.findViewById(R.id.statsLayout);
        dateText = root.findViewById(R.id.dateText);
        likeIcon = root.findViewById(R.id.likeIcon);
        likeCounterText = root.findViewById(R.id.likeCounterText);
        viewCounterIcon = root.findViewById(R.id.viewCounterIcon);
        viewCounterText = root.findViewById(R.id.viewCounterText);
        divider = root.findViewById(R.id.divider);
    }

    /**
     * attachToRoot is false: parent only supplies the root's layout params, and the caller, such
     * as a RecyclerView adapter, must add the view itself.
     */
    public static PostItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new PostItemBinding(inflater.inflate(R.layout.post_item, parent, false));
    }
}
