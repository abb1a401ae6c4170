package com.github.gzuliyujiang.wheelpicker.entity;

/** Stand-in for AndroidPicker's address entities (not served here): a region's code and name. */
public class AddressEntity {
    private String code = "";
    private String name = "";

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** What the wheel shows. */
    @Override
    public String toString() {
        return name;
    }
}
