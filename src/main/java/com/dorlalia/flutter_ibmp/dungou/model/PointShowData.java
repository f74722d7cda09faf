package com.dorlalia.flutter_ibmp.dungou.model;

/**
 * One measuring point as a row shows it: name, value and unit.
 */
public class PointShowData {
    /**
     * This is a plain holder with no checks, so any field is null until it is set.
     */
    private String p_name;
    private String p_value;
    private String p_unit;

    public String getP_name() {
        return p_name;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    public String getP_value() {
        return p_value;
    }

    public void setP_value(String p_value) {
        this.p_value = p_value;
    }

    public String getP_unit() {
        return p_unit;
    }

    public void setP_unit(String p_unit) {
        this.p_unit = p_unit;
    }
}
