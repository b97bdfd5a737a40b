package ir.approcket.mpapp.models.homeitems;

/**
 * One image of an image grid or image rows home item, with its caption and the intent that a tap
 * opens.
 */
public class ImageRow {
    private String text = "";
    private String img = "";
    private String intentType = "";
    private String intentData = "";

    public String getText() { return text; }

    public String getImg() { return img; }

    public String getIntentType() { return intentType; }

    public String getIntentData() { return intentData; }
}
