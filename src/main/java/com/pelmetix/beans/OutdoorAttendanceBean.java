/*
 * Holds a list of outdoor-attendance records plus four top-level strings that are stored and
 * returned as set. DataClass stores every field in the form it was set with. Each getter returns
 * Crypto.decrypt of the field, recomputed on every call and never cached. Code that builds these
 * records by hand must therefore pass values in the form Crypto.decrypt expects, and code that
 * reads the public fields directly gets the stored form rather than the decrypted one.
 */
package com.pelmetix.beans;

import java.util.List;

import app.net.Crypto;

public class OutdoorAttendanceBean {
    /**
     * Returned by reference through getData(); the bean makes no copy.
     */
    public List<DataClass> data;
    public String exp;
    public String iat;
    public String iss;
    public String nbf;

    public List<DataClass> getData() {
        return data;
    }

    public void setData(List<DataClass> data) {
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
     * One outdoor-attendance entry with sixteen string fields, each read through its own
     * decrypting getter.
     */
    public static class DataClass {

        public String approvedLink;
        /**
         * attendanceODInTime and attendanceODOutTime are separate from inTime and outTime below.
         * Each pair is set and read on its own, and nothing here keeps them in step.
         */
        public String attendanceODInTime;
        public String attendanceODOutTime;
        public String attendanceStatus;
        /**
         * buttonAttendanceStatus is independent of attendanceStatus; both are plain strings
         * decrypted on read.
         */
        public String buttonAttendanceStatus;
        public String companyID;
        public String creationDate;
        public String empODAttendID;
        public String employeeID;
        public String fieldUpdatedOn;
        public String inTime;
        public String outTime;
        /**
         * workPlace_Reason and workRejection_Reason are separate fields from workPlace, with no
         * link enforced between them.
         */
        public String workPlace;
        public String workPlace_Reason;
        public String workRejection_Reason;
        /**
         * The lower-case s makes the accessors getsNo and setsNo, not getSNo. Code that looks
         * accessors up by name must use that spelling.
         */
        public String sNo;

        public String getApprovedLink() {
            // Each call decrypts again; the stored field keeps the form it was set with.
            return Crypto.decrypt(approvedLink);
        }

        public void setApprovedLink(String approvedLink) {
            this.approvedLink = approvedLink;
        }

        public String getAttendanceODInTime() {
            return Crypto.decrypt(attendanceODInTime);
        }

        public void setAttendanceODInTime(String attendanceODInTime) {
            this.attendanceODInTime = attendanceODInTime;
        }

        public String getAttendanceODOutTime() {
            return Crypto.decrypt(attendanceODOutTime);
        }

        public void setAttendanceODOutTime(String attendanceODOutTime) {
            this.attendanceODOutTime = attendanceODOutTime;
        }

        public String getAttendanceStatus() {
            return Crypto.decrypt(attendanceStatus);
        }

        public void setAttendanceStatus(String attendanceStatus) {
            this.attendanceStatus = attendanceStatus;
        }

        public String getButtonAttendanceStatus() {
            return Crypto.decrypt(buttonAttendanceStatus);
        }

        public void setButtonAttendanceStatus(String buttonAttendanceStatus) {
            this.buttonAttendanceStatus = buttonAttendanceStatus;
        }

        public String getCompanyID() {
            return Crypto.decrypt(companyID);
        }

        public void setCompanyID(String companyID) {
            this.companyID = companyID;
        }

        public String getCreationDate() {
            return Crypto.decrypt(creationDate);
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }

        public String getEmpODAttendID() {
            return Crypto.decrypt(empODAttendID);
        }

        public void setEmpODAttendID(String empODAttendID) {
            this.empODAttendID = empODAttendID;
        }

        public String getEmployeeID() {
            return Crypto.decrypt(employeeID);
        }

        public void setEmployeeID(String employeeID) {
            this.employeeID = employeeID;
        }

        public String getFieldUpdatedOn() {
            return Crypto.decrypt(fieldUpdatedOn);
        }

        public void setFieldUpdatedOn(String fieldUpdatedOn) {
            this.fieldUpdatedOn = fieldUpdatedOn;
        }

        public String getInTime() {
            return Crypto.decrypt(inTime);
        }

        public void setInTime(String inTime) {
            this.inTime = inTime;
        }

        public String getOutTime() {
            return Crypto.decrypt(outTime);
        }

        public void setOutTime(String outTime) {
            this.outTime = outTime;
        }

        public String getWorkPlace() {
            return Crypto.decrypt(workPlace);
        }

        public void setWorkPlace(String workPlace) {
            this.workPlace = workPlace;
        }

        public String getWorkPlace_Reason() {
            return Crypto.decrypt(workPlace_Reason);
        }

        public void setWorkPlace_Reason(String workPlace_Reason) {
            this.workPlace_Reason = workPlace_Reason;
        }

        public String getWorkRejection_Reason() {
            return Crypto.decrypt(workRejection_Reason);
        }

        public void setWorkRejection_Reason(String workRejection_Reason) {
            this.workRejection_Reason = workRejection_Reason;
        }

        public String getsNo() {
            return Crypto.decrypt(sNo);
        }

        public void setsNo(String sNo) {
            this.sNo = sNo;
        }
    }
}
