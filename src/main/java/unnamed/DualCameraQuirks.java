package unnamed;

/**
 * Tells whether the quirks of a camera and of the device need the extended session opener. No
 * quirk among the pieces asks for it.
 */
public final class DualCameraQuirks {
    public final CapabilityRegistry cameraQuirks;
    public final CapabilityRegistry deviceQuirks;

    public DualCameraQuirks(CapabilityRegistry cameraQuirks, CapabilityRegistry deviceQuirks) {
        this.cameraQuirks = cameraQuirks;
        this.deviceQuirks = deviceQuirks;
    }

    public boolean isNeeded() {
        return false;
    }
}
