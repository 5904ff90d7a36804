/*
 * Pairs a node name and an item key, both fixed after construction, with a strength that setValue
 * can change. One object can therefore be kept and updated in place.
 */
package com.ixtevo.lib.bytedance.beauty.v4.model;

/**
 * One adjustable item of a composer node (e.g. "whiten" of the beauty node) and its strength
 * from 0 to 1.
 */
public class ComposerNode {
    private final String node;
    private final String key;
    private float value;

    public ComposerNode(String node, String key, float value) {
        this.node = node;
        this.key = key;
        this.value = value;
    }

    public String getNode() {
        return node;
    }

    public String getKey() {
        return key;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
