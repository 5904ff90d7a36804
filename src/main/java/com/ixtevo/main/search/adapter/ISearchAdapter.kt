/*
 * Gives search adapters a readable and writable keywordResult string.
 */
package com.ixtevo.main.search.adapter

interface ISearchAdapter {
    var keywordResult: String
}
