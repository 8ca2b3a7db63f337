/*
 * Holds an envelope whose data field is one tracking record, not a list. The record keeps five
 * indent_PD_*_Date strings and trak_* strings for the CFO, MD, RM, RO and TECH entries, plus
 * trak_PDF. Envelope strings are returned as stored. Each DataClass getter runs its field through
 * Crypto.decrypt on every call, while setters keep the argument unchanged.
 */
package com.pelmetix.beans;

import app.net.Crypto;

public class IndentTrackBean {
    /**
     * Holds a single DataClass, so callers check it for null rather than iterating. getData
     * returns this same object, so changes made through it alter the bean.
     */
    public DataClass data;
    /**
     * Its getter does not decrypt; only the nested DataClass getters call Crypto.decrypt.
     */
    public String exp;
    public String iat;
    public String iss;
    public String nbf;

    public DataClass getData() {
        return data;
    }

    public void setData(DataClass data) {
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
     * Outside this file, qualify it as IndentTrackBean.DataClass, since other beans in the package
     * declare a nested class with the same simple name.
     */
    public static class DataClass {
        /**
         * Holds one date per role, five in all. Each is a String, so comparing or ordering them
         * needs parsing after decryption.
         */
        public String indent_PD_CFO_Date;
        public String indent_PD_MD_Date;
        public String indent_PD_RM_Date;
        public String indent_PD_RO_Date;
        public String indent_PD_TECH_Date;
        /**
         * CFO, MD, RM and RO each have a trak_ field and a matching _class field. TECH has only
         * trak_TECH, so code that loops over roles expecting both fields must handle TECH
         * separately.
         */
        public String trak_CFO;
        public String trak_CFO_class;
        public String trak_MD;
        public String trak_MD_class;
        /**
         * Stands alone, with no role and no _class partner.
         */
        public String trak_PDF;
        public String trak_RM;
        public String trak_RM_class;
        public String trak_RO;
        public String trak_RO_class;
        public String trak_TECH;

        /**
         * Decrypts the stored date on each call, so callers that read it often can keep the
         * returned value instead of calling again.
         */
        public String getIndent_PD_CFO_Date() {
            return Crypto.decrypt(indent_PD_CFO_Date);
        }

        public void setIndent_PD_CFO_Date(String indent_PD_CFO_Date) {
            this.indent_PD_CFO_Date = indent_PD_CFO_Date;
        }

        public String getIndent_PD_MD_Date() {
            return Crypto.decrypt(indent_PD_MD_Date);
        }

        public void setIndent_PD_MD_Date(String indent_PD_MD_Date) {
            this.indent_PD_MD_Date = indent_PD_MD_Date;
        }

        public String getIndent_PD_RM_Date() {
            return Crypto.decrypt(indent_PD_RM_Date);
        }

        public void setIndent_PD_RM_Date(String indent_PD_RM_Date) {
            this.indent_PD_RM_Date = indent_PD_RM_Date;
        }

        public String getIndent_PD_RO_Date() {
            return Crypto.decrypt(indent_PD_RO_Date);
        }

        public void setIndent_PD_RO_Date(String indent_PD_RO_Date) {
            this.indent_PD_RO_Date = indent_PD_RO_Date;
        }

        public String getIndent_PD_TECH_Date() {
            return Crypto.decrypt(indent_PD_TECH_Date);
        }

        public void setIndent_PD_TECH_Date(String indent_PD_TECH_Date) {
            this.indent_PD_TECH_Date = indent_PD_TECH_Date;
        }

        /**
         * Returns the decrypted tracking value. Its companion getTrak_CFO_class decrypts a
         * separate field, so the two are read independently and one may be unset while the other
         * is set.
         */
        public String getTrak_CFO() {
            return Crypto.decrypt(trak_CFO);
        }

        public void setTrak_CFO(String trak_CFO) {
            this.trak_CFO = trak_CFO;
        }

        public String getTrak_CFO_class() {
            return Crypto.decrypt(trak_CFO_class);
        }

        public void setTrak_CFO_class(String trak_CFO_class) {
            this.trak_CFO_class = trak_CFO_class;
        }

        public String getTrak_MD() {
            return Crypto.decrypt(trak_MD);
        }

        public void setTrak_MD(String trak_MD) {
            this.trak_MD = trak_MD;
        }

        public String getTrak_MD_class() {
            return Crypto.decrypt(trak_MD_class);
        }

        public void setTrak_MD_class(String trak_MD_class) {
            this.trak_MD_class = trak_MD_class;
        }

        public String getTrak_PDF() {
            return Crypto.decrypt(trak_PDF);
        }

        public void setTrak_PDF(String trak_PDF) {
            this.trak_PDF = trak_PDF;
        }

        public String getTrak_RM() {
            return Crypto.decrypt(trak_RM);
        }

        public void setTrak_RM(String trak_RM) {
            this.trak_RM = trak_RM;
        }

        public String getTrak_RM_class() {
            return Crypto.decrypt(trak_RM_class);
        }

        public void setTrak_RM_class(String trak_RM_class) {
            this.trak_RM_class = trak_RM_class;
        }

        public String getTrak_RO() {
            return Crypto.decrypt(trak_RO);
        }

        public void setTrak_RO(String trak_RO) {
            this.trak_RO = trak_RO;
        }

        public String getTrak_RO_class() {
            return Crypto.decrypt(trak_RO_class);
        }

        public void setTrak_RO_class(String trak_RO_class) {
            this.trak_RO_class = trak_RO_class;
        }

        /**
         * Decrypts on each call like the others. There is no getTrak_TECH_class to pair with it.
         */
        public String getTrak_TECH() {
            return Crypto.decrypt(trak_TECH);
        }

        public void setTrak_TECH(String trak_TECH) {
            this.trak_TECH = trak_TECH;
        }
    }
}
