/*
 * Holds a list of instruction items, each a content string paired with an oid.
 */
package com.live.naicha.entity.net.pk;

import com.ixtevo.base.BaseBean;

import java.util.List;

public class RespPkInstruction  extends BaseBean{
    public List<InstructionItem> list;

    public static class InstructionItem {
        public String content;
        public String oid;
    }
}
