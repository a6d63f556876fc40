package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Marks a class as providing an {@link OnBackPressedDispatcher}.
 */
public interface OnBackPressedDispatcherOwner extends HostActivity {
    /**
     * Get the {@link OnBackPressedDispatcher} of this owner.
     *
     * @return the {@link OnBackPressedDispatcher}
     */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
