/*
 * Starts MainActivity at a fixed 860x1120dp size with native graphics and waits for images to
 * finish loading. It then prints the visible non-empty texts of each home item and saves the whole
 * window as a PNG. The collect method walks the view tree once for the whole window to gather
 * images, then once per container child to gather texts.
 */
package ir.approcket.mpapp;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.approcket.mpapp.activities.MainActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user would, prints what each home item shows and draws the screen to
 * target/home.png. Not a test: run it with `mvn -q test -Dtest=ShowHome`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w860dp-h1120dp")
public class ShowHome {

    @Test
    public void show() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        List<ImageView> images = new ArrayList<>();
        collect(decor, images, new StringBuilder());
        // Glide loads on its own threads and posts each image to the main looper
        for (int i = 0; i < 500 && images.stream().anyMatch(v -> v.isShown() && v.getDrawable() == null); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ViewGroup container = activity.findViewById(R.id.container);
        for (int i = 0; i < container.getChildCount(); i++) {
            StringBuilder texts = new StringBuilder();
            // Only the texts matter here, so the image list is discarded.
            collect(container.getChildAt(i), new ArrayList<>(), texts);
            System.out.println("home item " + (i + 1) + ":" + texts);
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the stream throws if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/home.png");
    }

    /**
     * Walks the tree depth-first and skips any view that is not VISIBLE, together with its whole
     * subtree, so INVISIBLE views are left out as well as GONE ones.
     */
    private static void collect(View view, List<ImageView> images, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.append(" [").append(((TextView) view).getText()).append(']');
        if (view instanceof ImageView)
            images.add((ImageView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), images, texts);
        }
    }
}
