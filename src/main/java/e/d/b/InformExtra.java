package e.d.b;

/**
 * What a report of a user carries beside who reports whom and why (IInformService.reportUser).
 */
public class InformExtra {
}
