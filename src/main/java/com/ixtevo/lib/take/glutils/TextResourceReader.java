/*
 * Loads a raw Android resource into a single string, line by line. A read failure or a missing
 * resource becomes an unchecked exception that names the resource id.
 */
package com.ixtevo.lib.take.glutils;

import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Utility class to read text files into a string.
 */
public class TextResourceReader {

    /**
     * Returns a string containing the contents of the resource at location.
     */
    public static String readTextFileFromResource(Context context, int resourceId) {

        StringBuilder body = new StringBuilder();

        try {
            InputStream inputStream = context.getResources().openRawResource(resourceId);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String nextLine;

            // readLine strips each line terminator, so '\n' is appended after every line,
            // including a last line that had none, and CRLF input comes back as LF.
            while ((nextLine = bufferedReader.readLine()) != null) {
                body.append(nextLine);
                body.append('\n');
            }
        } catch (IOException e) {
            throw new RuntimeException("Could not open resource: " +
                    resourceId, e);
        } catch (Resources.NotFoundException nfe) {
            // openRawResource throws NotFoundException when the id matches no resource; it is
            // rethrown as a RuntimeException with the id in its message.
            throw new RuntimeException("Resource not found: " +
                    resourceId, nfe);
        }

        return body.toString();
    }
}
