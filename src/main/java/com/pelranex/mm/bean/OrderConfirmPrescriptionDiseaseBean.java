/*
 * Carries the indications for each product at checkout: a takeCharge flag and a list of
 * IndicationsListBean, one per product, each with candidate indication strings. The per-product
 * position, selection and expand flags have setters, so screen code can record the user's choice
 * in the same objects it received.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车结算商品的适应症
 */
public class OrderConfirmPrescriptionDiseaseBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean takeCharge;
    /**
     * Null until populated, so check it before iterating.
     */
    private List<IndicationsListBean> indicationsList;

    public boolean isTakeCharge() {
        return takeCharge;
    }

    public List<IndicationsListBean> getIndicationsList() {
        return indicationsList;
    }

    public static class IndicationsListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private int productId;
        private String medicineName;
        private String specification;
        private List<String> indications;
        /**
         * Index into indications of the chosen entry; it defaults to 0, the first entry, and
         * nothing here checks it against the list size.
         */
        private int indicationsPosition;
        /**
         * selectStatus and showAll start false unless supplied and change only through their
         * setters.
         */
        private boolean selectStatus;
        private boolean showAll;

        public int getProductId() {
            return productId;
        }

        public String getMedicineName() {
            return medicineName;
        }

        public String getSpecification() {
            return specification;
        }

        public List<String> getIndications() {
            return indications;
        }

        public int getIndicationsPosition() {
            return indicationsPosition;
        }

        public void setIndicationsPosition(int indicationsPosition) {
            this.indicationsPosition = indicationsPosition;
        }

        public boolean isSelectStatus() {
            return selectStatus;
        }

        public void setSelectStatus(boolean selectStatus) {
            this.selectStatus = selectStatus;
        }

        public boolean isShowAll() {
            return showAll;
        }

        public void setShowAll(boolean showAll) {
            this.showAll = showAll;
        }
    }
}
