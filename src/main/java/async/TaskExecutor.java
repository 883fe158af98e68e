/*
 * Adds nothing to Executor; it is the type the async executors implement.
 */
package async;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {

}
