/*
 * Route paths for a service settings page and a medal wall.
 */
package com.ixnetor.common.constant.component;

public class RouterPathConstants {

    public static final String TEST_MODULE_SERVICE_SETTINGS          = "/test/service_settings";

    public static final String MEDAL_MODULE_MEDAL_WALL = "/medal/medal_wall";

}
