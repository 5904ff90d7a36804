/*
 * Holds a titled list of text items for a PK instruction view. Each nested item wraps one content
 * string that is set at construction and can only be read afterwards.
 */
package com.live.naicha.entity.biz.ui;

import java.util.List;

public class UiPKInstructionBean {
    private String title;
    /**
     * Public as well as reachable through the accessors, so callers may assign it either way; it
     * stays null until assigned.
     */
    public List<UiInstructionItem> instructionItems;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<UiInstructionItem> getInstructionItems() {
        return instructionItems;
    }

    public void setInstructionItems(List<UiInstructionItem> instructionItems) {
        this.instructionItems = instructionItems;
    }

    public static class UiInstructionItem {
        private String content;

        public UiInstructionItem(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }
    }
}
