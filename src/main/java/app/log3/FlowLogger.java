/*
 * Lazily created singleton tracer with default file flow.log; its constructor passes
 * keepUntilFlushed false, so it does not register itself as TracerBase's current logger.
 */
package app.log3;

public class FlowLogger extends TracerBase {
    public static volatile FlowLogger instance;
    public static FlowLogger getInstance() {
        if (instance == null) {
            synchronized (FlowLogger.class) {
                if (instance == null) {
                    instance = new FlowLogger();
                }
            }
        }
        return instance;
    }

    public FlowLogger() {
        super(false, "flow.log");
    }

}
