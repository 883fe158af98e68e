/*
 * Reads the old file and the patch fully into memory, lets jbsdiff write the result through a
 * buffered stream, and turns any exception into -1.
 */
package com.lordaren.lib_bspatch;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import io.sigpipe.jbsdiff.Patch;

/**
 * Applies a bsdiff patch: oldPath + patchPath gives newPath. Returns 0 on success and -1 when a
 * file can't be read or written or the patch doesn't fit.
 */
public class BspatchUtil {

    public int doPatch(String oldPath, String newPath, String patchPath) {
        try {
            byte[] oldBytes = Files.readAllBytes(new File(oldPath).toPath());
            byte[] patchBytes = Files.readAllBytes(new File(patchPath).toPath());
            // try-with-resources flushes and closes the output even when patching throws; the
            // output file is opened before patching, so a failed patch can leave a partial newPath
            // behind.
            try (OutputStream out = new BufferedOutputStream(new FileOutputStream(newPath))) {
                Patch.patch(oldBytes, patchBytes, out);
            }
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }
}
