/*
 * Server base address and endpoint paths; each request URL is BASE_URL followed by one path, such
 * as BASE_URL + TBM_POINT_CONFIG.
 */
package com.dorlalia.flutter_ibmp.dungou;

public class Url {

    public static final String BASE_URL = "https://tbm-monitor.example:8001";

    public static final String LOGIN = "/v1/mobile/user/login";

    public static final String KNIFE_POINTS = "/v1/mobile/tbm/overview/real/data";

    public static final String Drive_TBM_State = "/v1/mobile/project/tbm/realData/getTbmRealState";

    public static final String TBM_POINT_CONFIG = "/v1/mobile/project/tbm/realData/getTbmConfig";
    /**
     * The point-data POST carries the keysName key lists built from the configuration.
     */
    public static final String TBM_POINT_DATA = "/v1/mobile/project/tbm/realData/getTbmRealData";
}
