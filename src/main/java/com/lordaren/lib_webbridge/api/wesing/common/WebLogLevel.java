/*
 * Log severities a web page can name, declared in the order DEBUG, INFO, ERROR.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

public enum  WebLogLevel {
    DEBUG,
    INFO,
    ERROR;
}
