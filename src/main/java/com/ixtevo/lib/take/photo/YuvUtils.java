/*
 * Transforms for semi-planar YUV 4:2:0 frames. The rotations write into dst, mirror works in
 * place, nv21ToNv12 swaps the chroma order, and nv21ToBitmap goes through JPEG. Each method walks
 * the Y plane, then width*height/2 chroma bytes whose pairs move together, so width and height are
 * expected to be even and buffers at least width*height*3/2 bytes.
 */
package com.ixtevo.lib.take.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

/**
 * Operations on NV21/NV12 camera frames (a full-size Y plane followed by interleaved chroma at
 * half resolution).
 */
public class YuvUtils {

    /**
     * Rotates a width x height NV21 frame 90 degrees clockwise into dst (height x width).
     */
    public static void rotateSP90(byte[] src, byte[] dst, int width, int height) {
        // Each source column, read from the bottom row up, becomes one destination row. For a 4x2
        // frame, dst begins with src[4], src[0], src[5], src[1].
        int k = 0;
        for (int x = 0; x < width; x++) {
            for (int y = height - 1; y >= 0; y--) {
                dst[k++] = src[y * width + x];
            }
        }
        int uvStart = width * height;
        // Chroma pairs turn the same way. Each pair column, bottom chroma row first, fills one
        // destination chroma row of height bytes.
        for (int x = 0; x < width; x += 2) {
            for (int y = height / 2 - 1; y >= 0; y--) {
                dst[k++] = src[uvStart + y * width + x];
                dst[k++] = src[uvStart + y * width + x + 1];
            }
        }
    }

    /**
     * Rotates a width x height NV21 frame 270 degrees clockwise into dst (height x width).
     */
    public static void NV21_rotate_to_270(byte[] src, byte[] dst, int width, int height) {
        int k = 0;
        // Columns run right to left and rows top to bottom, so the rightmost source column becomes
        // the top destination row.
        for (int x = width - 1; x >= 0; x--) {
            for (int y = 0; y < height; y++) {
                dst[k++] = src[y * width + x];
            }
        }
        int uvStart = width * height;
        for (int x = width - 2; x >= 0; x -= 2) {
            for (int y = 0; y < height / 2; y++) {
                dst[k++] = src[uvStart + y * width + x];
                dst[k++] = src[uvStart + y * width + x + 1];
            }
        }
    }

    /**
     * Mirrors a width x height NV21 frame left to right, in place.
     */
    public static void mirror(byte[] data, int width, int height) {
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int left = 0, right = width - 1; left < right; left++, right--) {
                byte t = data[row + left];
                data[row + left] = data[row + right];
                data[row + right] = t;
            }
        }
        int uvStart = width * height;
        for (int y = 0; y < height / 2; y++) {
            int row = uvStart + y * width;
            // Steps two bytes at a time so each V,U pair moves as a unit. A row V0 U0 V1 U1
            // becomes V1 U1 V0 U0.
            for (int left = 0, right = width - 2; left < right; left += 2, right -= 2) {
                byte v = data[row + left];
                byte u = data[row + left + 1];
                data[row + left] = data[row + right];
                data[row + left + 1] = data[row + right + 1];
                data[row + right] = v;
                data[row + right + 1] = u;
            }
        }
    }

    /**
     * Copies an NV21 frame to dst as NV12 (chroma pairs swapped from VU to UV).
     */
    public static void nv21ToNv12(byte[] src, byte[] dst, int width, int height) {
        int ySize = width * height;
        System.arraycopy(src, 0, dst, 0, ySize);
        // Swaps each chroma byte pair. With width 4 and height 2, ySize is 8 and the pairs start
        // at 8 and 10, ending before 12.
        for (int i = ySize; i + 1 < ySize + ySize / 2; i += 2) {
            dst[i] = src[i + 1];
            dst[i + 1] = src[i];
        }
    }

    public static Bitmap nv21ToBitmap(byte[] data, int width, int height, Context context) {
        YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Compresses the frame to JPEG at quality 100, then decodes that JPEG into a Bitmap.
        // decodeByteArray returns null if decoding fails.
        image.compressToJpeg(new Rect(0, 0, width, height), 100, out);
        byte[] jpeg = out.toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }
}
