/*
 * Holds a list of leave records, one per category, plus four plain string values, and extends
 * LiveDataBean. Each DataClass entry keeps the strings it is given and decrypts them through
 * Crypto.decrypt only when a getter is called, while the outer fields are returned as stored.
 */
package com.pelmetix.beans;

import java.util.List;

import app.net.Crypto;

public class EmployeeLeaveBean extends LiveDataBean {

    /**
     * The list reference is kept and returned as is: getData hands back the same list, so adding
     * or removing entries through it changes this bean.
     */
    public List<DataClass> data;
    public String exp;
    public String iat;
    public String iss;
    public String nbf;


    public List<DataClass> getData() {
        return data;
    }

    public String getExp() {
        return exp;
    }

    public String getIat() {
        return iat;
    }

    public String getIss() {
        return iss;
    }

    public String getNbf() {
        return nbf;
    }

    public void setData(List<DataClass> data) {
        this.data = data;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public void setIat(String iat) {
        this.iat = iat;
    }

    public void setIss(String iss) {
        this.iss = iss;
    }

    public void setNbf(String nbf) {
        this.nbf = nbf;
    }

    /**
     * Counts such as days, pending, scheduled and used are held as strings. Any arithmetic on them
     * needs the decrypted text to be parsed by the caller first.
     */
    public static class DataClass{
        public String empLeaveMapID;
        public String leaveCatID;
        public String leaveCategoryName;
        public String leaveDays;
        public String leavePending;
        public String leaveScheduled;
        public String leaveUsed;
        public String leaveYear;

        /**
         * Decryption happens on every call, and nothing is cached.
         */
        public String getEmpLeaveMapID() {
            return Crypto.decrypt(empLeaveMapID);
        }

        public String getLeaveCatID() {
            return Crypto.decrypt(leaveCatID);
        }

        public String getLeaveCategoryName() {
            return Crypto.decrypt(leaveCategoryName);
        }

        public String getLeaveDays() {
            return Crypto.decrypt(leaveDays);
        }

        public String getLeavePending() {
            return Crypto.decrypt(leavePending);
        }

        public String getLeaveScheduled() {
            return Crypto.decrypt(leaveScheduled);
        }

        public String getLeaveUsed() {
            return Crypto.decrypt(leaveUsed);
        }

        public String getLeaveYear() {
            return Crypto.decrypt(leaveYear);
        }

        /**
         * Setters keep their argument exactly as passed; the matching getter later runs decrypt on
         * that stored value.
         */
        public void setEmpLeaveMapID(String empLeaveMapID) {
            this.empLeaveMapID = empLeaveMapID;
        }

        public void setLeaveCatID(String leaveCatID) {
            this.leaveCatID = leaveCatID;
        }

        public void setLeaveCategoryName(String leaveCategoryName) {
            this.leaveCategoryName = leaveCategoryName;
        }

        public void setLeaveDays(String leaveDays) {
            this.leaveDays = leaveDays;
        }

        public void setLeavePending(String leavePending) {
            this.leavePending = leavePending;
        }

        public void setLeaveScheduled(String leaveScheduled) {
            this.leaveScheduled = leaveScheduled;
        }

        public void setLeaveUsed(String leaveUsed) {
            this.leaveUsed = leaveUsed;
        }

        public void setLeaveYear(String leaveYear) {
            this.leaveYear = leaveYear;
        }
    }

}
