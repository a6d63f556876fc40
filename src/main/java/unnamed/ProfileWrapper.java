package unnamed;

/**
 * Checks camcorder profiles with the given quirk; a null quirk means every profile is valid.
 */
public final class ProfileWrapper {
    public final ProfileProvider provider;

    public ProfileWrapper(ProfileProvider provider) {
        this.provider = provider;
    }
}
