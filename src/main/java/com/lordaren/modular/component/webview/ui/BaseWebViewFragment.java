/*
 * An empty fragment base that extends BaseFragment and adds no members.
 */
package com.lordaren.modular.component.webview.ui;

import com.lordaren.modular.component.framework.ui.BaseFragment;

public class BaseWebViewFragment extends BaseFragment  {

}
