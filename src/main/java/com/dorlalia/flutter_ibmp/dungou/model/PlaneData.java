package com.dorlalia.flutter_ibmp.dungou.model;

/**
 * One tag of the shield status chart page; fastjson writes it by its getters.
 */
public class PlaneData {
    /**
     * These snake_case names are the JSON keys. Renaming a getter changes what fastjson writes.
     */
    private String point_id;
    private String tagvalue;

    public String getPoint_id() {
        return point_id;
    }

    public void setPoint_id(String point_id) {
        this.point_id = point_id;
    }

    public String getTagvalue() {
        return tagvalue;
    }

    public void setTagvalue(String tagvalue) {
        this.tagvalue = tagvalue;
    }
}
