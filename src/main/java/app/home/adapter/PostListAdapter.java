/*
 * Binds a list of post cards for one home item. When the item's linePostFirstItemAsImage value is
 * non-empty, an extra image cell leads the list. getItemCount adds one slot for that cell, and
 * onBindViewHolder shifts positions back by one, so adapter position 0 becomes realPos -1 (the
 * image) and position p becomes post p-1. Each post bind sets the visibility and styling of most
 * views again, because holders are recycled between posts and the image cell. It then applies the
 * subscription tag, card colors, discount badge and countdown, price, stats, image, sizes, title,
 * summary and divider from the home item and AppConfig. Taps go to the PostListener given to
 * setListener.
 */
package app.home.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import databinding.PostItemBinding;

import ir.approcket.mpapp.activities.ProTagStyle;
import ir.approcket.mpapp.activities.TextStyler;
import ir.approcket.mpapp.libraries.AppUtil;
import ir.approcket.mpapp.libraries.FontManager;
import ir.approcket.mpapp.models.AppConfig;
import ir.approcket.mpapp.models.AppText;
import ir.approcket.mpapp.models.HomepageItemsItem;
import ir.approcket.mpapp.models.Post;
import ir.approcket.mpapp.models.SubscribeOrderItem;

import java.util.List;

import listeners.SingleClickListener;

public final class PostListAdapter extends RecyclerView.Adapter {


    public final Context context;
    public final AppConfig appConfig;
    public final FontManager fonts;
    public final List<Post> posts;
    /**
     * Passed to AppUtil.isSubscribed to choose between the available and unavailable styles of the
     * subscription tag.
     */
    public final List<SubscribeOrderItem> subscribeOrders;
    public final boolean darkTheme;
    public final HomepageItemsItem homeItem;
    /**
     * Only the value 1 changes anything: it passes true to TextStyler.styleText for the title, and
     * every other value passes false.
     */
    public final int layoutType;
    /**
     * Read when a tap happens, by FirstItemClickListener and PostClickListener.
     */
    public PostListener listener;
    public final AppText appText;

    public PostListAdapter(int layoutType, List<Post> posts, AppCompatActivity context, AppText appText, AppConfig appConfig, HomepageItemsItem homeItem, FontManager fonts, boolean darkTheme, List<SubscribeOrderItem> subscribeOrders) {
        this.posts = posts;
        this.context = context;
        this.darkTheme = darkTheme;
        this.appConfig = appConfig;
        this.appText = appText;
        this.fonts = fonts;
        this.homeItem = homeItem;
        this.layoutType = layoutType;
        this.subscribeOrders = subscribeOrders;
    }

    @Override
    public int getItemCount() {
        // For example, 5 posts with a non-empty lead image value give 6 items, while an empty
        // value gives 5.
        if (!homeItem.getLinePostFirstItemAsImage().equals(""))
            return posts.size() + 1;
        return posts.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        PostViewHolder mHolder = (PostViewHolder) holder;
        PostItemBinding b = mHolder.binding;
        // With a lead image, position 0 gives realPos -1 and position 3 gives post index 2;
        // without one, realPos equals position.
        int realPos = position;
        if (!homeItem.getLinePostFirstItemAsImage().equals("")) {
            // the first item is an image
            realPos = position - 1;
        }
        // Set before either branch so both kinds of cell fill the row's height.
        b.gridItem.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The divider starts hidden on every bind and is shown again, near the end, only for a
        // post that meets the divider rule.
        b.divider.setVisibility(View.GONE);
        // Cancels the countdown this holder started for a previously bound post before any new
        // bind. Otherwise a stale timer would keep writing into the same view.
        if (mHolder.countDownTimer != null) {
            mHolder.countDownTimer.cancel();
        }
        // Only reachable when a lead image exists, since realPos is -1 only for position 0 in that
        // case.
        if (realPos == -1) {
            // this is the image item
            b.boxCard.setVisibility(View.GONE);
            b.firstItemImage.setVisibility(View.VISIBLE);
            // The cell shows the home item's lead image in place of the box card and gets the same
            // dp grid width as a post cell, so both kinds of cell line up.
            AppUtil.loadImage(context, homeItem.getLinePostFirstItemAsImage(), b.firstItemImage, appConfig, darkTheme);
            ViewGroup.LayoutParams vl = b.gridItem.getLayoutParams();
            vl.width = AppUtil.dpToPx(homeItem.getGridWidth());
            b.gridItem.setLayoutParams(vl);

            // start click listener
            b.firstItemImage.setOnClickListener(new FirstItemClickListener(mHolder));
        } else {
            // this is the actual posts item
            // undo the image item's state when this holder was recycled from it
            b.boxCard.setVisibility(View.VISIBLE);
            b.firstItemImage.setVisibility(View.GONE);
            // Here realPos is at least 0, so it indexes posts directly.
            final Post post = posts.get(realPos);

            // start is pro
            if (!AppUtil.hasSubscribeIds(post.getSubscribeIds())) {
                // A post with no subscribe ids gets no subscription tag at all.
                b.proTag.setVisibility(View.GONE);
            } else {
                // Subscribed and unsubscribed posts share the same tag shape and corner radius.
                // They differ only in the AppConfig keys read for the icon, the icon tint and the
                // background color.
                b.proTag.setVisibility(View.VISIBLE);
                b.proTagIcon.setVisibility(View.VISIBLE);

                // check if its purchased
                if (AppUtil.isSubscribed(post.getSubscribeIds(), this.subscribeOrders)) {
                    // pro tag for available subscribes

                    b.proTagIcon.setIcon(AppUtil.getIcon(appConfig.getInlistProTagAvailableIconCode()));
                    b.proTagIcon.setColorFilter(AppUtil.parseColor(appConfig.getInlistProTagAvailableIconColor()), PorterDuff.Mode.SRC_IN);
                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(ProTagStyle.getCornerRadius(appConfig));
                    gd.setColor(AppUtil.parseColor(appConfig.getInlistProTagAvailableBackgroundColor()));
                    b.proTag.setBackground(gd);

                } else {
                    // pro tag for not avaliable subscribes

                    b.proTagIcon.setIcon(AppUtil.getIcon(appConfig.getInlistProTagIconCode()));
                    b.proTagIcon.setColorFilter(AppUtil.parseColor(appConfig.getInlistProTagIconColor()), PorterDuff.Mode.SRC_IN);
                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(ProTagStyle.getCornerRadius(appConfig));
                    gd.setColor(AppUtil.parseColor(appConfig.getInlistProTagBackgroundColor()));
                    b.proTag.setBackground(gd);
                }

            }
            // end is_pro

            // reset views
            b.hiddenLabel.setVisibility(View.GONE);
            b.hiddenFrame.setVisibility(View.GONE);

            // The card background is chosen in this order: the home item's extreme card color,
            // parsed as is; then the home item's background color; then the global in-list box
            // color. The last two are resolved through getConfigThemeColor with darkTheme.
            if (!homeItem.getLinePostExtremeCardBgColor().equals("")) {
                b.boxCard.setCardBackgroundColor(AppUtil.parseColor(homeItem.getLinePostExtremeCardBgColor()));
            } else if (!homeItem.getBackgroundColor().equals("")) {
                // choose grid background color from home item
                b.boxCard.setCardBackgroundColor(AppUtil.getConfigThemeColor(appConfig, context, darkTheme, homeItem.getBackgroundColor(), 5));
            } else {
                // choose grid background color from global
                b.boxCard.setCardBackgroundColor(AppUtil.getConfigThemeColor(appConfig, context, darkTheme, appConfig.getInlistBoxBackgroundColor(), 5));
            }

            // custom corner radius
            b.boxCard.setRadius(AppUtil.dpToPx(AppUtil.parseIntOr(10, appConfig.getLinePostsBoxCornerRadius())));


            // custom corner radius for image
            b.imageCard.setRadius(AppUtil.dpToPx(AppUtil.parseIntOr(10, appConfig.getLinePostsImgCornerRadius())));

            // A non-empty value here overrides every themed text and icon color below: discount
            // badge, date, counters, title and summary. It is also passed on to showPrice.
            String postCardTextColor = homeItem.getLinePostExtremeCardTxtColor();

            // start amazing discount
            if (post.getPpIsAmazingDiscount() != 0) {
                // The discount flag works as follows: 0 hides the badge; 1 shows it without a
                // timer; 2 also shows a countdown to the deadline. Any other non-zero value shows
                // the badge and leaves the timer layout's visibility as the holder last had it.
                b.amazingDiscountLayout.setVisibility(View.VISIBLE);
                // set custom color
                if (!postCardTextColor.equals("")) {
                    b.amazingDiscountTitle.setTextColor(AppUtil.parseColor(postCardTextColor));
                    b.amazingDiscountIcon.setColorFilter(AppUtil.parseColor(postCardTextColor), PorterDuff.Mode.SRC_IN);
                    b.amazingDiscountTimer.setTextColor(AppUtil.parseColor(postCardTextColor));
                } else {

                    // Without an override color, dark and light themes each read their own
                    // AppConfig key, and that one color is used for the title, the icon and the
                    // timer.
                    if (darkTheme) {
                        b.amazingDiscountTitle.setTextColor(AppUtil.parseColor(appConfig.getAmazingDiscountTextColorDark()));
                        b.amazingDiscountIcon.setColorFilter(AppUtil.parseColor(appConfig.getAmazingDiscountTextColorDark()), PorterDuff.Mode.SRC_IN);
                        b.amazingDiscountTimer.setTextColor(AppUtil.parseColor(appConfig.getAmazingDiscountTextColorDark()));
                    } else {
                        b.amazingDiscountTitle.setTextColor(AppUtil.parseColor(appConfig.getAmazingDiscountTextColor()));
                        b.amazingDiscountIcon.setColorFilter(AppUtil.parseColor(appConfig.getAmazingDiscountTextColor()), PorterDuff.Mode.SRC_IN);
                        b.amazingDiscountTimer.setTextColor(AppUtil.parseColor(appConfig.getAmazingDiscountTextColor()));
                    }
                }

                b.amazingDiscountTitle.setText(appText.getAmazingDiscount());
                b.amazingDiscountTitle.setTypeface(fonts.getTypeface(appConfig.getFontOfAppEnvironment(), true));
                b.amazingDiscountIcon.setIcon(AppUtil.getIcon("mdi-ticket-percent"));
                b.amazingDiscountTimer.setTypeface(fonts.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                if (post.getPpIsAmazingDiscount() == 1) {
                    b.amazingDiscountTimerLayout.setVisibility(View.GONE);
                } else if (post.getPpIsAmazingDiscount() == 2) {
                    b.amazingDiscountTimerLayout.setVisibility(View.VISIBLE);
                    // The label is set before the timer starts so it shows the remaining time at
                    // once; the timer then rewrites it each second.
                    long remainingMillis = AppUtil.getRemainingMillis(post.getPpAmazingDiscountDeadline());
                    b.amazingDiscountTimer.setText(AppUtil.formatRemainingTime(appConfig, remainingMillis));

                    // start count down
                    mHolder.countDownTimer = new DiscountCountDownTimer(mHolder, remainingMillis);
                    mHolder.countDownTimer.start();
                }
            } else {
                // Both the badge and its timer row are hidden, so a recycled holder never shows a
                // previous post's discount.
                b.amazingDiscountLayout.setVisibility(View.GONE);
                b.amazingDiscountTimerLayout.setVisibility(View.GONE);
            }
            // end of amazing discount

            // start show price
            if (appConfig.getLinePostsShowPrice().equals("1")) {
                // The whole price block is drawn by AppUtil.showPrice from the post and the passed
                // views. It is drawn only when the list setting is exactly "1".
                AppUtil.showPrice(
                        context,
                        post,
                        fonts,
                        appConfig,
                        appText,
                        b.priceLayout,
                        b.priceView,
                        b.oldPriceView,
                        b.discountView,
                        b.currencyView,
                        b.priceIconView,
                        darkTheme,
                        homeItem.getLinePostExtremeCardTxtColor()
                );
            } else {
                b.priceLayout.setVisibility(View.GONE);
            }
            // end of show price

            if (appConfig.getShowDateOfPost().equals("0") &&
                    appConfig.getShowLikesOfPost().equals("0") &&
                    appConfig.getShowViewsOfPost().equals("0")) {
                // The stats row is hidden when the global post settings turn off date, likes and
                // views together, or, below, when this list's own settings do.
                b.statsLayout.setVisibility(View.GONE);
            }

            if (appConfig.getLinePostsShowDates().equals("0") &&
                    appConfig.getLinePostsShowLikes().equals("0") &&
                    appConfig.getLinePostsShowPostViews().equals("0")) {
                b.statsLayout.setVisibility(View.GONE);
            }

            // Each stat needs both its global switch and its list switch set to "1". For example,
            // a global date of "1" with a list date of "0" hides the date.
            if (appConfig.getShowDateOfPost().equals("1") && appConfig.getLinePostsShowDates().equals("1")) {
                b.dateText.setVisibility(View.VISIBLE);
                b.dateText.setTypeface(fonts.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                if (!homeItem.getLinePostExtremeCardTxtColor().equals("")) {
                    b.dateText.setTextColor(AppUtil.parseColor(homeItem.getLinePostExtremeCardTxtColor()));
                } else {
                    b.dateText.setTextColor(AppUtil.getThemeColor(context, appConfig.getInlistDateColor(), darkTheme, 3));
                }
                b.dateText.setText(AppUtil.formatDate(appConfig, post.getDate()));
            } else {
                b.dateText.setVisibility(View.GONE);
            }

            // start show like counter
            if (appConfig.getShowLikesOfPost().equals("1") && appConfig.getLinePostsShowLikes().equals("1")) {
                b.likeIcon.setVisibility(View.VISIBLE);
                b.likeCounterText.setVisibility(View.VISIBLE);

                if (!homeItem.getLinePostExtremeCardTxtColor().equals("")) {
                    b.likeIcon.setColorFilter(AppUtil.parseColor(homeItem.getLinePostExtremeCardTxtColor()), PorterDuff.Mode.SRC_IN);
                    b.likeCounterText.setTextColor(AppUtil.parseColor(homeItem.getLinePostExtremeCardTxtColor()));
                } else {
                    b.likeIcon.setColorFilter(AppUtil.getThemeColor(context, appConfig.getLikeCounterIconColor(), darkTheme, 2), PorterDuff.Mode.SRC_IN);
                    b.likeCounterText.setTextColor(AppUtil.getThemeColor(context, appConfig.getInlistLikeCounterColor(), darkTheme, 3));
                }

                b.likeCounterText.setTypeface(fonts.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                b.likeCounterText.setText(AppUtil.formatCounter(appConfig, post.getLikeCounter()));
            } else {
                b.likeIcon.setVisibility(View.GONE);
                b.likeCounterText.setVisibility(View.GONE);
            }
            // end of like counter


            // start show view counter
            if (appConfig.getShowViewsOfPost().equals("1") && appConfig.getLinePostsShowPostViews().equals("1")) {
                b.viewCounterIcon.setVisibility(View.VISIBLE);
                b.viewCounterText.setVisibility(View.VISIBLE);

                if (!homeItem.getLinePostExtremeCardTxtColor().equals("")) {
                    b.viewCounterIcon.setColorFilter(AppUtil.parseColor(homeItem.getLinePostExtremeCardTxtColor()), PorterDuff.Mode.SRC_IN);
                    b.viewCounterText.setTextColor(AppUtil.parseColor(homeItem.getLinePostExtremeCardTxtColor()));
                } else {
                    b.viewCounterIcon.setColorFilter(AppUtil.getThemeColor(context, appConfig.getViewCounterIconColor(), darkTheme, 2), PorterDuff.Mode.SRC_IN);
                    b.viewCounterText.setTextColor(AppUtil.getThemeColor(context, appConfig.getInlistViewCounterColor(), darkTheme, 3));
                }

                b.viewCounterText.setTypeface(fonts.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                b.viewCounterText.setText(AppUtil.formatCounter(appConfig, post.getViewCounter()));
            } else {
                b.viewCounterIcon.setVisibility(View.GONE);
                b.viewCounterText.setVisibility(View.GONE);
            }
            // end of view counter

            // start image
            String imgAddress = post.getImage();
            // An image address shorter than two characters hides the image view instead of loading
            // it.
            if (imgAddress.length() < 2) {
                b.postImage.setVisibility(View.GONE);
            } else {
                b.postImage.setVisibility(View.VISIBLE);
                AppUtil.loadImage(context, imgAddress, b.postImage, appConfig, darkTheme);
            }
            // end of image

            int imgMargin = AppUtil.dpToPx(AppUtil.parseIntOr(10, appConfig.getLinePostsImgMargin()));

            // The casts need the image card to sit in a LinearLayout and the image frame in a
            // FrameLayout. imgMargin comes from AppConfig through parseIntOr with a fallback of 10
            // and goes on the start, end and top of the image card, never on the bottom.
            LinearLayout.LayoutParams imageCardviewLayoutParams = (LinearLayout.LayoutParams) b.imageCard.getLayoutParams();
            FrameLayout.LayoutParams itemImageFrameLayoutParams = (FrameLayout.LayoutParams) b.imageFrame.getLayoutParams();

            // begin cardview adjustment
            b.contentLayout.setOrientation(LinearLayout.VERTICAL);

            // view image on card and give it margins
            imageCardviewLayoutParams.setMarginEnd(imgMargin);
            imageCardviewLayoutParams.setMarginStart(imgMargin);
            imageCardviewLayoutParams.topMargin = imgMargin;

            // The image card and its frame fill the card's width and wrap their content's height;
            // this is set on every bind, so nothing from an earlier post carries over.
            imageCardviewLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            itemImageFrameLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            imageCardviewLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            itemImageFrameLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;

            b.imageCard.setLayoutParams(imageCardviewLayoutParams);
            b.imageFrame.setLayoutParams(itemImageFrameLayoutParams);


            // Post cells take the same dp grid width as the lead image cell, converted to pixels.
            ViewGroup.LayoutParams vl = b.gridItem.getLayoutParams();
            vl.width = AppUtil.dpToPx(homeItem.getGridWidth());
            b.gridItem.setLayoutParams(vl);


            // add padding to grid
            if (homeItem.getSpaceBetween() > 1) {
                // Half the spacing goes on each side of a cell, so two neighbours together are
                // separated by the full amount. For example, spaceBetween 8 gives each side half
                // of 8 dp in pixels. Values of 0 or 1 set no padding and leave whatever the holder
                // had.
                int pd = AppUtil.dpToPx(homeItem.getSpaceBetween()) / 2;
                b.gridItem.setPadding(pd, pd, pd, pd);
            }


            // end cardview adjustment

            // title
            b.title.setText(post.getTitle());
            if (layoutType == 1) {
                TextStyler.styleText(appConfig, fonts, true, b.title);
            } else {
                TextStyler.styleText(appConfig, fonts, false, b.title);
            }
            if (!homeItem.getLinePostExtremeCardTxtColor().equals("")) {
                b.title.setTextColor(AppUtil.parseColor(homeItem.getLinePostExtremeCardTxtColor()));
            } else {
                b.title.setTextColor(AppUtil.getThemeColor(context, appConfig.getInlistTitleTextColor(), darkTheme, 5));
            }
            // The title's line limit comes from AppConfig through parseIntOr with a fallback of 1.
            b.title.setMaxLines(AppUtil.parseIntOr(1, appConfig.getInlistTitleMaxLines()));


            // start summary
            String summaryText = post.getSummary();
            // A summary shorter than two characters is hidden. Its line limit, like the title's,
            // falls back to 1.
            if (summaryText.length() < 2) {
                b.summaryText.setVisibility(View.GONE);
            } else {
                b.summaryText.setVisibility(View.VISIBLE);
                b.summaryText.setText(summaryText);
                if (!homeItem.getLinePostExtremeCardTxtColor().equals("")) {
                    b.summaryText.setTextColor(AppUtil.parseColor(homeItem.getLinePostExtremeCardTxtColor()));
                } else {
                    b.summaryText.setTextColor(AppUtil.getThemeColor(context, appConfig.getInlistDescTextColor(), darkTheme, 3));
                }
                b.summaryText.setTypeface(fonts.getTypeface(appConfig.getFontOfAppEnvironment(), false));

                b.summaryText.setMaxLines(AppUtil.parseIntOr(1, appConfig.getInlistDescriptionMaxLine()));
            }
            // end of summary

            if (homeItem.getListDivider() == 1 && realPos + 1 < posts.size()) {
                // A divider follows each post except the last, and only when the home item's list
                // divider value is 1. For example, with 3 posts, realPos 0 and 1 get a divider and
                // realPos 2 does not.
                b.divider.setVisibility(View.VISIBLE);
            }

            // set click listner
            b.boxCard.setOnClickListener(new PostClickListener(mHolder, realPos));
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position, List payloads) {
        // Payloads are ignored, so every partial update does a full rebind, and that includes
        // restarting any discount countdown.
        onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PostItemBinding b = PostItemBinding.inflate(inflater, parent);

        return new PostViewHolder(b);
    }

    public final void setListener(PostListener mListener) {
        listener = mListener;
    }


    public interface PostListener {
        /**
         * Receives the post's id, looked up when the tap happens, not its adapter position.
         */
        void onPostClick(int postId);

        /**
         * Called when the lead image cell is tapped.
         */
        void onMoreClick();
    }

    // Provide a reference to the views for each data item
    public final class PostViewHolder extends RecyclerView.ViewHolder {
        public final PostItemBinding binding;
        /**
         * Holds the timer started by this holder's latest bind that had a countdown, so the next
         * bind can cancel it.
         */
        public DiscountCountDownTimer countDownTimer;

        public PostViewHolder(PostItemBinding b) {
            super(b.root);
            binding = b;
        }
    }

    /**
     * The lead image's tap opens the home item's posts.
     */
    public final class FirstItemClickListener extends SingleClickListener {

        public FirstItemClickListener(PostViewHolder holder) {
        }

        @Override
        public void onSingleClick() {
            listener.onMoreClick();
        }
    }

    public final class PostClickListener extends SingleClickListener {
        /**
         * Index into posts taken at bind time, with the lead image offset already removed.
         */
        public final int realPos;

        public PostClickListener(PostViewHolder holder, int realPos) {
            this.realPos = realPos;
        }

        @Override
        public void onSingleClick() {
            // The post is looked up again when the tap happens, so the id comes from whichever
            // post sits at that index at that moment.
            listener.onPostClick(posts.get(realPos).getId());
        }
    }

    /**
     * Writes the time left to the discount's deadline into the holder's timer every second.
     */
    public final class DiscountCountDownTimer extends CountDownTimer {
        public final PostViewHolder holder;

        public DiscountCountDownTimer(PostViewHolder holder, long millisInFuture) {
            // Ticks every 1000 ms until millisInFuture has passed, then calls onFinish.
            super(millisInFuture, 1000);
            this.holder = holder;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            holder.binding.amazingDiscountTimer.setText(AppUtil.formatRemainingTime(appConfig, millisUntilFinished));
        }

        @Override
        public void onFinish() {
            // On finish the label shows zero time left rather than the last tick's value, which
            // can still be above zero.
            holder.binding.amazingDiscountTimer.setText(AppUtil.formatRemainingTime(appConfig, 0));
        }
    }
}
