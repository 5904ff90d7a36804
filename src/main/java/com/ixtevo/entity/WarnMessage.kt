/*
 * Stores a warning's title, body and confirm texts as lists tagged with a language number, and
 * each getter resolves its list through getCurrentContent.
 */
package com.ixtevo.entity

class WarnMessage {
    var title:MutableList<TextContent> = mutableListOf()
    var content:MutableList<TextContent> = mutableListOf()
    var confirmTxt:MutableList<TextContent> = mutableListOf()
    var showConfirm:Int = 0
    var showAppBinary:String = ""
    var jumpurl:String = ""
    var jumpparam:String = ""

    fun getTitleTextContent(currentLanguage:Int, defaultLanguage:Int):TextContent?{
        return getCurrentContent(title, currentLanguage, defaultLanguage)
    }

    fun getConfirmTextContent(currentLanguage:Int, defaultLanguage:Int):TextContent?{
        return getCurrentContent(confirmTxt, currentLanguage, defaultLanguage)
    }

    /**
     * The loop keeps the last entry whose lang matches currentLanguage, and the first
     * defaultLanguage entry is used only when none matches. With langs [0,1,1] and current 1, the
     * second lang-1 entry wins; with current 2 and default 0, the lang-0 entry is used; a null or
     * unmatched list gives null.
     */
    fun getCurrentContent(list:List<TextContent>?, currentLanguage:Int, defaultLanguage:Int):TextContent?{
        var textContent:TextContent? = null
        list?.forEach {
            if (it.lang == currentLanguage){
                textContent = it
            }
        }

        val find = list?.find { it.lang == currentLanguage }

        if (find == null && list != null){
            list.find { it.lang == defaultLanguage }?.let {
                textContent = it
            }
        }
        return textContent
    }

    fun getTextContent(currentLanguage:Int, defaultLanguage:Int):TextContent?{
        return getCurrentContent(content, currentLanguage, defaultLanguage)
    }

    class TextContent {
        var lang = 0
        var content:String = ""
    }
}
