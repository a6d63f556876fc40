/*
 * A concrete BaseCallback that adds no behavior of its own.
 */
package unnamed;

public class DefaultCallback extends BaseCallback {

}
