package views;

import android.view.View;

public final class ViewFinder {

    /**
     * The view with this id in the tree of root, or null.
     */
    public static View findById(int id, View root) {
        return root.findViewById(id);
    }
}
