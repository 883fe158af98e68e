/*
 * Holds one process-wide Reporter in a static field and forwards switch queries and reports to it.
 * Until setReporter is called, NoOpReporter makes getSwitch return 0 and drops every report.
 */
package web.bridge;

import java.util.Map;

public class BridgeReporter {

    public static Reporter reporter = new NoOpReporter();

    public static void setReporter(Reporter reporter) {
        BridgeReporter.reporter = reporter;
    }

    /**
     * PluginRegistry.getPlugins adds its built-in plugins only when this returns 1.
     */
    public static int getSwitch(){
        return reporter.getSwitch();
    }

    public static void report2(String table, Map<String, String> dimensions) {
        reporter.report(table,dimensions);
    }

    public interface Reporter {
        int getSwitch();

        void report(String table, Map<String, String> dimensions);
    }

    public static class NoOpReporter implements Reporter {
        @Override
        public int getSwitch() {
            return 0;
        }

        @Override
        public void report(String table, Map<String, String> dimensions) {
        }
    }
}
