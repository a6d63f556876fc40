package unnamed;

/**
 * A set of options, each stored under its option name.
 */
public interface Config {
}
