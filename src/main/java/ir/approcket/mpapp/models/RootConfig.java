package ir.approcket.mpapp.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's configuration as config.json holds it: the settings, the texts and the home page's
 * items.
 */
public class RootConfig {
    private AppConfig appConfig = new AppConfig();
    private AppText appText = new AppText();
    private List<HomepageItemsItem> homepageItems = new ArrayList<>();

    public AppConfig getAppConfig() { return appConfig; }

    public AppText getAppText() { return appText; }

    public List<HomepageItemsItem> getHomepageItems() { return homepageItems; }
}
