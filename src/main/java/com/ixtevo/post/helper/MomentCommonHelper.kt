/*
 * Declares MomentCommonHelper, a class with no body, members or constructor parameters.
 */
package com.ixtevo.post.helper

class MomentCommonHelper
