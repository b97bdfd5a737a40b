package listeners;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops a click coming less than a second after the last one it passed on.
 */
public abstract class SingleClickListener implements View.OnClickListener {
    private long lastClickTime;

    public abstract void onSingleClick();

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < 1000)
            return;
        lastClickTime = now;
        onSingleClick();
    }
}
