package com.allen.contact;

import android.text.TextUtils;

/**
 * Two contacts are equal when their phone numbers match, so one person with several numbers yields
 * several distinct entries.
 */
public class Contact {
    public long contactsId;
    public String displayName;
    public String phoneNumber;

    public Contact() {
    }

    public boolean equals(Object obj) {
        if (obj != null && obj instanceof Contact) {
            return this.phoneNumber.equals(((Contact) obj).phoneNumber);
        }
        return false;
    }

    public int hashCode() {
        String str = this.phoneNumber;
        if (!TextUtils.isEmpty(str)) {
            // Hash is the last eight digits as an int, e.g. "13812345678" gives 12345678; a number
            // shorter than eight characters or containing non-digits throws here.
            return Integer.parseInt(str.substring(str.length() - 8));
        }
        return 0;
    }

    public String toString() {
        return "Contact [contactsId=" + this.contactsId + ", phoneNumber=" + this.phoneNumber + ", displayName=" + this.displayName + "]";
    }
}
