/*
 * Holds the current ring number as a string, with getter and setter.
 */
package com.dorlalia.flutter_ibmp.dungou.model;

public class MetricsBean {
    private String 当前环号;

    public String get当前环号() {
        return 当前环号;
    }

    public void set当前环号(String 当前环号) {
        this.当前环号 = 当前环号;
    }
}
