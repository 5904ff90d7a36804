/*
 * Declares an empty class with no members or supertype.
 */
package com.ixtevo.tag.bean

class RespTagBean
