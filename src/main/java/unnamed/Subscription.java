/*
 * Contract for cancelling something and asking later whether it has been cancelled.
 */
package unnamed;

public interface Subscription {
    void unsubscribe();

    boolean isUnsubscribed();
}
