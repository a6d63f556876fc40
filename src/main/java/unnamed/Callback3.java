package unnamed;

/**
 * One-value callback handed to dialogs and adapters (a chosen item, an entered text, a picked number).
 * Same shape as ResultCallback, so a Callback3 goes wherever a ResultCallback is asked for.
 */
public interface Callback3<T> extends ResultCallback<T> {
}
