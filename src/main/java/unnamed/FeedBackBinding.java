package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.egn.dial.R;

/**
 * Binding for feed_back.
 */
public final class FeedBackBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView textCount;

  public FeedBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText content, @NonNull TextView submit, @NonNull TextView textCount) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.submit = submit;
    this.textCount = textCount;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        missingId = "back";
        break missingId;
      }

      EditText content = rootView.findViewById(R.id.content);
      if (content == null) {
        missingId = "content";
        break missingId;
      }

      TextView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        missingId = "submit";
        break missingId;
      }

      TextView textCount = rootView.findViewById(R.id.text_count);
      if (textCount == null) {
        missingId = "textCount";
        break missingId;
      }

      return new FeedBackBinding((LinearLayout) rootView, back, content, submit, textCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
