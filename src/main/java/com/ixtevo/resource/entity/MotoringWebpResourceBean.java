/*
 * Vehicle resource entry that keeps raw server fields and uses its mid string as its resource key.
 */
package com.ixtevo.resource.entity;

/** 座驾资源实体 **/
public class MotoringWebpResourceBean extends WebpResource {

    public String mid;
    public String mname;
    public String describe;
    public String color;
    public String price;
    public String makewords;
    public int    index;


    @Override
    public String getResourceKey() {
        return mid;
    }
}
