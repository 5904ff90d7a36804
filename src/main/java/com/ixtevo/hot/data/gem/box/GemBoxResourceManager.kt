/*
 * Unpacks a downloaded gem-box zip into a folder per zid under an external cache directory, then
 * hands out the extracted image files by fixed name. unzip writes the listed resources, and
 * resourceReady gates every obtain method: a file is returned only when all nine listed names
 * exist in that zid's folder. Otherwise the obtain method returns null. Lookups and extraction
 * share one layout, cache dir / zid / entry name, built by zipDirOf and getResourceFile.
 */
package com.ixtevo.hot.data.gem.box

import com.ixtevo.resource.entity.GemBoxResource
import com.ixtevo.utils.LogUtils
import com.ixnetor.common.util.DirManager
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.util.Collections
import java.util.zip.ZipFile

object GemBoxResourceManager {
    /**
     * Whitelist of entry names. unzip extracts only entries named here, and resourceReady requires
     * every one of them to exist. Adding a name therefore makes folders unpacked earlier report
     * not ready until they are unzipped again.
     */
    private val resourceFiles = arrayListOf<String>(
        "grab_en.webp",
        "grab_zh.webp",
        "background.png",
        "open.webp",
        "not_open.png",
        "live_icon.webp",
        "countdown.png",
        "special_background.png",
        "live_icon_init.png",
    )

    /**
     * Resolved on first use, so DirManager is not consulted until a lookup or unzip needs the
     * path.
     */
    private val zipDir: File by lazy {
        DirManager.getExternalCacheDir("gem_box")
    }

    /**
     * Like each obtain method below, this returns null if any of the nine listed files is missing,
     * not just the one it asks for.
     */
    fun obtainResourceGrabEnWebp(zid: String): File? {
        return if (resourceReady(zid)) {
            getResourceFile(zid, "grab_en.webp")
        } else {
            null
        }
    }

    fun obtainResourceGrabCNWebp(zid: String): File? {
        return if (resourceReady(zid)) {
            getResourceFile(zid, "grab_zh.webp")
        } else {
            null
        }
    }

    fun obtainResourceBackgroundPng(zid: String): File? {
        return if (resourceReady(zid)) {
            getResourceFile(zid, "background.png")
        } else {
            null
        }
    }

    fun obtainResourceOpenWebp(zid: String): File? {
        return if (resourceReady(zid)) {
            getResourceFile(zid, "open.webp")
        } else {
            null
        }
    }

    fun obtainResourceNotOpenPng(zid: String): File? {
        return if (resourceReady(zid)) {
            getResourceFile(zid, "not_open.png")
        } else {
            null
        }
    }

    fun obtainResourceLiveIconWebp(zid: String): File? {
        return if (resourceReady(zid)) {
            getResourceFile(zid, "live_icon.webp")
        } else {
            null
        }
    }

    fun obtainResourceCountdownPng(zid: String): File? {
        return if (resourceReady(zid)) {
            getResourceFile(zid, "countdown.png")
        } else {
            null
        }
    }

    fun obtainResourceSpecialBackgroundPng(zid: String): File? {
        return if (resourceReady(zid)) {
            getResourceFile(zid, "special_background.png")
        } else {
            null
        }
    }

    fun obtainResourceLiveIconInitPng(zid: String): File? {
        return if (resourceReady(zid)) {
            getResourceFile(zid, "live_icon_init.png")
        } else {
            null
        }
    }

    private fun zipDirOf(zid: String): File {
        return File(zipDir.absolutePath, zid)
    }

    /**
     * Checks existence only, not size or content, and stops at the first missing name. An entry
     * whose .temp copy was never renamed into place counts as missing.
     */
    fun resourceReady(zid: String): Boolean {
        for (resourceFile in resourceFiles) {
            if (!getResourceFile(zid, resourceFile).exists()) {
                return false
            }
        }
        return true
    }

    private fun getResourceFile(zid: String, resourceName: String) =
        File(zipDirOf(zid), resourceName)

    /**
     * Does nothing when zid is null. Any throwable, such as a missing or unreadable zip at
     * downloadPath, is caught and logged. Files already extracted before the error stay in place.
     */
    fun unzip(gemBoxResource: GemBoxResource) {
        gemBoxResource.zid?.let { zid ->
            try {
                // Creates the zid folder so the temp files written below have a parent directory.
                if (!zipDirOf(zid).exists() || !zipDirOf(zid).isDirectory) {
                    zipDirOf(zid).mkdirs()
                }

                val downloadPath = gemBoxResource.downloadPath
                val zipFile = ZipFile(downloadPath)
                val zipEntrys = zipFile.entries()
                zipFile.use {
                // Skips an entry when a file of that name already exists at the entry's
                // uncompressed size. For example, a 2048-byte background.png on disk against an
                // entry size of 2048 is left alone, while 2000 against 2048 is re-extracted. An
                // entry whose size is unknown (-1) never matches and is always re-extracted.
                Collections.list(zipEntrys).forEach { zipEntry ->
                    if (!zipEntry.isDirectory
                        && (getResourceFile(zid, zipEntry.name).exists()
                                && getResourceFile(
                            zid,
                            zipEntry.name
                        ).length() == zipEntry.size)
                    ) {
                        LogUtils.i("文件已经解压：${zipEntry.name}")
                    } else {
                        LogUtils.i("文件已经未解压：${zipEntry.name} 开始解压")
                        // Directory entries and names outside the whitelist are only logged. Entry
                        // names are compared as-is, so a file stored inside a subfolder of the zip
                        // does not match a whitelist name.
                        if (!zipEntry.isDirectory && resourceFiles.contains(zipEntry.name)) {
                            // Removes the old file first, so resourceReady reports false for this
                            // zid until the rename below succeeds.
                            getResourceFile(zid, zipEntry.name).delete()
                            val inputStream = zipFile.getInputStream(zipEntry)
                            val bufferedInputStream = BufferedInputStream(inputStream)
                            // Write to a temporary file first, then rename it into place
                            val tempFile =
                                File(
                                    getResourceFile(
                                        zid,
                                        zipEntry.name
                                    ).absolutePath + ".temp"
                                )
                            tempFile.createNewFile()
                            val outStream = tempFile.outputStream()
                            val bufferedOutputStream = BufferedOutputStream(outStream)
                            // Copies in 1024-byte chunks. read returns -1 at the end of the entry,
                            // and only the count it returns is written from each chunk.
                            val byteArray = ByteArray(1024)
                            while (true) {
                                val read = bufferedInputStream.read(byteArray)
                                if (read == -1) {
                                    break
                                }
                                bufferedOutputStream.write(byteArray, 0, read)
                            }
                            bufferedInputStream.close()
                            outStream.flush()
                            inputStream.close()
                            // The buffered output must be flushed and closed before the rename, or
                            // the renamed file could be missing its last bytes.
                            bufferedOutputStream.flush()
                            bufferedOutputStream.close()
                            outStream.close()
                            // If renameTo returns false, the .temp file remains, the target name
                            // stays absent, and resourceReady keeps reporting false.
                            tempFile.renameTo(getResourceFile(zid, zipEntry.name))
                            LogUtils.i("文件解压完成：${zipEntry.name} ")
                        } else {
                            LogUtils.i("文件不是目标文件，不解压：${zipEntry.name} ")
                        }
                    }
                }
                }

            } catch (e: Throwable) {
                e.printStackTrace()
                LogUtils.e("it->${e.message}")
            }

        }
    }
}
