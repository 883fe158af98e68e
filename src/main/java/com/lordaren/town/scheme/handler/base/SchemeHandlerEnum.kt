/*
 * Registers the scheme handlers as enum constants, each wrapping one handler object, so the full
 * set reads as the enum's values in declaration order.
 */
package com.lordaren.town.scheme.handler.base

import app.scheme.CertificateSchemeHandler
import app.scheme.ChatSchemeHandler
import app.scheme.EvvivoSchemeHandler
import app.scheme.MainTabSchemeHandler
import app.scheme.ScanQrCodeSchemeHandler
import app.scheme.WebViewSchemeHandler
import app.scheme2.SchemeHandler

enum class SchemeHandlerEnum(val handler: SchemeHandler) {
    Evvivo(EvvivoSchemeHandler),
    MainTab(MainTabSchemeHandler),
    WebView(WebViewSchemeHandler),
    Chat(ChatSchemeHandler),
    Certificate(
        CertificateSchemeHandler
    ),
    Scan(ScanQrCodeSchemeHandler);
}
