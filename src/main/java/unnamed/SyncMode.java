/*
 * Enum of three constants, NONE, ONEWAY and TWOWAY, with ordinals 0 to 2.
 */
package unnamed;

public enum SyncMode
{
    NONE,
    ONEWAY,
    TWOWAY;

    SyncMode()
    {
    }
}
