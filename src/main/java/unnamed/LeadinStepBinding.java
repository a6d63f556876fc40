/*
 * Gives typed access to the views of the activity_leadin_step layout. inflate creates the view
 * tree and hands its root to bind. bind looks up each required child by ID in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first missing ID. Through
 * bind, a binding is only produced when every lookup succeeded, so its fields can be used without
 * null checks. Nothing is cached: each bind call searches the tree again and returns a new object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.egn.dial.R;

import org.yy.dial.view.BtnIconText;
import org.yy.dial.view.ChooseItem;
import org.yy.dial.view.InputItem;
import org.yy.dial.view.LoadingItem;
import org.yy.dial.view.OptionSelector;
import org.yy.dial.view.SwitchView;

public final class LeadinStepBinding {
    /**
     * The same object that was passed to bind, cast to ConstraintLayout; getRootView returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final BtnIconText clearNumbersButton;

    /**
     * Held as a plain View, so any widget type carrying the btn_file ID satisfies bind; callers
     * need a cast for anything beyond View methods such as click listeners.
     */
    @NonNull
    public final View fileButton;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final View pcButton;

    @NonNull
    public final View photoButton;

    @NonNull
    public final BtnIconText settingButton;

    @NonNull
    public final View writeButton;

    @NonNull
    public final ImageView fileImage;

    @NonNull
    public final ImageView pcImage;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final ImageView writeImage;

    /**
     * One of six LoadingItem fields. A view has a single ID and each of these is found by a
     * different one, so when built by bind they refer to distinct views.
     */
    @NonNull
    public final LoadingItem filterRecordsItem;

    @NonNull
    public final LoadingItem filterRepeatItem;

    @NonNull
    public final LoadingItem filterSelfItem;

    @NonNull
    public final OptionSelector taskOptionSelector;

    @NonNull
    public final LoadingItem parseItem;

    @NonNull
    public final LoadingItem resultItem;

    @NonNull
    public final ChooseItem taskChooseItem;

    @NonNull
    public final InputItem taskInputItem;

    @NonNull
    public final LoadingItem taskMethodItem;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textFile;

    @NonNull
    public final TextView textPc;

    @NonNull
    public final TextView textPhoto;

    @NonNull
    public final TextView textWrite;

    /**
     * The three SwitchView fields are looked up last in bind, so a layout missing one of them
     * fails only after every other view was found.
     */
    @NonNull
    public final SwitchView filterRecordsToggle;

    @NonNull
    public final SwitchView filterRepeatToggle;

    @NonNull
    public final SwitchView filterSelfToggle;

    /**
     * Stores each argument as given, with no null check. Several neighbouring parameters share a
     * type, such as the four ImageViews or the runs of LoadingItem, so a swapped argument still
     * compiles but attaches a field to the wrong view; keep the order in step with the call in
     * bind.
     */
    public LeadinStepBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton backButton, @NonNull BtnIconText clearNumbersButton,
            @NonNull View fileButton, @NonNull Button nextButton, @NonNull View pcButton,
            @NonNull View photoButton, @NonNull BtnIconText settingButton, @NonNull View writeButton,
            @NonNull ImageView fileImage, @NonNull ImageView pcImage, @NonNull ImageView photoImage,
            @NonNull ImageView writeImage, @NonNull LoadingItem filterRecordsItem,
            @NonNull LoadingItem filterRepeatItem, @NonNull LoadingItem filterSelfItem,
            @NonNull OptionSelector taskOptionSelector, @NonNull LoadingItem parseItem,
            @NonNull LoadingItem resultItem, @NonNull ChooseItem taskChooseItem,
            @NonNull InputItem taskInputItem, @NonNull LoadingItem taskMethodItem,
            @NonNull ProgressBar progressBar, @NonNull TextView textFile,
            @NonNull TextView textPc, @NonNull TextView textPhoto, @NonNull TextView textWrite,
            @NonNull View titleBg, @NonNull TextView titleTV,
            @NonNull SwitchView filterRecordsToggle, @NonNull SwitchView filterRepeatToggle,
            @NonNull SwitchView filterSelfToggle) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.clearNumbersButton = clearNumbersButton;
        this.fileButton = fileButton;
        this.nextButton = nextButton;
        this.pcButton = pcButton;
        this.photoButton = photoButton;
        this.settingButton = settingButton;
        this.writeButton = writeButton;
        this.fileImage = fileImage;
        this.pcImage = pcImage;
        this.photoImage = photoImage;
        this.writeImage = writeImage;
        this.filterRecordsItem = filterRecordsItem;
        this.filterRepeatItem = filterRepeatItem;
        this.filterSelfItem = filterSelfItem;
        this.taskOptionSelector = taskOptionSelector;
        this.parseItem = parseItem;
        this.resultItem = resultItem;
        this.taskChooseItem = taskChooseItem;
        this.taskInputItem = taskInputItem;
        this.taskMethodItem = taskMethodItem;
        this.progressBar = progressBar;
        this.textFile = textFile;
        this.textPc = textPc;
        this.textPhoto = textPhoto;
        this.textWrite = textWrite;
        this.filterRecordsToggle = filterRecordsToggle;
        this.filterRepeatToggle = filterRepeatToggle;
        this.filterSelfToggle = filterSelfToggle;
    }

    /**
     * Returns the root stored at construction, which is the view that inflate added to a parent
     * when attachToParent was true.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the inflated root gets no
     * LayoutParams from a container and is left detached.
     */
    @NonNull
    public static LeadinStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step; the returned binding's root is attached to
     * parent only when attachToParent is true.
     */
    @NonNull
    public static LeadinStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root, while a non-null parent still
        // lets it build LayoutParams that fit that container; attachment, when asked for, happens
        // on the next line instead.
        View root = inflater.inflate(R.layout.activity_leadin_step, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws a NullPointerException here,
            // before any binding is made.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup assigns through generic findViewById, so a view that exists but has the wrong
     * class fails with ClassCastException rather than the missing-ID message. The first null
     * result ends the search, so later views are not checked.
     */
    @NonNull
    public static LeadinStepBinding bind(@NonNull View rootView) {
        // Each lookup records the name of its view so that a missing one can be reported.
        String missingId;
        // The labelled block lets any failed lookup jump straight to the throw below; only a run
        // with no null result reaches the return.
        missingId: {
            // If backBtn is absent, the block exits at once and the message reads "Missing
            // required view with ID: backBtn".
            missingId = "backBtn";
            ImageButton backButton = rootView.findViewById(R.id.backBtn);
            if (backButton == null) {
                break missingId;
            }

            missingId = "btnClearNumbers";
            BtnIconText clearNumbersButton = rootView.findViewById(R.id.btn_clear_numbers);
            if (clearNumbersButton == null) {
                break missingId;
            }

            missingId = "btnFile";
            // btn_file, btn_pc, btn_photo and btn_write are fetched as View, so only their
            // presence is checked, unlike btn_next, which must be a Button.
            View fileButton = rootView.findViewById(R.id.btn_file);
            if (fileButton == null) {
                break missingId;
            }

            missingId = "btnNext";
            Button nextButton = rootView.findViewById(R.id.btn_next);
            if (nextButton == null) {
                break missingId;
            }

            missingId = "btnPc";
            View pcButton = rootView.findViewById(R.id.btn_pc);
            if (pcButton == null) {
                break missingId;
            }

            missingId = "btnPhoto";
            View photoButton = rootView.findViewById(R.id.btn_photo);
            if (photoButton == null) {
                break missingId;
            }

            missingId = "btnSetting";
            BtnIconText settingButton = rootView.findViewById(R.id.btn_setting);
            if (settingButton == null) {
                break missingId;
            }

            missingId = "btnWrite";
            View writeButton = rootView.findViewById(R.id.btn_write);
            if (writeButton == null) {
                break missingId;
            }

            missingId = "imgFile";
            ImageView fileImage = rootView.findViewById(R.id.img_file);
            if (fileImage == null) {
                break missingId;
            }

            missingId = "imgPc";
            ImageView pcImage = rootView.findViewById(R.id.img_pc);
            if (pcImage == null) {
                break missingId;
            }

            missingId = "imgPhoto";
            ImageView photoImage = rootView.findViewById(R.id.img_photo);
            if (photoImage == null) {
                break missingId;
            }

            missingId = "imgWrite";
            ImageView writeImage = rootView.findViewById(R.id.img_write);
            if (writeImage == null) {
                break missingId;
            }

            missingId = "itemFilterRecords";
            LoadingItem filterRecordsItem = rootView.findViewById(R.id.item_filter_records);
            if (filterRecordsItem == null) {
                break missingId;
            }

            missingId = "itemFilterRepeat";
            LoadingItem filterRepeatItem = rootView.findViewById(R.id.item_filter_repeat);
            if (filterRepeatItem == null) {
                break missingId;
            }

            missingId = "itemFilterSelf";
            LoadingItem filterSelfItem = rootView.findViewById(R.id.item_filter_self);
            if (filterSelfItem == null) {
                break missingId;
            }

            missingId = "itemOptionTask";
            OptionSelector taskOptionSelector = rootView.findViewById(R.id.item_option_task);
            if (taskOptionSelector == null) {
                break missingId;
            }

            missingId = "itemParse";
            LoadingItem parseItem = rootView.findViewById(R.id.item_parse);
            if (parseItem == null) {
                break missingId;
            }

            missingId = "itemResult";
            LoadingItem resultItem = rootView.findViewById(R.id.item_result);
            if (resultItem == null) {
                break missingId;
            }

            missingId = "itemTaskChoose";
            ChooseItem taskChooseItem = rootView.findViewById(R.id.item_task_choose);
            if (taskChooseItem == null) {
                break missingId;
            }

            missingId = "itemTaskInput";
            InputItem taskInputItem = rootView.findViewById(R.id.item_task_input);
            if (taskInputItem == null) {
                break missingId;
            }

            missingId = "itemTaskMethod";
            LoadingItem taskMethodItem = rootView.findViewById(R.id.item_task_method);
            if (taskMethodItem == null) {
                break missingId;
            }

            missingId = "progressBar";
            ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }

            missingId = "textFile";
            TextView textFile = rootView.findViewById(R.id.text_file);
            if (textFile == null) {
                break missingId;
            }

            missingId = "textPc";
            TextView textPc = rootView.findViewById(R.id.text_pc);
            if (textPc == null) {
                break missingId;
            }

            missingId = "textPhoto";
            TextView textPhoto = rootView.findViewById(R.id.text_photo);
            if (textPhoto == null) {
                break missingId;
            }

            missingId = "textWrite";
            TextView textWrite = rootView.findViewById(R.id.text_write);
            if (textWrite == null) {
                break missingId;
            }

            // titleBg and titleTV are required as well: a layout lacking either makes bind throw
            // with its name.
            missingId = "titleBg";
            View titleBg = rootView.findViewById(R.id.titleBg);
            if (titleBg == null) {
                break missingId;
            }

            missingId = "titleTV";
            TextView titleTV = rootView.findViewById(R.id.titleTV);
            if (titleTV == null) {
                break missingId;
            }

            missingId = "toggleFilterRecords";
            SwitchView filterRecordsToggle = rootView.findViewById(R.id.toggle_filter_records);
            if (filterRecordsToggle == null) {
                break missingId;
            }

            missingId = "toggleFilterRepeat";
            SwitchView filterRepeatToggle = rootView.findViewById(R.id.toggle_filter_repeat);
            if (filterRepeatToggle == null) {
                break missingId;
            }

            missingId = "toggleFilterSelf";
            SwitchView filterSelfToggle = rootView.findViewById(R.id.toggle_filter_self);
            if (filterSelfToggle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; bind on any other root
            // type throws ClassCastException here, after all lookups succeeded.
            return new LeadinStepBinding((ConstraintLayout) rootView, backButton,
                    clearNumbersButton, fileButton, nextButton, pcButton, photoButton, settingButton,
                    writeButton, fileImage, pcImage, photoImage, writeImage, filterRecordsItem,
                    filterRepeatItem, filterSelfItem, taskOptionSelector, parseItem, resultItem,
                    taskChooseItem, taskInputItem, taskMethodItem, progressBar, textFile, textPc,
                    textPhoto, textWrite, titleBg, titleTV, filterRecordsToggle, filterRepeatToggle,
                    filterSelfToggle);
        }
        // Reached only through a break, so missingId holds the name of the lookup that returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
