// Stand-in for the RTC SDK's network QoS params, under the name the project's config imports.
package qos;

public class NetworkQosParam {
    public int preference;
    public int controlMode;
}
