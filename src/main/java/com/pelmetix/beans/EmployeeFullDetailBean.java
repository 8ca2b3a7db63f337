/*
 * Holds one employee's detail record and four top-level string values. The nested DataClass stores
 * whatever strings it is given, and its getters pass each field through Crypto.decrypt every time
 * they are read. The outer getters and setters pass their values through untouched, so only values
 * read through DataClass getters come back decrypted. A caller fills the object through setters or
 * by writing the public fields directly, then reads it. Reading a DataClass field directly instead
 * of through its getter gives the stored, undecrypted text, and no decrypted result is cached.
 */
package com.pelmetix.beans;

import app.net.Crypto;

public class EmployeeFullDetailBean {

    /**
     * This is a single nested record, not a list. It stays null until setData is called or the
     * field is assigned, and until then getData returns null.
     */
    public DataClass data;
    /**
     * This value and the three after it are stored and returned exactly as given, with no Crypto
     * call, unlike every field in DataClass.
     */
    public String exp;
    public String iat;
    public String iss;
    public String nbf;


    /**
     * Returns the same DataClass instance the field holds, so changes made through it are seen by
     * this bean.
     */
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

    /**
     * Replaces the whole record; no decryption takes place here.
     */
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
     * Being static, this class can be created without an outer instance. Every field is a public
     * String holding the value as set, so code that reads the fields directly gets the stored form
     * rather than the decrypted one.
     */
    public static class DataClass{

        /**
         * This is the only field whose name starts with a capital letter; its accessors use the
         * same underscore form, getEmployee_Company_ID and setEmployee_Company_ID.
         */
        public String Employee_Company_ID;
        public String bGName;
        public String categoryName;
        public String categoryTypeName;
        public String companyName;
        public String depCatName;
        public String depName;
        public String employeeAadharCard;
        public String employeeAddress;
        public String employeeAlterEmail;
        public String employeeAlterMobileNumber;
        public String employeeCountry;
        public String employeeDOB;
        public String employeeEmAlterMobileNumber;
        public String employeeEmAlterPriMobileNumber;
        public String employeeEmFullname;
        public String employeeEmPermaAddress;
        public String employeeEmPermaPinCode;
        public String employeeEmRelationship;
        public String employeeEmail;
        public String employeeFathername;
        public String employeeFullname;
        public String employeeGenderStatus;
        public String employeeHobbies;
        public String employeeMaritalStatus;
        public String employeeMobileNumber;
        public String employeePanCard;
        public String employeePermaAddress;
        public String employeePermaPinCode;
        public String employeePinCode;
        public String gSName;
        public String mSName;
        public String rOID;
        public String reportingManager;

        /**
         * Each getter in this class returns Crypto.decrypt applied to its field at call time. A
         * field that was set to plain text is therefore also passed to decrypt, and the caller
         * sees whatever decrypt returns for that input or for null.
         */
        public String getCategoryName() {
            return Crypto.decrypt(categoryName);
        }

        public String getCategoryTypeName() {
            return Crypto.decrypt(categoryTypeName);
        }

        public String getCompanyName() {
            return Crypto.decrypt(companyName);
        }

        public String getDepCatName() {
            return Crypto.decrypt(depCatName);
        }

        public String getDepName() {
            return Crypto.decrypt(depName);
        }

        /**
         * As with every getter here, the decrypted value is worked out again on each call, so code
         * that reads the same field repeatedly pays the decrypt cost each time.
         */
        public String getEmployeeAadharCard() {
            return Crypto.decrypt(employeeAadharCard);
        }

        public String getEmployeeAddress() {
            return Crypto.decrypt(employeeAddress);
        }

        public String getEmployeeAlterEmail() {
            return Crypto.decrypt(employeeAlterEmail);
        }

        public String getEmployeeAlterMobileNumber() {
            return Crypto.decrypt(employeeAlterMobileNumber);
        }

        public String getEmployeeCountry() {
            return Crypto.decrypt(employeeCountry);
        }

        public String getEmployeeDOB() {
            return Crypto.decrypt(employeeDOB);
        }

        public String getEmployeeEmAlterMobileNumber() {
            return Crypto.decrypt(employeeEmAlterMobileNumber);
        }

        public String getEmployeeEmAlterPriMobileNumber() {
            return Crypto.decrypt(employeeEmAlterPriMobileNumber);
        }

        public String getEmployeeEmFullname() {
            return Crypto.decrypt(employeeEmFullname);
        }

        public String getEmployeeEmPermaAddress() {
            return Crypto.decrypt(employeeEmPermaAddress);
        }

        public String getEmployeeEmPermaPinCode() {
            return Crypto.decrypt(employeeEmPermaPinCode);
        }

        public String getEmployeeEmRelationship() {
            return Crypto.decrypt(employeeEmRelationship);
        }

        public String getEmployeeEmail() {
            return Crypto.decrypt(employeeEmail);
        }

        public String getEmployeeFathername() {
            return Crypto.decrypt(employeeFathername);
        }

        /**
         * The name comes back only after decryption; the field itself keeps the stored form after
         * this call, because nothing is written back.
         */
        public String getEmployeeFullname() {
            return Crypto.decrypt(employeeFullname);
        }

        public String getEmployeeGenderStatus() {
            return Crypto.decrypt(employeeGenderStatus);
        }

        public String getEmployeeHobbies() {
            return Crypto.decrypt(employeeHobbies);
        }

        public String getEmployeeMaritalStatus() {
            return Crypto.decrypt(employeeMaritalStatus);
        }

        public String getEmployeeMobileNumber() {
            return Crypto.decrypt(employeeMobileNumber);
        }

        public String getEmployeePanCard() {
            return Crypto.decrypt(employeePanCard);
        }

        public String getEmployeePermaAddress() {
            return Crypto.decrypt(employeePermaAddress);
        }

        public String getEmployeePermaPinCode() {
            return Crypto.decrypt(employeePermaPinCode);
        }

        public String getEmployeePinCode() {
            return Crypto.decrypt(employeePinCode);
        }

        /**
         * Pairs with the capitalised field. Renaming that field also means updating the setter
         * below, whose assignment names the field without this.
         */
        public String getEmployee_Company_ID() {
            return Crypto.decrypt(Employee_Company_ID);
        }

        public String getReportingManager() {
            return Crypto.decrypt(reportingManager);
        }

        /**
         * Getters with a lowercase letter after get, such as this one and the three after it,
         * decrypt in the same way as the rest.
         */
        public String getbGName() {
            return Crypto.decrypt(bGName);
        }

        public String getgSName() {
            return Crypto.decrypt(gSName);
        }

        public String getmSName() {
            return Crypto.decrypt(mSName);
        }

        public String getrOID() {
            return Crypto.decrypt(rOID);
        }

        /**
         * Setters in this class store their argument unchanged, so they expect the stored form
         * that the matching getter will decrypt. Passing text that is already decrypted makes the
         * getter run decrypt on it again.
         */
        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCategoryTypeName(String categoryTypeName) {
            this.categoryTypeName = categoryTypeName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setDepCatName(String depCatName) {
            this.depCatName = depCatName;
        }

        public void setDepName(String depName) {
            this.depName = depName;
        }

        /**
         * Identity numbers such as this one are held in their stored form until read; only the
         * getter gives the decrypted text.
         */
        public void setEmployeeAadharCard(String employeeAadharCard) {
            this.employeeAadharCard = employeeAadharCard;
        }

        public void setEmployeeAddress(String employeeAddress) {
            this.employeeAddress = employeeAddress;
        }

        public void setEmployeeAlterEmail(String employeeAlterEmail) {
            this.employeeAlterEmail = employeeAlterEmail;
        }

        public void setEmployeeAlterMobileNumber(String employeeAlterMobileNumber) {
            this.employeeAlterMobileNumber = employeeAlterMobileNumber;
        }

        public void setEmployeeCountry(String employeeCountry) {
            this.employeeCountry = employeeCountry;
        }

        public void setEmployeeDOB(String employeeDOB) {
            this.employeeDOB = employeeDOB;
        }

        public void setEmployeeEmAlterMobileNumber(String employeeEmAlterMobileNumber) {
            this.employeeEmAlterMobileNumber = employeeEmAlterMobileNumber;
        }

        public void setEmployeeEmAlterPriMobileNumber(String employeeEmAlterPriMobileNumber) {
            this.employeeEmAlterPriMobileNumber = employeeEmAlterPriMobileNumber;
        }

        public void setEmployeeEmFullname(String employeeEmFullname) {
            this.employeeEmFullname = employeeEmFullname;
        }

        public void setEmployeeEmPermaAddress(String employeeEmPermaAddress) {
            this.employeeEmPermaAddress = employeeEmPermaAddress;
        }

        public void setEmployeeEmPermaPinCode(String employeeEmPermaPinCode) {
            this.employeeEmPermaPinCode = employeeEmPermaPinCode;
        }

        public void setEmployeeEmRelationship(String employeeEmRelationship) {
            this.employeeEmRelationship = employeeEmRelationship;
        }

        public void setEmployeeEmail(String employeeEmail) {
            this.employeeEmail = employeeEmail;
        }

        public void setEmployeeFathername(String employeeFathername) {
            this.employeeFathername = employeeFathername;
        }

        public void setEmployeeFullname(String employeeFullname) {
            this.employeeFullname = employeeFullname;
        }

        public void setEmployeeGenderStatus(String employeeGenderStatus) {
            this.employeeGenderStatus = employeeGenderStatus;
        }

        public void setEmployeeHobbies(String employeeHobbies) {
            this.employeeHobbies = employeeHobbies;
        }

        public void setEmployeeMaritalStatus(String employeeMaritalStatus) {
            this.employeeMaritalStatus = employeeMaritalStatus;
        }

        public void setEmployeeMobileNumber(String employeeMobileNumber) {
            this.employeeMobileNumber = employeeMobileNumber;
        }

        public void setEmployeePanCard(String employeePanCard) {
            this.employeePanCard = employeePanCard;
        }

        public void setEmployeePermaAddress(String employeePermaAddress) {
            this.employeePermaAddress = employeePermaAddress;
        }

        public void setEmployeePermaPinCode(String employeePermaPinCode) {
            this.employeePermaPinCode = employeePermaPinCode;
        }

        public void setEmployeePinCode(String employeePinCode) {
            this.employeePinCode = employeePinCode;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, so the bare
         * name on the left is the field, not the parameter.
         */
        public void setEmployee_Company_ID(String employee_Company_ID) {
            Employee_Company_ID = employee_Company_ID;
        }

        public void setReportingManager(String reportingManager) {
            this.reportingManager = reportingManager;
        }

        public void setbGName(String bGName) {
            this.bGName = bGName;
        }

        public void setgSName(String gSName) {
            this.gSName = gSName;
        }

        public void setmSName(String mSName) {
            this.mSName = mSName;
        }

        /**
         * Like every setter here, this one does no validation and accepts and stores null.
         */
        public void setrOID(String rOID) {
            this.rOID = rOID;
        }
    }

}
