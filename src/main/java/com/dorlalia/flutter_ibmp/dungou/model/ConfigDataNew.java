/*
 * Key/value pair whose value is typed Object, so it can hold any value; readers must check its
 * type before casting.
 */
package com.dorlalia.flutter_ibmp.dungou.model;

public class ConfigDataNew {

    private String xt_key;
    private Object xt_value;

    public String getXt_key() {
        return xt_key;
    }

    public void setXt_key(String xt_key) {
        this.xt_key = xt_key;
    }

    public Object getXt_value() {
        return xt_value;
    }

    public void setXt_value(Object xt_value) {
        this.xt_value = xt_value;
    }
}
