/*
 * Holds a relative two-level directory path that ends with File.separator and has no leading
 * separator.
 */
package com.lordaren.modular.common.base.util;

import java.io.File;

public final class KaraokePaths
{
	public static final String KARAOKE_DIR = "Tencent" + File.separator + "karaoke" + File.separator;
}
