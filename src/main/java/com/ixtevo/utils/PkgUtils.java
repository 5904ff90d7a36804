/*
 * Declares an empty class with no members.
 */
package com.ixtevo.utils;

public class PkgUtils {
}
