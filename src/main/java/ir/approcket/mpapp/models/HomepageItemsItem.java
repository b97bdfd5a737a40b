/*
 * Holds one home item as Gson fills it: the type string, sizes as int dp, colours and flags as
 * strings, and the rows or posts it shows. Ints default to 0 and the lists to empty lists, so
 * getRows and getPosts give an empty list, not null, when the key is absent.
 */
package ir.approcket.mpapp.models;

import ir.approcket.mpapp.models.homeitems.ImageRow;

import java.util.ArrayList;
import java.util.List;

/**
 * One item of the home page. Its type picks the adapter that draws it: "image_grid" and
 * "image_row" show its rows, "post_list" its posts. Sizes are in dp.
 */
public class HomepageItemsItem {
    private String type = "";
    /**
     * Passed as it is to the grid and post list adapters.
     */
    private int layoutType;
    private String textColor = "";
    private String backgroundColor = "";
    private int roundCorners;
    private int imgHeight;
    private int margin;
    /**
     * HomeItemsBuilder converts this with dpToPx and fits as many columns of this width as the
     * screen allows.
     */
    private int gridWidth;
    private int spaceBetween;
    private int listDivider;
    private String linePostFirstItemAsImage = "";
    private String linePostExtremeCardBgColor = "";
    private String linePostExtremeCardTxtColor = "";
    /**
     * getRows returns this list itself, and HomeItemsBuilder hands that one instance to both the
     * grid adapter and its click handler.
     */
    private List<ImageRow> rows = new ArrayList<>();
    private List<Post> posts = new ArrayList<>();

    public String getType() { return type; }

    public int getLayoutType() { return layoutType; }

    public String getTextColor() { return textColor; }

    public String getBackgroundColor() { return backgroundColor; }

    public int getRoundCorners() { return roundCorners; }

    public int getImgHeight() { return imgHeight; }

    public int getMargin() { return margin; }

    public int getGridWidth() { return gridWidth; }

    public int getSpaceBetween() { return spaceBetween; }

    public int getListDivider() { return listDivider; }

    public String getLinePostFirstItemAsImage() { return linePostFirstItemAsImage; }

    public String getLinePostExtremeCardBgColor() { return linePostExtremeCardBgColor; }

    public String getLinePostExtremeCardTxtColor() { return linePostExtremeCardTxtColor; }

    public List<ImageRow> getRows() { return rows; }

    public List<Post> getPosts() { return posts; }
}
