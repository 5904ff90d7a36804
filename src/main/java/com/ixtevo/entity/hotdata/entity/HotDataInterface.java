/*
 * Contract for hot-data beans that expose a list of downloadable entries: getLoadResource returns
 * the list, and each ResourceData supplies a download URL and md5, tracks download and unzip
 * success flags, and may name an unzip directory.
 */
package com.ixtevo.entity.hotdata.entity;

import java.io.File;
import java.util.List;

public interface HotDataInterface<T> {

    public List<T> getLoadResource();

    public abstract class ResourceData {

        public boolean isSuccess;
        public boolean isSuccessUnzip;

        protected abstract String getDownloadUrl();

        protected abstract String getMd5();

        @Override
        public boolean equals(Object o) {
            return o instanceof ResourceData && getMd5().equals(((ResourceData) o).getMd5());
        }

        protected boolean isNeedUnzip() {
            return false;
        }

        protected String getResourceUnzipPath() {
            return null;
        }

        /**
         * Lists the unzip directory's files, or returns null when that path does not exist or is
         * not a directory.
         */
        public File[] getUnzipFiles() {
            File file = new File(getResourceUnzipPath());
            return file.exists() && file.isDirectory() ? file.listFiles() : null;
        }
    }
}
