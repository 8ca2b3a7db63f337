/*
 * Holds a response whose payload values are kept as received and passed through Crypto.decrypt
 * each time a getter on the nested DataClass is read. The outer data reference and the exp, iat,
 * iss and nbf strings are returned exactly as stored. Only DataClass values go through decryption.
 * Setters never transform their input, so a value set through a setter comes back as
 * Crypto.decrypt of it, not as the same string.
 */
package com.pelmetix.beans;

import java.io.Serializable;

import app.net.Crypto;

public class ForgetOTPBean extends LiveDataBean {

    public DataClass data;
    public String exp;
    public String iat;
    public String iss;
    public String nbf;

    public DataClass getData() {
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

    public void setData(DataClass data) {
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
     * Implements Serializable, and its String fields are not transient, so all five belong to its
     * serialized form. employeeID and companyID have getters but no setters, so they can be filled
     * only by assigning the public fields directly.
     */
    public static class DataClass implements Serializable {
        public String employeeMobileNumber;
        public String employeeUsername;
        public String statusMessage;
        public String employeeID;
        public String companyID;

        public String getEmployeeMobileNumber() {
            return Crypto.decrypt(employeeMobileNumber);
        }

        public String getEmployeeUsername() {
            return Crypto.decrypt(employeeUsername);
        }

        public String getStatusMessage() {
            return Crypto.decrypt(statusMessage);
        }

        public String getEmployeeID() {
            return Crypto.decrypt(employeeID);
        }

        public String getCompanyID() {
            return Crypto.decrypt(companyID);
        }

        public void setEmployeeMobileNumber(String employeeMobileNumber) {
            this.employeeMobileNumber = employeeMobileNumber;
        }

        public void setEmployeeUsername(String employeeUsername) {
            this.employeeUsername = employeeUsername;
        }

        public void setStatusMessage(String statusMessage) {
            this.statusMessage = statusMessage;
        }
    }
}
