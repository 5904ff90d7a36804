/*
 * Declares homepageListView, an interface with no members.
 */
package com.ixtevo.main.homepage.fragment

interface homepageListView {
}
