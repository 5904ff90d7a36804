package com.ixtevo.image.tiny;

/**
 * Receives the outcome of a TinyCompressUtils compression.
 */
public interface YzTinyCallback {
    /**
     * @param isSuccess 是否压缩成功
     * @param outfile   压缩文件路径
     */
    void finish(boolean isSuccess, String outfile);
}
