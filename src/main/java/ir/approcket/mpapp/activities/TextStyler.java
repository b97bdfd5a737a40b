package ir.approcket.mpapp.activities;

import android.widget.TextView;

import ir.approcket.mpapp.libraries.FontManager;
import ir.approcket.mpapp.models.AppConfig;

public final class TextStyler {

    /**
     * Gives the text view the app's font, bold when asked.
     */
    public static void styleText(AppConfig appConfig, FontManager fonts, boolean bold, TextView textView) {
        textView.setTypeface(fonts.getTypeface(appConfig.getFontOfAppEnvironment(), bold));
    }
}
