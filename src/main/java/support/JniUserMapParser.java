package support;

/**
 * The struct parser under the package name the WNS binder uses; see app.device.JniUserMapParser.
 */
public class JniUserMapParser extends app.device.JniUserMapParser {
}
