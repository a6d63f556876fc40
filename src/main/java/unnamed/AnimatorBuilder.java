/*
 * Declares a chainable builder contract: every setter, listener adder and reset returns the
 * builder, and createAnimator yields a ValueAnimator from a duration argument.
 */
package unnamed;

import android.animation.ValueAnimator;

public interface AnimatorBuilder {
    ValueAnimator createAnimator(int duration);

    AnimatorBuilder setEnabledAt(int index, boolean enabled);

    AnimatorBuilder addListener(RefreshHeader listener);

    AnimatorBuilder addListenerAt(RefreshHeader listener, int index);

    AnimatorBuilder setUpdateListener(ValueAnimator.AnimatorUpdateListener listener);

    NestedScrollLayout getConfig();

    AnimatorBuilder reset();
}
