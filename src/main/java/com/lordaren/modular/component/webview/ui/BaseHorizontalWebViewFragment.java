/*
 * An empty subclass of BaseWebViewFragment that adds no behaviour.
 */
package com.lordaren.modular.component.webview.ui;

public class BaseHorizontalWebViewFragment extends BaseWebViewFragment {

}
