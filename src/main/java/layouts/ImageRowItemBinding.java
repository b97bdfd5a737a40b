/*
 * Inflates R.layout.image_row_item unattached and finds its card, image and caption once. The
 * layout's root must be a LinearLayout, or the cast in inflate throws ClassCastException.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ir.approcket.mpapp.R;

/**
 * The views of an image row, R.layout.image_row_item.
 */
public final class ImageRowItemBinding {
    public final LinearLayout root;
    public final CardView card;
    public final ImageView image;
    public final TextView text;

    /**
     * A field is null when the layout has no view with that id.
     */
    private ImageRowItemBinding(LinearLayout root) {
        this.root = root;
        card = root.findViewById(R.id.card);
        image = root.findViewById(R.id.image);
        text = root.findViewById(R.id.text);
    }

    public static ImageRowItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ImageRowItemBinding((LinearLayout) inflater.inflate(R.layout.image_row_item, parent, false));
    }
}
