/*
 * A routed variant of KaraWebView with no added behaviour, started by the horizontal container
 * activity.
 */
package com.lordaren.modular.component.webview.ui;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/webview/openHorizontalFragmentPage")
public class KaraHorizontalWebView extends KaraWebView {

}
