package unnamed;

/**
 * Posted on EventBus when a customer's to-dos were added or removed, so lists showing them reload.
 */
public class NotificationChangedEvent {
}
