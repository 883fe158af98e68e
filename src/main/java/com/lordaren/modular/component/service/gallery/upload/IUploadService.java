/*
 * Declares an ARouter provider that uploads content of a given type from a Fragment and invokes
 * the Kotlin callback on success.
 */
package com.lordaren.modular.component.service.gallery.upload;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface IUploadService extends IProvider {

    boolean uploadFromFragment(int type, Fragment msgSource, Function0<Unit> success);
}
