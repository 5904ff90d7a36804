/*
 * Holds only the texture id a task produced; TaskContainer.process passes it on to the next task.
 */
package com.ixtevo.lib.bytedance.beauty.v4.base;

/**
 * The result of a task: the texture holding the processed frame.
 */
public class ProcessOutput {
    public int texture;

    public ProcessOutput(int texture) {
        this.texture = texture;
    }
}
