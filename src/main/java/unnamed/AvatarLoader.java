package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.egn.dial.R;

/**
 * Loads a user's avatar URL into an ImageView (Glide); no URL or a failed load shows the default
 * avatar.
 */
public class AvatarLoader {

    public static void load(ImageView imageView, String url) {
        Glide.with(imageView)
                .load(url)
                .placeholder(R.drawable.avatar_default)
                .error(R.drawable.avatar_default)
                .into(imageView);
    }
}
