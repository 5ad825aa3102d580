/*
 * A single-method interface for work that takes no arguments and returns no result.
 */
package runners;

public interface Runner {
    void run();
}
