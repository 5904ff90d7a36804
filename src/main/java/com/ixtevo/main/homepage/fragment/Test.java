/*
 * Demonstrates a provider whose abstract get narrows its return type covariantly, from
 * BaseRecyclerAdapter<?> to DynamicItemAdapter, which it builds with two null arguments.
 */
package com.ixtevo.main.homepage.fragment;

import com.ixtevo.main.moments.DynamicItemAdapter;
import com.ixnetor.common.base.BaseRecyclerAdapter;

class Test {

    public abstract static class A {
        /**
         * 获取List Adapter
         */
        protected abstract BaseRecyclerAdapter<?> get();
    }

    class DynamicAdapterProvider extends A {

        @Override protected DynamicItemAdapter get() {
            return new DynamicItemAdapter(null, null);
        }
    }
}
