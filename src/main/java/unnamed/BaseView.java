package unnamed;

/**
 * The screen a BasePresenter reports to.
 */
public interface BaseView {
}
