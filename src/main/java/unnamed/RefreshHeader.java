package unnamed;
import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import android.view.View;

/**
 * 下拉刷新头
 * Pull-down refresh head
 */
public interface RefreshHeader extends OnStateChangedListener {

    /**
     * 设置主题颜色
     * Set the theme colors
     */
    void setPrimaryColors(int... colors);

    /**
     * 拖动或回弹过程中的位置变化
     * Called while the header moves
     */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /**
     * 释放时调用
     * Called when the header is released
     */
    void onReleased(NestedScrollLayout layout, int height, int maxDragHeight);

    /**
     * 开始刷新动画
     * Starts the refreshing animation
     */
    void onStartAnimator(NestedScrollLayout layout, int height, int maxDragHeight);

    /**
     * 结束刷新
     * Called when the refresh finishes
     * @param success 是否刷新成功 Whether the refresh is successful
     */
    int onFinish(NestedScrollLayout layout, boolean success);

    /**
     * 初始化
     * Initialization
     */
    void onInitialized(AnimatorBuilder kernel, int height, int extendHeight);

    /**
     * 是否支持水平拖动
     * Whether to support horizontal dragging
     */
    boolean isSupportHorizontalDrag();

    /**
     * 水平拖动中
     * Horizontal dragging
     *
     * @see #isSupportHorizontalDrag
     */
    void onHorizontalDrag(float offsetX, int offsetMax, int offsetSpace);

    /**
     * 获取Header的样式
     * Get the style of the Header
     */
    SpinnerStyle getSpinnerStyle();

    /**
     * 获取视图
     * Get the view
     */
    View getView();
}
