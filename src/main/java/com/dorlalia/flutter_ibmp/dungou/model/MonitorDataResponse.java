/*
 * Holds a parsed monitoring reply: a code and a list of name, value and unit rows, all kept as
 * strings. The class has only getters and no constructor that sets fields, so the fields can only
 * be filled reflectively, as a JSON parser does.
 */
package com.dorlalia.flutter_ibmp.dungou.model;

import java.util.List;

/**
 * Reply of the monitoring data: code 1 with its rows.
 */
public class MonitorDataResponse {
    private int code;
    private List<MonitorData> data;

    public int getCode() {
        return code;
    }

    public List<MonitorData> getData() {
        return data;
    }

    public static class MonitorData {
        private String name;
        private String value;
        private String unit;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }
    }
}
