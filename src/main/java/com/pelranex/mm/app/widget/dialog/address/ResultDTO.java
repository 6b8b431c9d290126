/*
 * Wraps one list of address beans; the setter stores the given reference and the getter returns
 * that same reference.
 */
package com.pelranex.mm.app.widget.dialog.address;

import java.util.List;

public class ResultDTO {
    private List<AddressBean> addressBeanList;

    public List<AddressBean> getAddressProvinceBeanList() {
        return addressBeanList;
    }

    public void setAddressProvinceBeanList(List<AddressBean> addressBeanList) {
        this.addressBeanList = addressBeanList;
    }
}
