/*
 * Holds typed references to the views of one collection list item built from the item_collection
 * layout. inflate creates the item view, attaches it to the parent only when asked, and passes it
 * to bind. bind looks up each child by ID one at a time in a fixed order and stops at the first
 * one it cannot find. Every lookup must succeed before the constructor runs, so all kept fields
 * are non-null once a binding exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aitsuki.swipe.SwipeLayout;
import com.egn.dial.R;

public final class CollectionItemBinding {
    public final TextView btnDelete;
    public final TextView btnRename;
    public final TextView btnTop;
    public final TextView connectedCount;
    public final TextView desTV;
    public final TextView dialCount;
    public final ImageView ivCloud;
    public final ConstraintLayout layoutTask;
    /**
     * The view bind was given, cast to SwipeLayout; getRoot returns this one.
     */
    public final SwipeLayout rootView;
    /**
     * Found by the swipe_layout ID through its own lookup, apart from rootView.
     */
    public final SwipeLayout swipeLayout;
    public final TextView titleTV;
    public final TextView tvClientCount;
    public final ImageView tvTop;

    // ivClient and ivConnected are looked up but not kept.
    public CollectionItemBinding(SwipeLayout rootView, TextView btnDelete,
            TextView btnRename, TextView btnTop, TextView connectedCount,
            TextView desTV, TextView dialCount, ImageView ivClient,
            ImageView ivCloud, ImageView ivConnected,
            ConstraintLayout layoutTask, SwipeLayout swipeLayout,
            TextView titleTV, TextView tvClientCount, ImageView tvTop) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnRename = btnRename;
        this.btnTop = btnTop;
        this.connectedCount = connectedCount;
        this.desTV = desTV;
        this.dialCount = dialCount;
        this.ivCloud = ivCloud;
        this.layoutTask = layoutTask;
        this.swipeLayout = swipeLayout;
        this.titleTV = titleTV;
        this.tvClientCount = tvClientCount;
        this.tvTop = tvTop;
    }

    public static CollectionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so LayoutInflater uses it only to build
        // layout params for the new view; attaching is done separately below.
        View root = layoutInflater.inflate(R.layout.item_collection, viewGroup, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, so viewGroup must be non-null in that
            // case.
            viewGroup.addView(root);
        }
        // With attachToRoot false, inflate returns the item view itself, so the binding wraps the
        // item and not the parent.
        return bind(root);
    }

    public static CollectionItemBinding bind(View view) {
        String missingId;
        // Each lookup runs only if every earlier one succeeded, so missingId ends up naming just
        // the first absent view.
        TextView btnDelete = (TextView) view.findViewById(R.id.btn_delete);
        if (btnDelete != null) {
            TextView btnRename = (TextView) view.findViewById(R.id.btn_rename);
            if (btnRename != null) {
                TextView btnTop = (TextView) view.findViewById(R.id.btn_top);
                if (btnTop != null) {
                    TextView connectedCount = (TextView) view.findViewById(R.id.connectedCount);
                    if (connectedCount != null) {
                        TextView desTV = (TextView) view.findViewById(R.id.desTV);
                        if (desTV != null) {
                            TextView dialCount = (TextView) view.findViewById(R.id.dialCount);
                            if (dialCount != null) {
                                ImageView ivClient = (ImageView) view.findViewById(R.id.iv_client);
                                if (ivClient != null) {
                                    ImageView ivCloud = (ImageView) view.findViewById(R.id.iv_cloud);
                                    if (ivCloud != null) {
                                        ImageView ivConnected = (ImageView) view.findViewById(R.id.iv_connected);
                                        if (ivConnected != null) {
                                            ConstraintLayout layoutTask = (ConstraintLayout) view.findViewById(R.id.layout_task);
                                            if (layoutTask != null) {
                                                SwipeLayout swipeLayout = (SwipeLayout) view.findViewById(R.id.swipe_layout);
                                                if (swipeLayout != null) {
                                                    TextView titleTV = (TextView) view.findViewById(R.id.titleTV);
                                                    if (titleTV != null) {
                                                        TextView tvClientCount = (TextView) view.findViewById(R.id.tv_client_count);
                                                        if (tvClientCount != null) {
                                                            ImageView tvTop = (ImageView) view.findViewById(R.id.tv_top);
                                                            if (tvTop != null) {
                                                                // The root view must itself be a SwipeLayout, or
                                                                // this cast throws ClassCastException even after
                                                                // every child was found.
                                                                return new CollectionItemBinding((SwipeLayout) view, btnDelete, btnRename, btnTop, connectedCount, desTV, dialCount, ivClient, ivCloud, ivConnected, layoutTask, swipeLayout, titleTV, tvClientCount, tvTop);
                                                            }
                                                            missingId = "tvTop";
                                                        } else {
                                                            missingId = "tvClientCount";
                                                        }
                                                    } else {
                                                        missingId = "titleTV";
                                                    }
                                                } else {
                                                    missingId = "swipeLayout";
                                                }
                                            } else {
                                                missingId = "layoutTask";
                                            }
                                        } else {
                                            missingId = "ivConnected";
                                        }
                                    } else {
                                        missingId = "ivCloud";
                                    }
                                } else {
                                    missingId = "ivClient";
                                }
                            } else {
                                missingId = "dialCount";
                            }
                        } else {
                            missingId = "desTV";
                        }
                    } else {
                        missingId = "connectedCount";
                    }
                } else {
                    missingId = "btnTop";
                }
            } else {
                missingId = "btnRename";
            }
        } else {
            missingId = "btnDelete";
        }
        // Names here are field-style names, not resource IDs. For example, if btn_delete and
        // btn_rename exist but btn_top does not, the message is "Missing required view with ID:
        // btnTop".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same view that was inflated or passed to bind.
     */
    public SwipeLayout getRoot() {
        return this.rootView;
    }
}
