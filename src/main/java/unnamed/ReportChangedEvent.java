package unnamed;

/**
 * Posted after today's DailyReport changed.
 */
public class ReportChangedEvent {
}
