package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.approcket.mpapp.R;

/**
 * The views of an image row, R.layout.image_row_item.
 */
public final class ImageRowItemBinding {
    public final View root;
    public final View card;
    public final View image;
    public final View text;

    private ImageRowItemBinding(View root) {
        this.root = root;
        card = root.findViewById(R.id.card);
        image = root.findViewById(R.id.image);
        text = root.findViewById(R.id.text);
    }

    public static ImageRowItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ImageRowItemBinding(inflater.inflate(R.layout.image_row_item, parent, false));
    }
}
