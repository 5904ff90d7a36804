package com.ixtevo.main.search.entity

data class Keyword(val text: String) {
    // keywords are equal when their text matches
    override fun equals(other: Any?): Boolean = text == (other as? Keyword)?.text

    /**
     * Consistent with equals, so duplicate texts collapse in hash-based collections.
     */
    override fun hashCode(): Int = text.hashCode()
}
