package unnamed;

/**
 * Base that DefaultCallback extends; nothing in the app adds behaviour to it.
 */
public class BaseCallback {
}
