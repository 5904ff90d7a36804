/*
 * Holds two shader programs, one for 2D textures and one for external OES textures, each built on
 * its first use. drawFrame and drawFrameCenter set the transform matrix and the GL viewport, then
 * both call draw, which binds the program, quad and texture, draws a triangle strip and unbinds.
 * setViewport must be given the surface size first, and release must run on the same GL context.
 */
package com.ixtevo.lib.bytedance.beauty.v4.effect;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.bytedance.labcv.effectsdk.BytedEffectConstants;
import com.ixtevo.lib.bytedance.beauty.v4.opengl.GlUtil;

import java.nio.FloatBuffer;

/**
 * Draws a frame texture (2D or camera OES) onto the current surface, rotated and flipped as
 * asked, either filling the viewport or centred at its own size. Runs on the GL thread.
 */
public class EffectRender {

    /**
     * The vertex shader multiplies each quad corner by uMatrix and passes the texture coordinate
     * through unchanged, so rotation and flips act on positions, not on sampling.
     */
    private static final String VERTEX = "uniform mat4 uMatrix;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec2 aTexCoord;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = uMatrix * aPosition;\n"
            + "  vTexCoord = aTexCoord;\n"
            + "}\n";
    private static final String FRAGMENT_2D = "precision mediump float;\n"
            + "varying vec2 vTexCoord;\n"
            + "uniform sampler2D uTexture;\n"
            + "void main() { gl_FragColor = texture2D(uTexture, vTexCoord); }\n";
    /**
     * Camera textures need samplerExternalOES and this extension; a sampler2D program can't read
     * them.
     */
    private static final String FRAGMENT_OES = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 vTexCoord;\n"
            + "uniform samplerExternalOES uTexture;\n"
            + "void main() { gl_FragColor = texture2D(uTexture, vTexCoord); }\n";

    /**
     * The four corners of the full clip-space quad in triangle strip order: bottom left, bottom
     * right, top left, top right. texCoords maps each one to the matching corner of the texture.
     */
    private final FloatBuffer vertices = GlUtil.createFloatBuffer(new float[]{-1, -1, 1, -1, -1, 1, 1, 1});
    private final FloatBuffer texCoords = GlUtil.createFloatBuffer(new float[]{0, 0, 1, 0, 0, 1, 1, 1});
    private final float[] matrix = new float[16];
    private int program2D;
    private int programOes;
    private int viewportWidth;
    private int viewportHeight;

    /**
     * Until this is called the viewport is 0x0 and nothing appears on screen.
     */
    public void setViewport(int width, int height) {
        viewportWidth = width;
        viewportHeight = height;
    }

    /**
     * Fills the viewport with the texture turned by rotation degrees and flipped as asked.
     */
    public void drawFrame(int texture, BytedEffectConstants.TextureFormat format, int width, int height,
                          int rotation, boolean flipHorizontal, boolean flipVertical) {
        Matrix.setIdentityM(matrix, 0);
        // rotateM followed by scaleM gives the matrix R times S, so each vertex is flipped first
        // and rotated after. With rotation 90 and flipHorizontal, the image is mirrored left to
        // right and then turned a quarter turn.
        Matrix.rotateM(matrix, 0, rotation, 0, 0, 1);
        Matrix.scaleM(matrix, 0, flipHorizontal ? -1 : 1, flipVertical ? -1 : 1, 1);
        GLES20.glViewport(0, 0, viewportWidth, viewportHeight);
        draw(texture, format);
    }

    /**
     * Draws the texture at its own size in the middle of the viewport.
     */
    public void drawFrameCenter(int texture, BytedEffectConstants.TextureFormat format, int width, int height) {
        Matrix.setIdentityM(matrix, 0);
        // Example: a 1080x1920 viewport and a 720x1280 texture give a 720x1280 viewport at (180,
        // 320). A texture wider or taller than the viewport is clamped to it and squeezed into the
        // whole viewport.
        int w = Math.min(width, viewportWidth);
        int h = Math.min(height, viewportHeight);
        GLES20.glViewport((viewportWidth - w) / 2, (viewportHeight - h) / 2, w, h);
        draw(texture, format);
    }

    private void draw(int texture, BytedEffectConstants.TextureFormat format) {
        boolean oes = format == BytedEffectConstants.TextureFormat.Texture_Oes;
        // Each program is compiled once per format and kept. A failed link leaves it at 0, so the
        // next draw of that format tries again.
        if (oes && programOes == 0) {
            programOes = GlUtil.createProgram(VERTEX, FRAGMENT_OES);
        } else if (!oes && program2D == 0) {
            program2D = GlUtil.createProgram(VERTEX, FRAGMENT_2D);
        }
        int program = oes ? programOes : program2D;
        int target = oes ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : GLES20.GL_TEXTURE_2D;
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMatrix"), 1, false, matrix, 0);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertices);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texCoords);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(target, texture);
        // The sampler reads texture unit 0, where the texture was just bound.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
        // Unbinding leaves no texture bound to this target for later GL code on the thread.
        GLES20.glBindTexture(target, 0);
    }

    /**
     * Deleting and zeroing the ids makes the next draw compile fresh programs, for example after a
     * new GL context.
     */
    public void release() {
        if (program2D != 0) {
            GLES20.glDeleteProgram(program2D);
            program2D = 0;
        }
        if (programOes != 0) {
            GLES20.glDeleteProgram(programOes);
            programOes = 0;
        }
    }
}
