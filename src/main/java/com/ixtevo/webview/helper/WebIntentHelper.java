/*
 * Declares an empty helper class with no fields or methods.
 */
package com.ixtevo.webview.helper;

public class WebIntentHelper {
}
