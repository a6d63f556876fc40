/*
 * Binds the activity_leadin_custom layout to typed fields. inflate creates the layout and hands
 * its root to bind, which looks up seventeen child views by id and builds the binding only if
 * every one is found. The first absent view stops binding with a NullPointerException that names
 * it. The root must be a ConstraintLayout, and the binding exposes it through getRoot, plus eleven
 * of the child views as final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.egn.dial.R;

import org.yy.dial.view.BtnIconText;

/**
 * Every field is final and set once, by the constructor that bind calls only after every lookup
 * has succeeded.
 */
public final class LeadinCustomBinding {
    /**
     * The same view that was passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final ImageButton backBtn;
    /**
     * The layout must declare the app's BtnIconText type for this id, or the typed lookup in bind
     * fails.
     */
    public final BtnIconText btnClearNumbers;
    /**
     * Typed as a plain View, so the layout may use any widget for btnFile and for btnPc.
     */
    public final View btnFile;
    public final Button btnNext;
    public final View btnPc;
    /**
     * ConstraintLayout Group views, which let one call set the visibility of several referenced
     * views.
     */
    public final Group groupMethod;
    public final Group groupResult;
    public final ImageView ivFilterOk;
    public final ImageView ivNumberOk;
    public final TextView tvFilterResult;
    public final TextView tvParse;

    // Only some of the bound views are kept as fields
    public LeadinCustomBinding(ConstraintLayout rootView, ImageButton backBtn, BtnIconText btnClearNumbers,
            View btnFile, Button btnNext, View btnPc, Group groupMethod, Group groupResult,
            ImageView imgFile, ImageView imgPc, ImageView ivFilterOk, ImageView ivNumberOk, TextView textFile,
            TextView textPc, View titleBg, TextView titleTV, TextView tvFilterResult, TextView tvParse) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.btnClearNumbers = btnClearNumbers;
        this.btnFile = btnFile;
        this.btnNext = btnNext;
        this.btnPc = btnPc;
        this.groupMethod = groupMethod;
        this.groupResult = groupResult;
        this.ivFilterOk = ivFilterOk;
        this.ivNumberOk = ivNumberOk;
        this.tvFilterResult = tvFilterResult;
        this.tvParse = tvParse;
    }

    /**
     * Returns the layout root that was given to bind.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so layout params declared on the XML root are
     * ignored.
     */
    public static LeadinCustomBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LeadinCustomBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, because inflate would otherwise return the
        // parent rather than the new root. The parent still supplies the layout params, and
        // addView attaches the root afterwards when asked. Passing attachToParent true with a null
        // parent throws NullPointerException at addView.
        View view = layoutInflater.inflate(R.layout.activity_leadin_custom, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks views up one at a time in a fixed order, nesting each lookup inside the success branch
     * of the previous one, so only the first missing view is reported.
     */
    public static LeadinCustomBinding bind(View view) {
        String missingId;
        // findViewById searches the view and its descendants. The target type comes from the
        // assignment, so a view of another type under this id fails with ClassCastException.
        ImageButton backBtn = view.findViewById(R.id.backBtn);
        if (backBtn != null) {
            BtnIconText btnClearNumbers = view.findViewById(R.id.btn_clear_numbers);
            if (btnClearNumbers != null) {
                View btnFile = view.findViewById(R.id.btn_file);
                if (btnFile != null) {
                    Button btnNext = view.findViewById(R.id.btn_next);
                    if (btnNext != null) {
                        View btnPc = view.findViewById(R.id.btn_pc);
                        if (btnPc != null) {
                            Group groupMethod = view.findViewById(R.id.group_method);
                            if (groupMethod != null) {
                                Group groupResult = view.findViewById(R.id.group_result);
                                if (groupResult != null) {
                                    // The lookups for imgFile, imgPc, textFile, textPc, titleBg
                                    // and titleTV must succeed, yet their results are only passed
                                    // to the constructor and then dropped.
                                    ImageView imgFile = view.findViewById(R.id.img_file);
                                    if (imgFile != null) {
                                        ImageView imgPc = view.findViewById(R.id.img_pc);
                                        if (imgPc != null) {
                                            ImageView ivFilterOk = view.findViewById(R.id.iv_filter_ok);
                                            if (ivFilterOk != null) {
                                                ImageView ivNumberOk = view.findViewById(R.id.iv_number_ok);
                                                if (ivNumberOk != null) {
                                                    TextView textFile = view.findViewById(R.id.text_file);
                                                    if (textFile != null) {
                                                        TextView textPc = view.findViewById(R.id.text_pc);
                                                        if (textPc != null) {
                                                            View titleBg = view.findViewById(R.id.titleBg);
                                                            if (titleBg != null) {
                                                                TextView titleTV = view.findViewById(R.id.titleTV);
                                                                if (titleTV != null) {
                                                                    TextView tvFilterResult = view.findViewById(R.id.tv_filter_result);
                                                                    if (tvFilterResult != null) {
                                                                        TextView tvParse = view.findViewById(R.id.tv_parse);
                                                                        if (tvParse != null) {
                                                                            // The cast requires the root passed to bind to be a
                                                                            // ConstraintLayout; any other root throws
                                                                            // ClassCastException here, after all lookups have
                                                                            // passed.
                                                                            return new LeadinCustomBinding((ConstraintLayout) view, backBtn, btnClearNumbers,
                                                                                    btnFile, btnNext, btnPc, groupMethod, groupResult,
                                                                                    imgFile, imgPc, ivFilterOk, ivNumberOk, textFile,
                                                                                    textPc, titleBg, titleTV, tvFilterResult, tvParse);
                                                                        }
                                                                        missingId = "tvParse";
                                                                    } else {
                                                                        missingId = "tvFilterResult";
                                                                    }
                                                                } else {
                                                                    missingId = "titleTV";
                                                                }
                                                            } else {
                                                                missingId = "titleBg";
                                                            }
                                                        } else {
                                                            missingId = "textPc";
                                                        }
                                                    } else {
                                                        missingId = "textFile";
                                                    }
                                                } else {
                                                    missingId = "ivNumberOk";
                                                }
                                            } else {
                                                missingId = "ivFilterOk";
                                            }
                                        } else {
                                            missingId = "imgPc";
                                        }
                                    } else {
                                        missingId = "imgFile";
                                    }
                                } else {
                                    missingId = "groupResult";
                                }
                            } else {
                                missingId = "groupMethod";
                            }
                        } else {
                            // Each else branch records the field-style name of the view whose
                            // lookup failed, not the resource id name: a missing R.id.btn_pc
                            // yields btnPc.
                            missingId = "btnPc";
                        }
                    } else {
                        missingId = "btnNext";
                    }
                } else {
                    missingId = "btnFile";
                }
            } else {
                missingId = "btnClearNumbers";
            }
        } else {
            missingId = "backBtn";
        }
        // Reached only when a lookup failed; a layout lacking tv_parse, for example, gives the
        // message Missing required view with ID: tvParse.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
