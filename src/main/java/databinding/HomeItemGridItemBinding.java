/*
 * Holds the root, card, image and caption views of one grid cell in final fields, exactly as the
 * constructor is given them; it neither inflates nor searches anything itself.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The views of a grid cell, R.layout.home_item_grid_item.
 */
public final class HomeItemGridItemBinding {
    public final LinearLayout root;
    public final CardView card;
    public final ImageView img;
    public final TextView text;

    public HomeItemGridItemBinding(LinearLayout root, CardView card, ImageView img, TextView text) {
        this.root = root;
        this.card = card;
        this.img = img;
        this.text = text;
    }
}
