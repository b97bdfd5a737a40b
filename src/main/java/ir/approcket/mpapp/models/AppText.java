package ir.approcket.mpapp.models;

/**
 * The texts that the app shows.
 */
public class AppText {
    private String amazingDiscount = "";
    private String currency = "";

    public String getAmazingDiscount() { return amazingDiscount; }

    public String getCurrency() { return currency; }
}
