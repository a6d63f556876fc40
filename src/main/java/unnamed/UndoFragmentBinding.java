/*
 * Gives typed access to the views of the fragment_undo layout. inflate creates the tree and passes
 * its root to bind. bind finds seven children by ID in a fixed order and throws a
 * NullPointerException naming the first missing one. If all are found, it casts the root to
 * ConstraintLayout and returns a new binding. Each bind call searches again and returns a new
 * object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UndoFragmentBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout accessButton;

    @NonNull
    public final LinearLayout dialButton;

    @NonNull
    public final LinearLayout floatButton;

    @NonNull
    public final LinearLayout settingButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public UndoFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bgSettings, @NonNull LinearLayout btnAccess, @NonNull LinearLayout btnDial,
            @NonNull LinearLayout btnFloat, @NonNull LinearLayout btnSetting,
            @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        // Fields are renamed from the constructor parameters here, so btnAccess becomes
        // accessButton; keep this mapping in step when adding views.
        this.accessButton = btnAccess;
        this.dialButton = btnDial;
        this.floatButton = btnFloat;
        this.settingButton = btnSetting;
        this.recyclerView = recyclerview;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static UndoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is left detached and gets no
        // LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UndoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the root itself, while a non-null parent
        // still supplies fitting LayoutParams; attaching is done below only on request.
        View root = inflater.inflate(R.layout.fragment_undo, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UndoFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records the name of its view so that a missing one can be reported.
        String missingId;
        missingId: {
            // bg_settings is fetched as a plain View, so only its presence is checked; a missing
            // one stops bind with "bgSettings".
            missingId = "bgSettings";
            View bgSettings = rootView.findViewById(R.id.bg_settings);
            if (bgSettings == null) {
                break missingId;
            }

            missingId = "btnAccess";
            LinearLayout btnAccess = rootView.findViewById(R.id.btn_access);
            if (btnAccess == null) {
                break missingId;
            }

            missingId = "btnDial";
            LinearLayout btnDial = rootView.findViewById(R.id.btn_dial);
            if (btnDial == null) {
                break missingId;
            }

            missingId = "btnFloat";
            LinearLayout btnFloat = rootView.findViewById(R.id.btn_float);
            if (btnFloat == null) {
                break missingId;
            }

            missingId = "btnSetting";
            LinearLayout btnSetting = rootView.findViewById(R.id.btn_setting);
            if (btnSetting == null) {
                break missingId;
            }

            missingId = "recyclerview";
            RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
            if (recyclerview == null) {
                break missingId;
            }

            missingId = "refreshLayout";
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            // Parameter order matters: four LinearLayouts are passed in a row, and swapping any of
            // them would compile yet bind a field to the wrong button.
            return new UndoFragmentBinding((ConstraintLayout) rootView, bgSettings, btnAccess, btnDial,
                    btnFloat, btnSetting, recyclerview, refreshLayout);
        }
        // Reached only through a break from the labelled block, so missingId holds the name of the
        // lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
