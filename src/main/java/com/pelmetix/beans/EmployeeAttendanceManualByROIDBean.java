/*
 * Describes a response made of four plain top-level strings and a list of DataClass rows with
 * thirteen string fields each. No base class is extended. Each row getter applies Crypto.decode to
 * its field whenever it is called. Setters and direct assignments keep the value as supplied, so
 * the decoded form exists only in what the getters return.
 */
package com.pelmetix.beans;

import java.util.List;

import app.net.Crypto;

public class EmployeeAttendanceManualByROIDBean {


    /**
     * No getter or setter for these four transforms the value.
     */
    public String exp;
    public String iss;
    public String iat;
    public String nbf;

    public String getExp() {
        return exp;
    }

    public String getIss() {
        return iss;
    }

    public String getIat() {
        return iat;
    }

    public String getNbf() {
        return nbf;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public void setIss(String iss) {
        this.iss = iss;
    }

    public void setIat(String iat) {
        this.iat = iat;
    }

    public void setNbf(String nbf) {
        this.nbf = nbf;
    }

    /**
     * Null until setData or a direct assignment. The getter returns the stored list itself, so
     * callers share it with the bean.
     */
    public List<DataClass> data;

    public List<DataClass> getData() {
        return data;
    }

    public void setData(List<DataClass> data) {
        this.data = data;
    }

    /**
     * Row fields are public Strings in stored form; reading one directly skips the decode its
     * getter applies.
     */
    public static class DataClass {
        public String work_Place_Reason;
        /**
         * attendance_Time is kept as a String, so any date or time handling is left to the caller
         * after decoding.
         */
        public String attendance_Time;
        public String attendance_Status;
        public String work_Rejection_Reason;
        public String employee_ID;
        public String attendance_Mode;
        public String emp_MAttend_ID;
        public String company_ID;
        public String creationDate;
        public String approved_Link;
        public String employee_Fullname;
        public String button_Leave_Action;
        public String button_Leave_Status;

        /**
         * Each getter runs Crypto.decode on every call and keeps no result.
         */
        public String getWork_Place_Reason() {
            return Crypto.decode(work_Place_Reason);
        }

        public String getAttendance_Time() {
            return Crypto.decode(attendance_Time);
        }

        public String getAttendance_Status() {
            return Crypto.decode(attendance_Status);
        }

        public String getWork_Rejection_Reason() {
            return Crypto.decode(work_Rejection_Reason);
        }

        public String getEmployee_ID() {
            return Crypto.decode(employee_ID);
        }

        public String getAttendance_Mode() {
            return Crypto.decode(attendance_Mode);
        }

        /**
         * Reads emp_MAttend_ID, a different field from employee_ID and company_ID; all three are
         * decoded the same way.
         */
        public String getEmp_MAttend_ID() {
            return Crypto.decode(emp_MAttend_ID);
        }

        public String getCompany_ID() {
            return Crypto.decode(company_ID);
        }

        public String getCreationDate() {
            return Crypto.decode(creationDate);
        }

        public String getApproved_Link() {
            return Crypto.decode(approved_Link);
        }

        public String getEmployee_Fullname() {
            return Crypto.decode(employee_Fullname);
        }

        public String getButton_Leave_Action() {
            return Crypto.decode(button_Leave_Action);
        }

        public String getButton_Leave_Status() {
            return Crypto.decode(button_Leave_Status);
        }

        /**
         * Setters store their argument verbatim: setAttendance_Mode(x) followed by
         * getAttendance_Mode() yields Crypto.decode(x).
         */
        public void setWork_Place_Reason(String work_Place_Reason) {
            this.work_Place_Reason = work_Place_Reason;
        }

        public void setAttendance_Time(String attendance_Time) {
            this.attendance_Time = attendance_Time;
        }

        public void setAttendance_Status(String attendance_Status) {
            this.attendance_Status = attendance_Status;
        }

        public void setWork_Rejection_Reason(String work_Rejection_Reason) {
            this.work_Rejection_Reason = work_Rejection_Reason;
        }

        public void setEmployee_ID(String employee_ID) {
            this.employee_ID = employee_ID;
        }

        public void setAttendance_Mode(String attendance_Mode) {
            this.attendance_Mode = attendance_Mode;
        }

        public void setEmp_MAttend_ID(String emp_MAttend_ID) {
            this.emp_MAttend_ID = emp_MAttend_ID;
        }

        public void setCompany_ID(String company_ID) {
            this.company_ID = company_ID;
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }

        public void setApproved_Link(String approved_Link) {
            this.approved_Link = approved_Link;
        }

        public void setEmployee_Fullname(String employee_Fullname) {
            this.employee_Fullname = employee_Fullname;
        }

        public void setButton_Leave_Action(String button_Leave_Action) {
            this.button_Leave_Action = button_Leave_Action;
        }

        /**
         * Nothing ties button_Leave_Status to button_Leave_Action, so setting one leaves the other
         * as it was.
         */
        public void setButton_Leave_Status(String button_Leave_Status) {
            this.button_Leave_Status = button_Leave_Status;
        }
    }
}
