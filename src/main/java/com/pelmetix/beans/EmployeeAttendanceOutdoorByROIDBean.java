/*
 * Represents a response of four plain top-level strings and a list of DataClass rows, each with
 * fourteen string fields, including separate in and out times. The class extends no base class.
 * Row values are stored as given through public fields or setters. They reach their decoded form
 * only when a getter calls Crypto.decode, which happens anew on every read.
 */
package com.pelmetix.beans;

import java.util.List;

import app.net.Crypto;

public class EmployeeAttendanceOutdoorByROIDBean {


    /**
     * Getters and setters for these four pass values straight through.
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
     * May be null. getData neither copies nor decodes; it returns the same list object that was
     * set.
     */
    public List<DataClass> data;

    public List<DataClass> getData() {
        return data;
    }

    public void setData(List<DataClass> data) {
        this.data = data;
    }

    /**
     * Fields are public; reading one directly gives the undecoded stored string.
     */
    public static class DataClass {
        public String approved_Link;
        public String work_Place;
        public String work_Rejection_Reason;
        public String emp_ODAttend_ID;
        public String creationDate;
        public String work_Place_Reason;
        public String employee_Fullname;
        public String attendance_Status;
        public String company_ID;
        /**
         * attendance_OD_Out_Time and attendance_OD_In_Time are independent fields. Nothing here
         * checks that one is set when the other is, or that their values are in order.
         */
        public String attendance_OD_Out_Time;
        public String attendance_OD_In_Time;
        public String button_Leave_Action;
        public String employee_ID;
        public String button_Leave_Status;

        /**
         * Every getter returns Crypto.decode of its field and stores nothing, so repeated reads
         * decode repeatedly.
         */
        public String getApproved_Link() {
            return Crypto.decode(approved_Link);
        }

        public String getWork_Place() {
            return Crypto.decode(work_Place);
        }

        public String getWork_Rejection_Reason() {
            return Crypto.decode(work_Rejection_Reason);
        }

        public String getEmp_ODAttend_ID() {
            return Crypto.decode(emp_ODAttend_ID);
        }

        public String getCreationDate() {
            return Crypto.decode(creationDate);
        }

        public String getWork_Place_Reason() {
            return Crypto.decode(work_Place_Reason);
        }

        public String getEmployee_Fullname() {
            return Crypto.decode(employee_Fullname);
        }

        public String getAttendance_Status() {
            return Crypto.decode(attendance_Status);
        }

        public String getCompany_ID() {
            return Crypto.decode(company_ID);
        }

        /**
         * Each time getter decodes only its own field, so a row with an in time but no out time
         * still returns its in time through getAttendance_OD_In_Time.
         */
        public String getAttendance_OD_Out_Time() {
            return Crypto.decode(attendance_OD_Out_Time);
        }

        public String getAttendance_OD_In_Time() {
            return Crypto.decode(attendance_OD_In_Time);
        }

        public String getButton_Leave_Action() {
            return Crypto.decode(button_Leave_Action);
        }

        public String getEmployee_ID() {
            return Crypto.decode(employee_ID);
        }

        public String getButton_Leave_Status() {
            return Crypto.decode(button_Leave_Status);
        }

        /**
         * Setters assign the argument unchanged, without encoding or checks: setWork_Place(x)
         * followed by getWork_Place() yields Crypto.decode(x).
         */
        public void setApproved_Link(String approved_Link) {
            this.approved_Link = approved_Link;
        }

        public void setWork_Place(String work_Place) {
            this.work_Place = work_Place;
        }

        public void setWork_Rejection_Reason(String work_Rejection_Reason) {
            this.work_Rejection_Reason = work_Rejection_Reason;
        }

        public void setEmp_ODAttend_ID(String emp_ODAttend_ID) {
            this.emp_ODAttend_ID = emp_ODAttend_ID;
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }

        public void setWork_Place_Reason(String work_Place_Reason) {
            this.work_Place_Reason = work_Place_Reason;
        }

        public void setEmployee_Fullname(String employee_Fullname) {
            this.employee_Fullname = employee_Fullname;
        }

        public void setAttendance_Status(String attendance_Status) {
            this.attendance_Status = attendance_Status;
        }

        public void setCompany_ID(String company_ID) {
            this.company_ID = company_ID;
        }

        public void setAttendance_OD_Out_Time(String attendance_OD_Out_Time) {
            this.attendance_OD_Out_Time = attendance_OD_Out_Time;
        }

        public void setAttendance_OD_In_Time(String attendance_OD_In_Time) {
            this.attendance_OD_In_Time = attendance_OD_In_Time;
        }

        public void setButton_Leave_Action(String button_Leave_Action) {
            this.button_Leave_Action = button_Leave_Action;
        }

        public void setEmployee_ID(String employee_ID) {
            this.employee_ID = employee_ID;
        }

        /**
         * Like button_Leave_Action, button_Leave_Status is stored on its own and never derived
         * from the other.
         */
        public void setButton_Leave_Status(String button_Leave_Status) {
            this.button_Leave_Status = button_Leave_Status;
        }
    }
}
