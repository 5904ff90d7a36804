/*
 * Mirrors an NV21 frame horizontally in place. Each luma row is reversed byte by byte, then each
 * interleaved chroma row is reversed in two-byte pairs, which keeps each pair's byte order intact.
 */
package com.live.naicha.helper.pk;

public class FrameDateUtils {
    /**
     * 镜像
     * NV21 是 Android 相机默认采集的图像数据格式.
     * 参数 data: NV21 数据格式.
     * 参数 width: 图像宽.
     * 参数 height: 图像高.
     */
    public static void mirror(byte[] data, int width, int height) {
        if (data == null) {
            return;
        }
        for (int i = 0; i < height; i++) {
            int left = i * width;
            int right = (i + 1) * width - 1;
            while (left < right) {
                byte tmp = data[left];
                data[left] = data[right];
                data[right] = tmp;
                left++;
                right--;
            }
        }
        // The chroma plane starts after the width*height luma bytes and has height/2 rows of width
        // bytes.
        int base = width * height;
        for (int i = 0; i < height / 2; i++) {
            int left = i * width;
            // Here right points at the first byte of the last pair. With width 4, the pair at 0-1
            // swaps with the pair at 2-3.
            int right = (i + 1) * width - 2;
            while (left < right) {
                byte tmp = data[left + base];
                data[left + base] = data[right + base];
                data[right + base] = tmp;

                tmp = data[left + base + 1];
                data[left + base + 1] = data[right + base + 1];
                data[right + base + 1] = tmp;
                left += 2;
                right -= 2;
            }
        }
    }
}
