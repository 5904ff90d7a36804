/*
 * Base for components that keep their settings in a Parameter: fillParameter seeds it from the
 * LiveCore builder during construction, callers read and replace it, and subclasses push it back
 * into the builder via setupParameter.
 */
package com.prirovio.ttsdk;

import com.prirovio.common.Parameter;
import com.ss.avframework.livestreamv2.core.LiveCore;

public abstract class ParameterHelper {

    protected Parameter mParameter = new Parameter();

    protected LiveCore.Builder mBuilder;

    public ParameterHelper(LiveCore.Builder builder) {
        mBuilder = builder;
        // Runs the subclass override before the subclass constructor body, so overrides may only
        // use mParameter and mBuilder.
        fillParameter(mBuilder);
    }

    public void setParameter(Parameter parameter) {
        if (parameter != null) {
            parameter.copyTo(mParameter);
        }
    }

    public Parameter getParameter() {
        Parameter parameter = new Parameter();
        mParameter.copyTo(parameter);
        return parameter;
    }

    protected abstract void fillParameter(LiveCore.Builder builder);

    protected abstract void setupParameter(Parameter parameter);

}
