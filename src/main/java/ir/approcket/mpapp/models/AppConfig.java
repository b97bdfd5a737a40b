/*
 * Holds the app's settings as strings, filled from config.json by Gson through the field names.
 * Each field starts as "", so a key that is absent reads as "" rather than null, and the getters
 * return the fields as they are. Callers give "" its meaning: AppUtil.parseColor turns "" into
 * transparent, and AppUtil.parseIntOr falls back on "", since it is not a number.
 */
package ir.approcket.mpapp.models;

/**
 * The app's settings. Colours are "#RRGGBB" or "#AARRGGBB", sizes are dp in strings, and the
 * show flags are "1" for on and "0" for off.
 */
public class AppConfig {
    /**
     * The family name that TextStyler passes to FontManager.getTypeface for every styled text.
     */
    private String fontOfAppEnvironment = "";
    /**
     * parseColor takes "#RRGGBB" or "#AARRGGBB"; for example "#80000000" is black at about half
     * alpha.
     */
    private String inlistBoxBackgroundColor = "";
    /**
     * Also the fallback colour of the price views in AppUtil.showPrice when a card has no text
     * colour of its own.
     */
    private String inlistTitleTextColor = "";
    /**
     * A count of lines rather than a dp size, though also kept as a string.
     */
    private String inlistTitleMaxLines = "";
    private String inlistDescTextColor = "";
    private String inlistDescriptionMaxLine = "";
    private String inlistDateColor = "";
    private String inlistLikeCounterColor = "";
    private String inlistViewCounterColor = "";
    private String likeCounterIconColor = "";
    private String viewCounterIconColor = "";
    /**
     * Icon codes such as "mdi-lock", looked up by AppUtil.getIcon; a code it doesn't know gives 0.
     */
    private String inlistProTagIconCode = "";
    private String inlistProTagIconColor = "";
    private String inlistProTagBackgroundColor = "";
    private String inlistProTagAvailableIconCode = "";
    private String inlistProTagAvailableIconColor = "";
    private String inlistProTagAvailableBackgroundColor = "";
    /**
     * ProTagStyle.getCornerRadius trims and parses this, using 10 when it is "" or not a number,
     * then converts dp to px; for example " 6 " becomes 6, which is 12 px at density 2.
     */
    private String inlistProTagCornerRadius = "";
    private String amazingDiscountTextColor = "";
    private String amazingDiscountTextColorDark = "";
    /**
     * Gson reads a JSON number into these string flags as its text, so 1 becomes "1", while a JSON
     * true becomes "true", which is not the on value "1".
     */
    private String showDateOfPost = "";
    private String showLikesOfPost = "";
    private String showViewsOfPost = "";
    private String linePostsShowDates = "";
    private String linePostsShowLikes = "";
    private String linePostsShowPostViews = "";
    private String linePostsShowPrice = "";
    /**
     * A dp size as a string; once parsed, dpToPx would turn 8 into 16 px at density 2.
     */
    private String linePostsBoxCornerRadius = "";
    private String linePostsImgCornerRadius = "";
    private String linePostsImgMargin = "";

    public String getFontOfAppEnvironment() { return fontOfAppEnvironment; }

    public String getInlistBoxBackgroundColor() { return inlistBoxBackgroundColor; }

    public String getInlistTitleTextColor() { return inlistTitleTextColor; }

    public String getInlistTitleMaxLines() { return inlistTitleMaxLines; }

    public String getInlistDescTextColor() { return inlistDescTextColor; }

    public String getInlistDescriptionMaxLine() { return inlistDescriptionMaxLine; }

    public String getInlistDateColor() { return inlistDateColor; }

    public String getInlistLikeCounterColor() { return inlistLikeCounterColor; }

    public String getInlistViewCounterColor() { return inlistViewCounterColor; }

    public String getLikeCounterIconColor() { return likeCounterIconColor; }

    public String getViewCounterIconColor() { return viewCounterIconColor; }

    public String getInlistProTagIconCode() { return inlistProTagIconCode; }

    public String getInlistProTagIconColor() { return inlistProTagIconColor; }

    public String getInlistProTagBackgroundColor() { return inlistProTagBackgroundColor; }

    public String getInlistProTagAvailableIconCode() { return inlistProTagAvailableIconCode; }

    public String getInlistProTagAvailableIconColor() { return inlistProTagAvailableIconColor; }

    public String getInlistProTagAvailableBackgroundColor() { return inlistProTagAvailableBackgroundColor; }

    public String getInlistProTagCornerRadius() { return inlistProTagCornerRadius; }

    public String getAmazingDiscountTextColor() { return amazingDiscountTextColor; }

    public String getAmazingDiscountTextColorDark() { return amazingDiscountTextColorDark; }

    public String getShowDateOfPost() { return showDateOfPost; }

    public String getShowLikesOfPost() { return showLikesOfPost; }

    public String getShowViewsOfPost() { return showViewsOfPost; }

    public String getLinePostsShowDates() { return linePostsShowDates; }

    public String getLinePostsShowLikes() { return linePostsShowLikes; }

    public String getLinePostsShowPostViews() { return linePostsShowPostViews; }

    public String getLinePostsShowPrice() { return linePostsShowPrice; }

    public String getLinePostsBoxCornerRadius() { return linePostsBoxCornerRadius; }

    public String getLinePostsImgCornerRadius() { return linePostsImgCornerRadius; }

    public String getLinePostsImgMargin() { return linePostsImgMargin; }
}
