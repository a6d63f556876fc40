/*
 * Parses a JSON list of Info items into a LinearLayout, one item per row or two per row, depending
 * on the collapsed flag and the "ui_column" preference. Rows past the line limit start hidden. A
 * footer row with a "more info" title is then inserted at child index 0, plus an expand button
 * when items exceed the limit. Because the footer is inserted after the rows, row k ends up at
 * child k+1, so the expand ranges are shifted by one. Each item view stores its text as its tag,
 * which the two-column click handlers pass to copyAndToast.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.egn.dial.R;

import java.util.List;

import org.yy.dial.bean.Info;

/**
 * 信息列表渲染器，将 Info 列表渲染为单列或双列视图
 */
public class InfoListRenderer {
    public Context context;
    public int sidePadding;
    public int bottomSpacing;
    /**
     * When true, forces single-column layout whatever the "ui_column" preference says.
     */
    public boolean collapsed;
    /**
     * A value of zero or less, including the initial -1, makes render fall back to the "ui_lines"
     * preference, which defaults to 4.
     */
    public int lines;

    public InfoListRenderer(Context context, int sidePadding, int bottomSpacing) {
        this.collapsed = false;
        this.lines = -1;
        this.context = context;
        this.sidePadding = sidePadding;
        this.bottomSpacing = bottomSpacing;
    }

    public void setLines(int lines) {
        this.lines = lines;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public final void addSingleColumn(List<Info> list, LinearLayout container, boolean dark, int lines) {
        for (int i = 0; i < list.size(); i++) {
            View view = createInfoView(list.get(i), dark);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            param.leftMargin = sidePadding;
            param.rightMargin = sidePadding;
            param.bottomMargin = bottomSpacing;
            view.setVisibility(i >= lines ? View.GONE : View.VISIBLE);
            container.addView(view, param);
        }

        View expandBtn = null;
        // from = lines + 1 and to = size + 1 allow for the footer that addMoreFooter inserts at
        // index 0. In the example, hidden items 4–5 become children 5–6, so the range is [5, 7).
        if (list.size() > lines) {
            expandBtn = createExpandButton(container, dark, list.size() + 1, lines + 1);
        }
        addMoreFooter(container, dark, expandBtn);
    }

    /**
     * 将 JSON 格式的信息列表渲染到容器内。
     */
    public void render(String json, LinearLayout container, boolean dark) {
        // Clears first, so an empty or unparsable-to-empty input still removes old views.
        container.removeAllViews();

        if (TextUtils.isEmpty(json)) {
            return;
        }

        List<Info> list = JsonUtil.parseList(json, Info.class);
        if (list == null || list.isEmpty()) {
            return;
        }
        // Only the value 1 selects one column; any other stored value gives two columns unless
        // collapsed is set.
        int col = PreferenceUtils.getInt("ui_column", 0);
        int lines = this.lines;
        if (lines <= 0) {
            lines = PreferenceUtils.getInt("ui_lines", 4);
        }
        if (collapsed || col == 1) {
            addSingleColumn(list, container, dark, lines);
        } else {
            addTwoColumns(list, container, dark, lines);
        }
    }

    public final void addTwoColumns(List<Info> list, LinearLayout container, boolean dark, int lines) {
        int space = context.getResources().getDimensionPixelOffset(R.dimen.middle_space);
        // Each row pairs items i and i+1. With an odd count, the last row gets a blank TextView so
        // the left item keeps half the width.
        for (int i = 0; i < list.size(); i += 2) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setPadding(sidePadding, 0, sidePadding, bottomSpacing);
            View leftView = createInfoView(list.get(i), dark);
            leftView.setOnClickListener(v -> {
                String txt = (String) v.getTag();
                copyAndToast(txt);
            });
            LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            leftParams.weight = 1;
            leftParams.rightMargin = space;
            layout.addView(leftView, leftParams);
            
            View rightView;
            if (i < list.size() - 1) {
                rightView = createInfoView(list.get(i + 1), dark);
                rightView.setOnClickListener(v -> {
                    String txt = (String) v.getTag();
                    copyAndToast(txt);
                });
            } else {
                rightView = new TextView(context);
            }
            LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            rightParams.weight = 1;
            layout.addView(rightView, rightParams);
            
            container.addView(layout);
            // 超出显示行数的行默认隐藏
            layout.setVisibility(i >= 2*lines ? View.GONE : View.VISIBLE);
        }

        // 超出显示行数时添加展开按钮
        View expandBtn = null;
        if (list.size() > 2 * lines) {
            expandBtn = createExpandButton(container, dark, (list.size() + 1) / 2 + 1, lines + 1);
        }
        addMoreFooter(container, dark, expandBtn);
    }

    public final TextView createTitleView(String title, boolean dark) {
        TextView tv = new TextView(context);
        // Titles longer than four characters keep their first three plus "...：". For example,
        // "ABCDE" becomes "ABC...：", while "ABCD" becomes "ABCD：".
        if (title.length() > 4) {
            title = title.substring(0, 3) + "...：";
        } else {
            title += "：";
        }
        tv.setText(title);
        tv.setTextColor(context.getResources().getColor(dark ? R.color.bg_theme : R.color.highlight));
        tv.setAlpha(0.7F);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setLines(1);
        tv.setTextSize(14);
        return tv;
    }

    /**
     * 有标题时显示标题和值，否则只显示文本
     */
    public final View createInfoView(Info info, boolean dark) {
        // The tag holds info.toString() in both branches; that is the text passed to copyAndToast
        // on click.
        if (info.hasTitle()) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setTag(info.toString());
            layout.addView(createTitleView(info.title, dark));
            layout.addView(createValueView(info.value, dark));
            return layout;
        } else {
            TextView valueView = createValueView(info.toString(), dark);
            valueView.setTag(info.toString());
            return valueView;
        }
    }

    /**
     * Must run after all rows are added. Inserting at index 0 places the footer above them and
     * shifts every row's child index up by one, which the expand ranges already assume.
     */
    public final void addMoreFooter(LinearLayout layout, boolean dark, View view) {
        RelativeLayout more = new RelativeLayout(context);
        if (view != null) {
            RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(-2, -2);
            btnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            btnParams.addRule(RelativeLayout.CENTER_VERTICAL);
            btnParams.rightMargin = sidePadding;
            more.addView(view, btnParams);
        }

        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-2, -2);
        titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
        titleParams.leftMargin = sidePadding;
        more.addView(createTitleView(ToastUtils.getString(R.string.more_info), dark), titleParams);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.bottomMargin = bottomSpacing;
        // 插入到容器最前面
        layout.addView(more, 0, params);
    }

    /**
     * 创建layout:展开button和图标
     *
     * @param container
     * @param dark
     * @param to        需要切换显示的子View结束索引（不含）
     * @param from      需要切换显示的子View开始索引
     * @return 展开/收缩按钮
     */
    public final View createExpandButton(LinearLayout container, boolean dark, int to, int from) {
        // from and to are child indices of container, counted with the footer already at index 0.
        // The range [from, to) must exist by the time the button is clicked.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        TextView expandText = createValueView(ToastUtils.getString(R.string.expand_all), dark);
        expandText.setAlpha(0.7F);
        layout.addView(expandText);

        ImageView expandImg = new ImageView(context);
        expandImg.setImageResource(R.drawable.selector_expand);
        if (!dark) {
            expandImg.setColorFilter(context.getResources().getColor(R.color.highlight));
        }
        int height = context.getResources().getDimensionPixelSize(R.dimen.expand_img_size);
        LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(height, height);
        imgParam.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.expand_space);
        layout.addView(expandImg, imgParam);

        // 点击时显示全部或（收缩）
        layout.setOnClickListener(v -> {
            TextView expandTV = (TextView) layout.getChildAt(0);
            ImageView expandIV = (ImageView) layout.getChildAt(1);
            int visibilityCode;
            // The toggle state is read back from the label text. Matching expand_all means the
            // rows are currently hidden, so it switches to shrink and shows them; otherwise it
            // hides them. The image's selected state follows so the selector drawable changes.
            if (expandTV.getText().toString().equals(ToastUtils.getString(R.string.expand_all))) {
                expandTV.setText(R.string.shrink);
                expandIV.setSelected(true);
                visibilityCode = View.VISIBLE;
            } else {
                expandTV.setText(R.string.expand_all);
                expandIV.setSelected(false);
                visibilityCode = View.GONE;
            }
            for (int i = from; i < to; i++) {
                View clearIV = container.getChildAt(i);
                clearIV.setVisibility(visibilityCode);
            }
        });
        return layout;
    }

    public final void copyAndToast(String data) {
        // Passes the tag text to Navigator.copyText and then shows the same text as a toast.
        Navigator.copyText(context, data);
        ToastUtils.show(data);
    }

    public final TextView createValueView(String value, boolean dark) {
        TextView tv = new TextView(context);
        tv.setText(value);
        tv.setTextColor(context.getResources().getColor(dark ? R.color.bg_theme : R.color.highlight));
        tv.setEllipsize(TextUtils.TruncateAt.END);
        // Values wrap to at most three lines, and longer text is cut with an ellipsis at the end.
        tv.setMaxLines(3);
        tv.setTextSize(14);
        return tv;
    }
}
