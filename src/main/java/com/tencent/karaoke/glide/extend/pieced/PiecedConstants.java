/*
 * Empty interface; it declares no constants and no methods.
 */
package com.tencent.karaoke.glide.extend.pieced;

public interface PiecedConstants {
}
