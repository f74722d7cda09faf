/*
 * Holds the asset URL of a bundled HTML page, served through the android_asset file scheme.
 */
package com.dorlalia.flutter_ibmp.dungou.other;

public class HtmlConstant {

    //盾构机状态
    public static final String  Plane      = "file:///android_asset/html/ShieldStatusChart.html";
}
