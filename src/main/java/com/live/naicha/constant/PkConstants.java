/*
 * Holds the PK client role value 1, which the doc comment ties to the broadcaster role.
 */
package com.live.naicha.constant;

public class PkConstants {

    /**
     * CLIENT_ROLE_BROADCASTER 1
     */
    public final static int CLIENT_ROLE = 1;


}
