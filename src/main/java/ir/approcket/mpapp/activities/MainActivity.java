/*
 * Starts the app: sets the activity_main layout, reads config.json from the assets as UTF-8 into a
 * RootConfig with Gson, and hands it, the container view and a Navigator to HomeItemsBuilder,
 * which adds the home items.
 */
package ir.approcket.mpapp.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import ir.approcket.mpapp.R;
import ir.approcket.mpapp.libraries.HomeItemsBuilder;
import ir.approcket.mpapp.models.RootConfig;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import navigation.Navigator;

/**
 * The start: the home page, built from the shipped config.json.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come first, since findViewById(R.id.container) below searches this layout.
        setContentView(R.layout.activity_main);
        RootConfig rootConfig;
        // try-with-resources closes the reader, and with it the asset stream, even when parsing
        // throws.
        try (Reader reader = new InputStreamReader(getAssets().open("config.json"), StandardCharsets.UTF_8)) {
            rootConfig = new Gson().fromJson(reader, RootConfig.class);
        } catch (IOException e) {
            throw new IllegalStateException("config.json can't be read", e);
        }
        new HomeItemsBuilder(findViewById(R.id.container), this, new Navigator(this), rootConfig).build();
    }
}
