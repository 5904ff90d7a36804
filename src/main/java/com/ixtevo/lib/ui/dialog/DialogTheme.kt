/*
 * Groups the enum options that pick styling variants for single-button, list and multi-button
 * dialogs.
 */
package com.ixtevo.lib.ui.dialog

class DialogTheme {
    enum class SingleButtonDialogTheme{
        NORMAL,
        ROUND_BUTTON,
        ORI
    }

    //列表
    enum class ListButtonDialogTheme{
        NORMAL,
        ROUND_BUTTON,
        CHECK
    }

    //多个按钮
    enum class MultiButtonDialogTheme{
        NORMAL,
        PINK
    }
}
