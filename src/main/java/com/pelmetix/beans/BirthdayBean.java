/*
 * Models a response made of four plain top-level strings and a list of DataClass rows, each with
 * ten string fields. Every DataClass getter runs its field through Crypto.decode at call time.
 * Every setter and every direct write to a public field stores the value untouched. Callers should
 * therefore read rows through the getters rather than the fields when they want the decoded form.
 */
package com.pelmetix.beans;

import java.util.List;

import app.net.Crypto;

public class BirthdayBean extends LiveDataBean{


    /**
     * Top-level strings have plain getters and setters; no decoding is applied to them.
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
     * Null until setData is called or the field is assigned. getData returns the same list
     * reference, so changes a caller makes to it are seen by this bean.
     */
    public List<DataClass> data;

    public List<DataClass> getData() {
        return data;
    }

    public void setData(List<DataClass> data) {
        this.data = data;
    }

    /**
     * Fields are public, so code may read them directly; doing so skips Crypto.decode and yields
     * the stored form rather than what the getters return.
     */
    public static class DataClass {
        public String Dep_Cat_Flag;
        public String Employee_Fullname;
        public String gender;
        public String Dep_Cat_Name;
        public String Employee_GenderStatus;
        public String Employee_DOB;
        public String Employee_ProfilePicture;
        public String wishhimbutton;
        public String Employee_ID;
        public String Employee_MobileNumber;

        /**
         * Each getter decodes afresh on every call, with no cached result, so reading the same
         * field twice runs Crypto.decode twice.
         */
        public String getDep_Cat_Flag() {
            return Crypto.decode(Dep_Cat_Flag);
        }

        public String getEmployee_Fullname() {
            return Crypto.decode(Employee_Fullname);
        }

        public String getGender() {
            return Crypto.decode(gender);
        }

        public String getDep_Cat_Name() {
            return Crypto.decode(Dep_Cat_Name);
        }

        public String getEmployee_GenderStatus() {
            return Crypto.decode(Employee_GenderStatus);
        }

        public String getEmployee_DOB() {
            return Crypto.decode(Employee_DOB);
        }

        public String getEmployee_ProfilePicture() {
            return Crypto.decode(Employee_ProfilePicture);
        }

        public String getWishhimbutton() {
            return Crypto.decode(wishhimbutton);
        }

        public String getEmployee_ID() {
            return Crypto.decode(Employee_ID);
        }

        public String getEmployee_MobileNumber() {
            return Crypto.decode(Employee_MobileNumber);
        }

        /**
         * Setters store the argument as is; a value written with setGender(x) comes back from
         * getGender() as Crypto.decode(x).
         */
        public void setDep_Cat_Flag(String Dep_Cat_Flag) {
            this.Dep_Cat_Flag = Dep_Cat_Flag;
        }

        public void setEmployee_Fullname(String Employee_Fullname) {
            this.Employee_Fullname = Employee_Fullname;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setDep_Cat_Name(String Dep_Cat_Name) {
            this.Dep_Cat_Name = Dep_Cat_Name;
        }

        public void setEmployee_GenderStatus(String Employee_GenderStatus) {
            this.Employee_GenderStatus = Employee_GenderStatus;
        }

        public void setEmployee_DOB(String Employee_DOB) {
            this.Employee_DOB = Employee_DOB;
        }

        public void setEmployee_ProfilePicture(String Employee_ProfilePicture) {
            this.Employee_ProfilePicture = Employee_ProfilePicture;
        }

        public void setWishhimbutton(String wishhimbutton) {
            this.wishhimbutton = wishhimbutton;
        }

        public void setEmployee_ID(String Employee_ID) {
            this.Employee_ID = Employee_ID;
        }

        public void setEmployee_MobileNumber(String Employee_MobileNumber) {
            this.Employee_MobileNumber = Employee_MobileNumber;
        }
    }
}
