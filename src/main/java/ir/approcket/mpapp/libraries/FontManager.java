package ir.approcket.mpapp.libraries;

import android.graphics.Typeface;

/**
 * Gives the app's typefaces by family name.
 */
public class FontManager {

    public Typeface getTypeface(String name, boolean bold) {
        return Typeface.create(name, bold ? Typeface.BOLD : Typeface.NORMAL);
    }
}
