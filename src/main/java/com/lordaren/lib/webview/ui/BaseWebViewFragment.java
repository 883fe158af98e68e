/*
 * An empty subclass of KtvBaseFragment that adds no behaviour of its own.
 */
package com.lordaren.lib.webview.ui;

import com.lordaren.town.base.ui.KtvBaseFragment;

public class BaseWebViewFragment extends KtvBaseFragment {

}
