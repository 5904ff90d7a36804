// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate.chat): base of message bodies.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
