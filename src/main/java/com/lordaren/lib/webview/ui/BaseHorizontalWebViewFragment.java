/*
 * An empty subclass that inherits all behaviour from BaseWebViewFragment.
 */
package com.lordaren.lib.webview.ui;

public class BaseHorizontalWebViewFragment extends BaseWebViewFragment {

}
