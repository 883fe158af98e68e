// Stand-in for the upload SDK's log printer interface (the maker's SDK, not in the repo): where the
// app sends the SDK's log lines.
package uploadlog;

public interface UploadLogPrinter {
    int e(String tag, String msg);

    int i(String tag, String msg);

    int w(String tag, String msg);
}
