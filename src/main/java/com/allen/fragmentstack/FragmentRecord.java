/*
 * Holds a fragment's tag and type as a serializable value whose equality and hash depend on both
 * strings, so records can be compared or used as keys.
 */
package com.allen.fragmentstack;

import java.io.Serializable;

public class FragmentRecord implements Serializable {
    String tag;
    String type;

    public FragmentRecord(String tag, String type) {
        this.tag = tag;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FragmentRecord)) return false;


        FragmentRecord that = (FragmentRecord) o;

        // A field matches when both sides are null, the same reference, or equal strings; null on
        // only one side fails.
        return (this.tag == that.tag || (this.tag != null && that.tag != null && this.tag.equals(that.tag)))
                && (this.type == that.type || (this.type != null && that.type != null && this.type.equals(that.type)));
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0; with both null the result is 31 * (31 * 17) = 16337.
        int result = 17;

        result = 31 * result + (null == tag ? 0 : tag.hashCode());

        result = 31 * result + (null != type ? type.hashCode() : 0);

        return result;
    }

}
