package ir.approcket.mpapp.activities;

import ir.approcket.mpapp.libraries.AppUtil;
import ir.approcket.mpapp.models.AppConfig;

public final class ProTagStyle {

    /**
     * The pro tag's corner radius in px. 10 dp is the fallback, as for the other radii.
     */
    public static float getCornerRadius(AppConfig appConfig) {
        return AppUtil.dpToPx(AppUtil.parseIntOr(10, appConfig.getInlistProTagCornerRadius()));
    }
}
