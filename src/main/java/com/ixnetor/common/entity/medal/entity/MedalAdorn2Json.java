/*
 * Builds the wear request body through setters: each entry pairs a medal mid with a slot index,
 * and setJsonData replaces the whole list at once.
 */
package com.ixnetor.common.entity.medal.entity;

import java.util.List;

/**
 * The wear request body: which medal goes to which slot (slots are one-based).
 */
public class MedalAdorn2Json {
    private List<MedalJsonData> jsonData;

    public void setJsonData(List<MedalJsonData> jsonData) {
        this.jsonData = jsonData;
    }

    public static class MedalJsonData {
        private long mid;
        private int index;

        public void setMid(long mid) {
            this.mid = mid;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }
}
