/*
 * Subclasses supply a key and may override init, process and destroy. The base class keeps an
 * ordered list of child tasks, chains them in process and tears them all down in destroy.
 */
package com.ixtevo.lib.bytedance.beauty.v4.base;

import com.bytedance.labcv.effectsdk.BytedEffectConstants;
import com.ixtevo.lib.bytedance.beauty.v4.base.util.TaskKey;

import java.util.ArrayList;
import java.util.List;

/**
 * A task of the effect chain that can hold further tasks: a frame runs through the held tasks in
 * the order they were added, each taking the texture the one before produced.
 */
public abstract class TaskContainer {

    private final List<TaskContainer> mTasks = new ArrayList<>();

    public abstract TaskKey getKey();

    public int init() {
        return 0;
    }

    /**
     * @param init run the task's init() now
     */
    public void addTask(TaskContainer task, boolean init) {
        // With init false, the caller must have run the task's init already. The code that init
        // returns is ignored here.
        if (init) {
            task.init();
        }
        mTasks.add(task);
    }

    public ProcessOutput process(ProcessInput input) {
        // With no child tasks, the input texture comes back unchanged in a new output.
        ProcessOutput output = new ProcessOutput(input.texture);
        for (TaskContainer task : mTasks) {
            // The input object is changed in place, so after the call the caller's input holds the
            // last task's texture and the 2D format.
            output = task.process(input);
            // Every task hands on a 2D texture.
            input.texture = output.texture;
            input.textureFormat = BytedEffectConstants.TextureFormat.Texure2D;
        }
        return output;
    }

    public int destroy() {
        // Children are destroyed in the order they were added, then the list is emptied, so a
        // later destroy does nothing more to them.
        for (TaskContainer task : mTasks) {
            task.destroy();
        }
        mTasks.clear();
        return 0;
    }
}
