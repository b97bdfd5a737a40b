package ir.approcket.mpapp.libraries;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import ir.approcket.mpapp.R;
import ir.approcket.mpapp.activities.TextStyler;
import ir.approcket.mpapp.models.AppConfig;
import ir.approcket.mpapp.models.AppText;
import ir.approcket.mpapp.models.Post;
import ir.approcket.mpapp.models.SubscribeOrderItem;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class AppUtil {

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Scales a height laid out for a screen 360 dp wide to this screen's width.
     */
    public static int scaleHeight(AppCompatActivity activity, int height) {
        return height * activity.getResources().getConfiguration().screenWidthDp / 360;
    }

    /**
     * An unset colour "" is transparent.
     */
    public static int parseColor(String color) {
        return color.equals("") ? Color.TRANSPARENT : Color.parseColor(color);
    }

    /**
     * A text or icon colour: the configured one in the light theme, white at level fifths of full
     * strength in the dark theme.
     */
    public static int getThemeColor(Context context, String color, boolean darkTheme, int level) {
        return darkTheme ? Color.argb(level * 51, 255, 255, 255) : parseColor(color);
    }

    /**
     * A background colour: the configured one in the light theme, a dark grey in the dark theme.
     */
    public static int getConfigThemeColor(AppConfig appConfig, Context context, boolean darkTheme, String color, int level) {
        return darkTheme ? Color.rgb(level * 8, level * 8, level * 8) : parseColor(color);
    }

    public static int parseIntOr(int fallback, String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static void loadImage(Context context, String url, ImageView imageView, AppConfig appConfig, boolean darkTheme) {
        Glide.with(context).load(url).into(imageView);
    }

    public static boolean hasSubscribeIds(List<Integer> subscribeIds) {
        return !subscribeIds.isEmpty();
    }

    /**
     * Whether one of the user's orders bought one of these subscribes.
     */
    public static boolean isSubscribed(List<Integer> subscribeIds, List<SubscribeOrderItem> orders) {
        for (SubscribeOrderItem order : orders) {
            if (subscribeIds.contains(order.getSubscribeId()))
                return true;
        }
        return false;
    }

    /**
     * The drawable of an icon code, or 0 (no drawable) for a code that has none.
     */
    public static int getIcon(String code) {
        switch (code) {
            case "mdi-lock":
                return R.drawable.ic_lock;
            case "mdi-lock-open":
                return R.drawable.ic_lock_open;
            case "mdi-ticket-percent":
                return R.drawable.ic_ticket_percent;
            default:
                return 0;
        }
    }

    /**
     * Milliseconds from now to a deadline in seconds since the epoch, 0 once it has passed.
     */
    public static long getRemainingMillis(long deadline) {
        return Math.max(0, deadline * 1000 - System.currentTimeMillis());
    }

    /**
     * Hours, minutes and seconds as "HH:MM:SS".
     */
    public static String formatRemainingTime(AppConfig appConfig, long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * A date in seconds since the epoch, in this locale's medium form.
     */
    public static String formatDate(AppConfig appConfig, long date) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(date * 1000));
    }

    /**
     * Counts from a thousand up show in thousands with one decimal, such as "1.2K".
     */
    public static String formatCounter(AppConfig appConfig, int count) {
        return count < 1000 ? String.valueOf(count) : String.format(Locale.US, "%.1fK", count / 1000f);
    }

    /**
     * Shows the post's price and currency; an old price above it shows struck through, with the
     * discount in percent.
     */
    public static void showPrice(Context context, Post post, FontManager fonts, AppConfig appConfig, AppText appText,
                                 View priceLayout, TextView priceView, TextView oldPriceView, TextView discountView,
                                 TextView currencyView, ImageView priceIconView, boolean darkTheme, String cardTextColor) {
        priceLayout.setVisibility(View.VISIBLE);
        int price = post.getPrice();
        int oldPrice = post.getOldPrice();
        priceView.setText(String.format(Locale.US, "%,d", price));
        currencyView.setText(appText.getCurrency());
        boolean discounted = oldPrice > price;
        oldPriceView.setVisibility(discounted ? View.VISIBLE : View.GONE);
        discountView.setVisibility(discounted ? View.VISIBLE : View.GONE);
        if (discounted) {
            oldPriceView.setText(String.format(Locale.US, "%,d", oldPrice));
            oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            discountView.setText((oldPrice - price) * 100 / oldPrice + "%");
        }
        // the card's own text colour, else the title's colour
        int color = !cardTextColor.equals("") ? parseColor(cardTextColor)
                : getThemeColor(context, appConfig.getInlistTitleTextColor(), darkTheme, 5);
        for (TextView view : new TextView[]{priceView, oldPriceView, discountView, currencyView}) {
            TextStyler.styleText(appConfig, fonts, false, view);
            view.setTextColor(color);
        }
        priceIconView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
