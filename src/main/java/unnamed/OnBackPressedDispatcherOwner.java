package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/**
 * Marks a class as providing an {@link OnBackPressedDispatcher}.
 */
public interface OnBackPressedDispatcherOwner extends LifecycleOwner {
    /**
     * Get the {@link OnBackPressedDispatcher} of this owner.
     *
     * @return the {@link OnBackPressedDispatcher}
     */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
