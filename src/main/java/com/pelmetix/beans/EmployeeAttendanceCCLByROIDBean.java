/*
 * Models a response of four plain top-level strings plus a list of DataClass rows, each carrying
 * fourteen string fields. It extends no base class. A row is filled either through its public
 * fields or through its setters, which store values untouched. A row is read through its getters,
 * each of which returns Crypto.decode of the field at call time.
 */
package com.pelmetix.beans;

import java.util.List;

import app.net.Crypto;

public class EmployeeAttendanceCCLByROIDBean {


    /**
     * Read and written without any decoding, in contrast to every DataClass field.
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
     * getData returns this same list reference, so a caller that sorts or filters the result
     * changes the bean's contents. It returns null when nothing was set.
     */
    public List<DataClass> data;

    public List<DataClass> getData() {
        return data;
    }

    public void setData(List<DataClass> data) {
        this.data = data;
    }

    /**
     * All fourteen fields are public Strings in their stored form; reading a field directly
     * bypasses the decoding done by the matching getter.
     */
    public static class DataClass {
        public String employee_ID;
        public String work_Place;
        public String creationDate;
        public String attendance_Status;
        public String work_Place_Reason;
        public String work_Rejection_Reason;
        public String emp_CCLAttend_ID;
        public String button_Leave_Status;
        public String button_Leave_Action;
        public String company_ID;
        public String approved_Link;
        public String attendance_CCL_In_Time;
        public String attendance_CCL_Out_Time;
        public String employee_Fullname;

        /**
         * Every getter decodes on each call and caches nothing, so code that reads one field many
         * times, for example while comparing rows, repeats the decode every time.
         */
        public String getEmployee_ID() {
            return Crypto.decode(employee_ID);
        }

        public String getWork_Place() {
            return Crypto.decode(work_Place);
        }

        public String getCreationDate() {
            return Crypto.decode(creationDate);
        }

        public String getAttendance_Status() {
            return Crypto.decode(attendance_Status);
        }

        public String getWork_Place_Reason() {
            return Crypto.decode(work_Place_Reason);
        }

        public String getWork_Rejection_Reason() {
            return Crypto.decode(work_Rejection_Reason);
        }

        public String getEmp_CCLAttend_ID() {
            return Crypto.decode(emp_CCLAttend_ID);
        }

        /**
         * getButton_Leave_Status and getButton_Leave_Action read two separate fields and decode
         * them independently, so one may be set without the other.
         */
        public String getButton_Leave_Status() {
            return Crypto.decode(button_Leave_Status);
        }

        public String getButton_Leave_Action() {
            return Crypto.decode(button_Leave_Action);
        }

        public String getCompany_ID() {
            return Crypto.decode(company_ID);
        }

        public String getApproved_Link() {
            return Crypto.decode(approved_Link);
        }

        public String getAttendance_CCL_In_Time() {
            return Crypto.decode(attendance_CCL_In_Time);
        }

        public String getAttendance_CCL_Out_Time() {
            return Crypto.decode(attendance_CCL_Out_Time);
        }

        public String getEmployee_Fullname() {
            return Crypto.decode(employee_Fullname);
        }

        /**
         * Setters perform no encoding or validation: setEmployee_ID(x) followed by
         * getEmployee_ID() gives Crypto.decode(x), not x.
         */
        public void setEmployee_ID(String employee_ID) {
            this.employee_ID = employee_ID;
        }

        public void setWork_Place(String work_Place) {
            this.work_Place = work_Place;
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }

        public void setAttendance_Status(String attendance_Status) {
            this.attendance_Status = attendance_Status;
        }

        public void setWork_Place_Reason(String work_Place_Reason) {
            this.work_Place_Reason = work_Place_Reason;
        }

        public void setWork_Rejection_Reason(String work_Rejection_Reason) {
            this.work_Rejection_Reason = work_Rejection_Reason;
        }

        public void setEmp_CCLAttend_ID(String emp_CCLAttend_ID) {
            this.emp_CCLAttend_ID = emp_CCLAttend_ID;
        }

        public void setButton_Leave_Status(String button_Leave_Status) {
            this.button_Leave_Status = button_Leave_Status;
        }

        public void setButton_Leave_Action(String button_Leave_Action) {
            this.button_Leave_Action = button_Leave_Action;
        }

        /**
         * company_ID is stored as a String like the rest, so any numeric comparison must parse the
         * decoded value.
         */
        public void setCompany_ID(String company_ID) {
            this.company_ID = company_ID;
        }

        public void setApproved_Link(String approved_Link) {
            this.approved_Link = approved_Link;
        }

        public void setAttendance_CCL_In_Time(String attendance_CCL_In_Time) {
            this.attendance_CCL_In_Time = attendance_CCL_In_Time;
        }

        public void setAttendance_CCL_Out_Time(String attendance_CCL_Out_Time) {
            this.attendance_CCL_Out_Time = attendance_CCL_Out_Time;
        }

        /**
         * As with the other setters, passing null stores null, and the getter then hands null to
         * Crypto.decode.
         */
        public void setEmployee_Fullname(String employee_Fullname) {
            this.employee_Fullname = employee_Fullname;
        }
    }
}
