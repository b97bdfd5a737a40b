package navigation;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ir.approcket.mpapp.models.Post;

import java.util.List;

/**
 * Opens the app's pages over the home page.
 */
public class Navigator {
    private final AppCompatActivity activity;

    public Navigator(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the post with this id among the posts: its title and summary.
     */
    public void openPost(List<Post> posts, int postId) {
        for (Post post : posts) {
            if (post.getId() == postId)
                new AlertDialog.Builder(activity).setTitle(post.getTitle()).setMessage(post.getSummary()).show();
        }
    }

    /**
     * Opens the list of the posts' titles. A tap on one opens that post.
     */
    public void openPosts(List<Post> posts) {
        String[] titles = new String[posts.size()];
        for (int i = 0; i < titles.length; i++)
            titles[i] = posts.get(i).getTitle();
        new AlertDialog.Builder(activity)
                .setItems(titles, (dialog, which) -> openPost(posts, posts.get(which).getId()))
                .show();
    }
}
