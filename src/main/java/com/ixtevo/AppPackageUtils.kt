/*
 * Decides visibility from a flag string. A string shorter than five characters also counts as
 * visible, since its start index is negative.
 */
package com.ixtevo

object AppPackageUtils {
    /** 是否在此应用中显示: 为空或倒数第5位为 '1' 时显示 **/
     fun showInThisApp(showAppBinary: String?): Boolean{
         if (showAppBinary.isNullOrEmpty()) return true
         val last5SubStringStart = showAppBinary.length - 5
         val last5Char = if (last5SubStringStart in (0..showAppBinary.lastIndex)) {
             showAppBinary[last5SubStringStart]
         } else {
             '1'
         }
         return last5Char == '1'
    }
}
