/*
 * Static helpers that all need a current GL context on the calling thread. createProgram compiles
 * through loadShader and then links, and captureRenderResult reads a texture back through a
 * temporary framebuffer. createOesTexture makes camera textures, and createFloatBuffer builds
 * vertex data in the layout GL reads.
 */
package com.ixtevo.lib.bytedance.beauty.v4.opengl;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * OpenGL ES 2 helpers: shader programs, textures and reading a texture back.
 */
public class GlUtil {
    private static final String TAG = "GlUtil";

    /**
     * Reads a 2D texture's RGBA pixels into memory (call on the GL thread); null on failure.
     */
    public static ByteBuffer captureRenderResult(int textureId, int width, int height) {
        // A texture id of 0 or below, or any size of 0 or below, returns null before any GL call.
        if (textureId <= 0 || width <= 0 || height <= 0) {
            return null;
        }
        // A temporary framebuffer with the texture as its color attachment lets glReadPixels read
        // the texture's contents.
        int[] frameBuffer = new int[1];
        GLES20.glGenFramebuffers(1, frameBuffer, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
        ByteBuffer buffer = null;
        if (GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER) == GLES20.GL_FRAMEBUFFER_COMPLETE) {
            // Four bytes per RGBA pixel, so 720x1280 needs 3,686,400 bytes. glReadPixels fills
            // rows starting from the bottom of the image and moving up.
            buffer = ByteBuffer.allocate(width * height * 4);
            buffer.order(ByteOrder.nativeOrder());
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
            // Rewinding moves the position back to 0 so readers start at the first pixel.
            buffer.rewind();
        } else {
            Log.e(TAG, "captureRenderResult: framebuffer incomplete");
        }
        // Always rebinds the default framebuffer 0, not whatever was bound before. The temporary
        // framebuffer is deleted whether or not reading succeeded.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glDeleteFramebuffers(1, frameBuffer, 0);
        return buffer;
    }

    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            Log.e(TAG, "link: " + GLES20.glGetProgramInfoLog(program));
            // On a failed link the program is deleted and 0 is returned, which EffectRender treats
            // as not built.
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        // Shaders can be deleted once linked, because GL keeps them until the program goes. After
        // a failed link this frees them at once.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // A failed compile is only logged. The shader id is still returned, and the failure then
        // shows up at link time.
        if (compiled[0] == 0) {
            Log.e(TAG, "compile: " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }

    /**
     * A new texture for camera (external OES) frames.
     */
    public static int createOesTexture() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // External textures only support clamp-to-edge wrapping, and linear filtering smooths
        // camera frames when they are scaled.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return textures[0];
    }

    public static FloatBuffer createFloatBuffer(float[] values) {
        // Uses direct, native-order memory at 4 bytes per float, so GL can read it. The position
        // is reset to 0 after filling, so attribute pointers start at the first value.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
