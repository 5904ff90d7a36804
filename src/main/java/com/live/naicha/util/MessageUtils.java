/*
 * Builds a message ID by MD5-hashing the sender and target IDs, the current time in milliseconds
 * and a five-digit random number.
 */
package com.live.naicha.util;

import com.ixtevo.utils.MD5Utils;

import java.util.Random;

public class MessageUtils {
	public static String getMessageID(String pubId,String targetId){  
        Long time= System.currentTimeMillis();  
        Random rand = new Random();  
        int i = rand.nextInt(99999);  
        // nextInt(99999) gives 0 to 99998, and values below 10000 are mirrored to 99999 − i, so 42
        // becomes 99957; the number always falls between 10000 and 99999.
        if(i<10000){  
            i = 99999-i;  
        }
        String result = pubId+targetId+time+i;
        return MD5Utils.getMD5Str32byte(result);
        
    } 
}
