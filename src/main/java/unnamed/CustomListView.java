package unnamed;

import java.util.List;

import org.yy.dial.bean.Custom;

/**
 * What CustomListPresenter asks of the customer list screen: the filter values and the list
 * updates.
 */
public interface CustomListView {
    void showLoading();

    void hideLoading();

    void showCustoms(List<Custom> customs);

    void appendCustoms(List<Custom> customs);

    void showNoMore();

    void showEmpty();

    void showTodayNotification(boolean show);

    void resetSelection();

    /** 0 for all, otherwise the status 1-5. */
    int getStatusFilter();

    /** 0 for all, otherwise the hope level 1-5. */
    int getHopeFilter();

    /** 0 for all, 1 starred, 2 not starred. */
    int getStarFilter();

    long getStartTime();

    long getEndTime();
}
