/*
 * Holds search keywords in a mutable list, empty by default.
 */
package com.ixtevo.main.search.entity

data class SearchHistory(var keywords: MutableList<Keyword> = arrayListOf()) {
}
