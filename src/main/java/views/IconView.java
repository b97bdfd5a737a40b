package views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An icon of the post cells, showing the drawable that AppUtil.getIcon gives for an icon code.
 */
public class IconView extends AppCompatImageView {

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIcon(int icon) {
        setImageResource(icon);
    }
}
