package ir.approcket.mpapp.libraries;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import ir.approcket.mpapp.models.RootConfig;

import navigation.Navigator;

/**
 * Opens the intent of a tapped home item.
 */
public class IntentHandler {
    private final AppCompatActivity activity;

    public IntentHandler(ViewGroup container, AppCompatActivity activity, Navigator navigator, RootConfig rootConfig) {
        this.activity = activity;
    }

    /**
     * Type "" or "0" is no intent and does nothing; any other type opens intentData as a link.
     */
    public void handle(String intentType, String intentData) {
        if (intentType.equals("") || intentType.equals("0"))
            return;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intentData)));
    }
}
