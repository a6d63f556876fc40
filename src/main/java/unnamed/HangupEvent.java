package unnamed;

/**
 * Posted by the float window when the user taps it while the connected hang-up countdown shows.
 */
public class HangupEvent {
}
