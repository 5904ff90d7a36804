// Stand-in for the GeTui push SDK (com.igexin.sdk.message): a command result.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
