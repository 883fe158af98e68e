/*
 * Static string helper class holding a single conversion method, convert.
 */
package app.sdk;

public class StringUtils
{
    public static String convert(String x)
    {
        return "";
    }
}
