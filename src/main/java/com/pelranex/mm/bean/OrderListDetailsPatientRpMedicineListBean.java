package com.pelranex.mm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The type Order list details patient rp medicine list bean.
 */
public class OrderListDetailsPatientRpMedicineListBean implements Serializable {
    /**
     * Each RpMedicineBean in the list must be Serializable for this bean to serialize. Keep this
     * id fixed while the fields stay compatible.
     */
    private static final long serialVersionUID = 3509676037895263951L;
    private List<RpMedicineBean> rpMedicine;

    /**
     * Gets rp medicine.
     *
     * @return the rp medicine
     */
    public List<RpMedicineBean> getRpMedicine() {
        // Returns the stored list itself, not a copy; it is null until set.
        return rpMedicine;
    }

    /**
     * Sets rp medicine.
     *
     * @param rpMedicine the rp medicine
     */
    public void setRpMedicine(List<RpMedicineBean> rpMedicine) {
        this.rpMedicine = rpMedicine;
    }

    /**
     * The type Rp medicine bean.
     */
    public static class RpMedicineBean implements Serializable {
        /**
         * Any long is valid as a serialVersionUID, including this negative one. Changing it stops
         * earlier serialized forms from reading back.
         */
        private static final long serialVersionUID = -5947309208473088473L;
        /**
         * course, medicationDays and medicineAmount are ints that read 0 when unset; nothing here
         * relates them to one another.
         */
        private int course;
        private String formType;
        /**
         * The names end in a capital "ID", so the accessors are getGoodsID and setGoodsID and the
         * bean property is spelled goodsID. The same holds for medicineID and medicineClassID.
         */
        private String goodsID;
        private int medicationDays;
        private int medicineAmount;
        private String medicineClassID;
        private String medicineID;
        private String medicineName;
        private String memo;
        private String specification;
        private String takeDirection;
        /**
         * takeDose and takeFrequence are free text, not numbers; nothing here parses them.
         */
        private String takeDose;
        private String takeFrequence;
        /**
         * unitPrice is an int, unlike the double prices elsewhere, so it holds no fraction.
         * Multiplying it by medicineAmount is int arithmetic and wraps past 2,147,483,647; for
         * example, 50,000,000 × 50 overflows.
         */
        private int unitPrice;
        private String usage;

        /**
         * Gets course.
         *
         * @return the course
         */
        public int getCourse() {
            return course;
        }

        /**
         * Gets form type.
         *
         * @return the form type
         */
        public String getFormType() {
            return formType;
        }

        /**
         * Gets goods id.
         *
         * @return the goods id
         */
        public String getGoodsID() {
            return goodsID;
        }

        /**
         * Gets medication days.
         *
         * @return the medication days
         */
        public int getMedicationDays() {
            return medicationDays;
        }

        /**
         * Gets medicine amount.
         *
         * @return the medicine amount
         */
        public int getMedicineAmount() {
            return medicineAmount;
        }

        /**
         * Gets medicine class id.
         *
         * @return the medicine class id
         */
        public String getMedicineClassID() {
            return medicineClassID;
        }

        /**
         * Gets medicine id.
         *
         * @return the medicine id
         */
        public String getMedicineID() {
            return medicineID;
        }

        /**
         * Gets medicine name.
         *
         * @return the medicine name
         */
        public String getMedicineName() {
            return medicineName;
        }

        /**
         * Gets memo.
         *
         * @return the memo
         */
        public String getMemo() {
            return memo;
        }

        /**
         * Gets specification.
         *
         * @return the specification
         */
        public String getSpecification() {
            return specification;
        }

        /**
         * Gets take direction.
         *
         * @return the take direction
         */
        public String getTakeDirection() {
            return takeDirection;
        }

        /**
         * Gets take dose.
         *
         * @return the take dose
         */
        public String getTakeDose() {
            return takeDose;
        }

        /**
         * Gets take frequence.
         *
         * @return the take frequence
         */
        public String getTakeFrequence() {
            return takeFrequence;
        }

        /**
         * Gets unit price.
         *
         * @return the unit price
         */
        public int getUnitPrice() {
            return unitPrice;
        }

        /**
         * Gets usage.
         *
         * @return the usage
         */
        public String getUsage() {
            return usage;
        }

        /**
         * Sets course.
         *
         * @param course the course
         */
        public void setCourse(int course) {
            this.course = course;
        }

        /**
         * Sets form type.
         *
         * @param formType the form type
         */
        public void setFormType(String formType) {
            this.formType = formType;
        }

        /**
         * Sets goods id.
         *
         * @param goodsID the goods id
         */
        public void setGoodsID(String goodsID) {
            this.goodsID = goodsID;
        }

        /**
         * Sets medication days.
         *
         * @param medicationDays the medication days
         */
        public void setMedicationDays(int medicationDays) {
            this.medicationDays = medicationDays;
        }

        /**
         * Sets medicine amount.
         *
         * @param medicineAmount the medicine amount
         */
        public void setMedicineAmount(int medicineAmount) {
            this.medicineAmount = medicineAmount;
        }

        /**
         * Sets medicine class id.
         *
         * @param medicineClassID the medicine class id
         */
        public void setMedicineClassID(String medicineClassID) {
            this.medicineClassID = medicineClassID;
        }

        /**
         * Sets medicine id.
         *
         * @param medicineID the medicine id
         */
        public void setMedicineID(String medicineID) {
            this.medicineID = medicineID;
        }

        /**
         * Sets medicine name.
         *
         * @param medicineName the medicine name
         */
        public void setMedicineName(String medicineName) {
            this.medicineName = medicineName;
        }

        /**
         * Sets memo.
         *
         * @param memo the memo
         */
        public void setMemo(String memo) {
            this.memo = memo;
        }

        /**
         * Sets specification.
         *
         * @param specification the specification
         */
        public void setSpecification(String specification) {
            this.specification = specification;
        }

        /**
         * Sets take direction.
         *
         * @param takeDirection the take direction
         */
        public void setTakeDirection(String takeDirection) {
            this.takeDirection = takeDirection;
        }

        /**
         * Sets take dose.
         *
         * @param takeDose the take dose
         */
        public void setTakeDose(String takeDose) {
            this.takeDose = takeDose;
        }

        /**
         * Sets take frequence.
         *
         * @param takeFrequence the take frequence
         */
        public void setTakeFrequence(String takeFrequence) {
            this.takeFrequence = takeFrequence;
        }

        /**
         * Sets unit price.
         *
         * @param unitPrice the unit price
         */
        public void setUnitPrice(int unitPrice) {
            this.unitPrice = unitPrice;
        }

        /**
         * Sets usage.
         *
         * @param usage the usage
         */
        public void setUsage(String usage) {
            this.usage = usage;
        }
    }
}
