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
    public final LinearLayout gridItem;
    public final CardView boxCard;
    public final ImageView firstItemImage;
    public final View proTag;
    public final IconView proTagIcon;
    public final View hiddenLabel;
    public final View hiddenFrame;
    public final CardView imageCard;
    public final FrameLayout imageFrame;
    public final ImageView postImage;
    public final LinearLayout contentLayout;
    public final View amazingDiscountLayout;
    public final IconView amazingDiscountIcon;
    public final TextView amazingDiscountTitle;
    public final View amazingDiscountTimerLayout;
    public final TextView amazingDiscountTimer;
    public final TextView title;
    public final TextView summaryText;
    public final View priceLayout;
    public final ImageView priceIconView;
    public final TextView priceView;
    public final TextView oldPriceView;
    public final TextView discountView;
    public final TextView currencyView;
    public final View statsLayout;
    public final TextView dateText;
    public final IconView likeIcon;
    public final TextView likeCounterText;
    public final IconView viewCounterIcon;
    public final TextView viewCounterText;
    public final View divider;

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

    public static PostItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new PostItemBinding(inflater.inflate(R.layout.post_item, parent, false));
    }
}
