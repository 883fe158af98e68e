/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.lordaren.lib_webbridge.api.qmkege.pagedata;

public final class PageDataStub {
}
