/*
 * One item of the address picker, created only through the nested Builder because the constructor
 * is private. The builder's method named Builder() creates the item from key, value and sort
 * letters. sortLetters and flag can still be changed afterwards.
 */
package com.pelranex.mm.app.widget.dialog.address;

/**
 * 地址选择列表的一项：key 为地区 ID，value 为名称
 */
public class AddressCommonUseBean {
    private String key;
    private String value;
    /**
     * 排序首字母（A-Z 或 #）
     */
    private String sortLetters;
    /**
     * 所属国家标记，例如 "CN"
     */
    private String flag;

    /**
     * Copies the builder's three fields, and flag stays null until setFlag is called.
     */
    private AddressCommonUseBean(Builder builder) {
        this.key = builder.key;
        this.value = builder.value;
        this.sortLetters = builder.sortLetters;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * Setters return this so calls chain, as in new Builder().setKey(id).setValue(name).Builder().
     */
    public static class Builder {
        private String key;
        private String value;
        private String sortLetters;

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Builder setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
            return this;
        }

        /**
         * 生成实体
         */
        @SuppressWarnings("MethodNameSameAsClassName")
        public AddressCommonUseBean Builder() {
            // Each call creates a new object, so one builder can produce several items with the
            // same values.
            return new AddressCommonUseBean(this);
        }
    }
}
