/*
 * Turns a file path into a Uri. An empty path gives null. On API 24 and later it returns a
 * FileProvider content Uri under the authority packageName + ".fileprovider", and before that a
 * plain file Uri.
 */
package com.ixnetor.common.helper;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.ixtevo.utils.StringUtils;

import java.io.File;

public class UriSupportHelper {

    public static Uri getUriForFile(Context context,String path){
        if (StringUtils.isEmpty(path)){
            return null;
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName()+".fileprovider", new File(path));
        }else{
            uri = Uri.fromFile(new File(path));
        }
        return uri;
    }
}
