package unnamed;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.view.menu.MenuPresenter;

/**
 * 提供对装饰视图操作的接口，包括设置标题、溢出菜单管理等功能
 */
public interface ToolbarDecorParent {

    /**
     * 初始化指定特征
     *
     * @param featureId 特征ID
     */
    void initFeature(int featureId);

    /**
     * 设置窗口标题
     *
     * @param title 新标题
     */
    void setWindowTitle(CharSequence title);

    /**
     * 设置窗口回调
     *
     * @param callback 窗口回调
     */
    void setWindowCallback(Window.Callback callback);

    /**
     * 判断是否可以显示溢出菜单
     *
     * @return 如果可以显示溢出菜单返回true，否则返回false
     */
    boolean canShowOverflowMenu();

    /**
     * 检查溢出菜单显示是否处于待定状态
     *
     * @return 如果溢出菜单显示待定返回true，否则返回false
     */
    boolean isOverflowMenuShowPending();

    /**
     * 检查溢出菜单是否正在显示
     *
     * @return 如果溢出菜单正在显示返回true，否则返回false
     */
    boolean isOverflowMenuShowing();

    /**
     * 显示溢出菜单
     *
     * @return 如果成功显示返回true，否则返回false
     */
    boolean showOverflowMenu();

    /**
     * 隐藏溢出菜单
     *
     * @return 如果成功隐藏返回true，否则返回false
     */
    boolean hideOverflowMenu();

    /**
     * 设置菜单和菜单回调
     *
     * @param menu     菜单对象
     * @param callback 菜单回调
     */
    void setMenu(Menu menu, MenuPresenter.Callback callback);

    /**
     * 设置菜单已准备就绪
     */
    void setMenuPrepared();

    /**
     * 关闭所有弹出窗口
     */
    void dismissPopups();
}
