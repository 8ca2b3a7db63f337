/*
 * Holds an envelope whose data part is a list of indent line items. The envelope strings exp, iat,
 * iss and nbf are stored and returned unchanged. Every DataClass getter instead passes its stored
 * field through Crypto.decrypt before returning it. Setters keep what they are given, so decrypted
 * values come only from the getters.
 */
package com.pelmetix.beans;

import app.net.Crypto;

public class IndentDetailBean {
    /**
     * Public like every field here, so code that reads it directly gets the same list the getter
     * returns.
     */
    public java.util.List<DataClass> data;
    /**
     * Unlike the DataClass fields, the envelope strings are not decrypted by their getters.
     */
    public String exp;
    public String iat;
    public String iss;
    public String nbf;

    /**
     * Returns the list reference itself, not a copy, so adding or removing items through it
     * changes this bean. It is null until setData runs or the field is assigned.
     */
    public java.util.List<DataClass> getData() {
        return data;
    }

    public void setData(java.util.List<DataClass> data) {
        this.data = data;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getIat() {
        return iat;
    }

    public void setIat(String iat) {
        this.iat = iat;
    }

    public String getIss() {
        return iss;
    }

    public void setIss(String iss) {
        this.iss = iss;
    }

    public String getNbf() {
        return nbf;
    }

    public void setNbf(String nbf) {
        this.nbf = nbf;
    }

    /**
     * Static nested, so it can be created without an outer instance. Other beans in this package
     * declare a class with the same simple name, so outside code must qualify it as
     * IndentDetailBean.DataClass.
     */
    public static class DataClass {
        /**
         * All eleven fields, cost and quantity included, are Strings, so numeric use needs parsing
         * after the getter has decrypted the value.
         */
        public String estimatedCost;
        public String expectedArrival;
        public String indentD_ID;
        public String indentD_Status;
        public String indent_Create_Date;
        public String indent_ID;
        public String indent_Update_Date;
        public String itemName;
        public String quantity;
        public String remarks;
        public String unit;

        /**
         * Decrypts on every call with no caching, so a loop that calls several getters per item
         * pays one Crypto.decrypt per call. Reading the public field instead yields the stored
         * form.
         */
        public String getEstimatedCost() {
            return Crypto.decrypt(estimatedCost);
        }

        /**
         * Stores the argument as given. getEstimatedCost applies Crypto.decrypt to whatever is
         * stored here, so the value comes back through decryption rather than as passed in.
         */
        public void setEstimatedCost(String estimatedCost) {
            this.estimatedCost = estimatedCost;
        }

        public String getExpectedArrival() {
            return Crypto.decrypt(expectedArrival);
        }

        public void setExpectedArrival(String expectedArrival) {
            this.expectedArrival = expectedArrival;
        }

        public String getIndentD_ID() {
            return Crypto.decrypt(indentD_ID);
        }

        public void setIndentD_ID(String indentD_ID) {
            this.indentD_ID = indentD_ID;
        }

        public String getIndentD_Status() {
            return Crypto.decrypt(indentD_Status);
        }

        public void setIndentD_Status(String indentD_Status) {
            this.indentD_Status = indentD_Status;
        }

        public String getIndent_Create_Date() {
            return Crypto.decrypt(indent_Create_Date);
        }

        public void setIndent_Create_Date(String indent_Create_Date) {
            this.indent_Create_Date = indent_Create_Date;
        }

        public String getIndent_ID() {
            return Crypto.decrypt(indent_ID);
        }

        public void setIndent_ID(String indent_ID) {
            this.indent_ID = indent_ID;
        }

        public String getIndent_Update_Date() {
            return Crypto.decrypt(indent_Update_Date);
        }

        public void setIndent_Update_Date(String indent_Update_Date) {
            this.indent_Update_Date = indent_Update_Date;
        }

        public String getItemName() {
            return Crypto.decrypt(itemName);
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getQuantity() {
            return Crypto.decrypt(quantity);
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getRemarks() {
            return Crypto.decrypt(remarks);
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getUnit() {
            return Crypto.decrypt(unit);
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
