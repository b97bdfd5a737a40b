/*
 * Holds one post as Gson fills it, read only through getters. The date and the discount deadline
 * are seconds since the epoch, which AppUtil multiplies by 1000. An oldPrice above price marks a
 * discount: 1200 over 900 shows 25%.
 */
package ir.approcket.mpapp.models;

import java.util.ArrayList;
import java.util.List;

/**
 * A post of a post list home item. Dates are in seconds since the epoch.
 */
public class Post {
    /**
     * Navigator.openPost matches taps to posts by this id.
     */
    private int id;
    private String title = "";
    private String summary = "";
    private String image = "";
    private long date;
    private int likeCounter;
    private int viewCounter;
    /**
     * Empty when no subscribe is needed; AppUtil.hasSubscribeIds tests exactly that.
     */
    private List<Integer> subscribeIds = new ArrayList<>();
    private int ppIsAmazingDiscount;
    private long ppAmazingDiscountDeadline;
    private int price;
    private int oldPrice;

    public int getId() { return id; }

    public String getTitle() { return title; }

    public String getSummary() { return summary; }

    public String getImage() { return image; }

    public long getDate() { return date; }

    public int getLikeCounter() { return likeCounter; }

    public int getViewCounter() { return viewCounter; }

    public List<Integer> getSubscribeIds() { return subscribeIds; }

    public int getPpIsAmazingDiscount() { return ppIsAmazingDiscount; }

    public long getPpAmazingDiscountDeadline() { return ppAmazingDiscountDeadline; }

    public int getPrice() { return price; }

    public int getOldPrice() { return oldPrice; }
}
