/*
 * Extracts a zip archive entry by entry into a folder. Each entry's path is checked against the
 * folder's canonical path, and the archive is deleted only after every entry is written. Any
 * failure stops at once with false, leaving entries already written in place and the archive kept.
 */
package com.ixnetor.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks zip archives (e.g. downloaded SDK resources).
 */
public class ZipUtils {

    /**
     * Extracts every entry of the archive into outDir, keeping the archive's folders.
     *
     * @param deleteZip delete the archive once it is unpacked
     * @return false when the archive can't be read or written out
     */
    public static boolean unZip(String zipPath, String outDir, boolean deleteZip) {
        File zipFile = new File(zipPath);
        File dir = new File(outDir);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
            // The trailing separator keeps a sibling folder such as outDir + "2" from passing the
            // prefix check.
            String root = dir.getCanonicalPath() + File.separator;
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(dir, entry.getName());
                // An entry may not point outside outDir (e.g. "../x").
                if (!target.getCanonicalPath().startsWith(root)) {
                    return false;
                }
                if (entry.isDirectory()) {
                    // An existing folder passes; only one that can't be made fails.
                    if (!target.isDirectory() && !target.mkdirs()) {
                        return false;
                    }
                    continue;
                }
                File parent = target.getParentFile();
                // Parent folders are made here too, since an archive need not list folder entries
                // before their files.
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    return false;
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    // Reads on the ZipInputStream end at the end of the current entry, so each
                    // file gets only its own bytes; all entries share one buffer.
                    copy(in, out, buffer);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        if (deleteZip) {
            // The result of delete is ignored, so true is returned even if the archive remains.
            zipFile.delete();
        }
        return true;
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
