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
            // Hash is taken from the whole phone number string, so it agrees with equals for any
            // number, whatever its length or characters.
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "Contact [contactsId=" + this.contactsId + ", phoneNumber=" + this.phoneNumber + ", displayName=" + this.displayName + "]";
    }
}
