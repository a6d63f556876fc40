package unnamed;

/**
 * Tells whether the device quirks need the extended session opener. No quirk among the pieces
 * asks for it.
 */
public final class SecondaryCameraQuirks {
    public final CapabilityRegistry deviceQuirks;

    public SecondaryCameraQuirks(CapabilityRegistry deviceQuirks) {
        this.deviceQuirks = deviceQuirks;
    }

    public boolean isNeeded() {
        return false;
    }
}
