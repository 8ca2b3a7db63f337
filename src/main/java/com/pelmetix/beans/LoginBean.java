/*
 * Holds an envelope with one employee record in its data field, and extends the empty LiveDataBean
 * so the whole bean is Serializable. The nested DataClass also implements Serializable, which Java
 * requires for a bean with non-null data to serialize without NotSerializableException. Each
 * DataClass getter returns Crypto.decrypt of its field on every call. Setters store the argument
 * unchanged, and the envelope strings are returned as stored.
 */
package com.pelmetix.beans;

import java.io.Serializable;

import app.net.Crypto;

public class LoginBean extends LiveDataBean {

    /**
     * Holds one DataClass rather than a list. getData hands back this same object, so edits
     * through it change the bean. It is null until setData runs or the field is assigned.
     */
    public DataClass data;
    /**
     * Envelope strings stay as stored. Serialization writes them along with data, because
     * LiveDataBean makes this class Serializable.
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
     * Needs its own Serializable, because the outer class's marker does not extend to the types of
     * its fields. Qualify it as LoginBean.DataClass, since other beans reuse the name.
     */
    public static class DataClass implements Serializable {
        /**
         * Twenty-nine String fields, several starting with an uppercase letter, each held in the
         * form given to its setter.
         */
        public String BG_ID;
        public String Cat_ID;
        public String Company_ID;
        public String Dep_Cat_Flag;
        public String Dep_Cat_ID;
        public String Dep_Cat_Name;
        public String Department_ID;
        public String Employee_Company_ID;
        public String Employee_CreateDate;
        public String Employee_Email;
        public String Employee_Fathername;
        public String Employee_Fullname;
        public String Employee_GenderStatus;
        /**
         * Employee_ID and Employee_Company_ID are distinct fields, each with its own decrypting
         * getter.
         */
        public String Employee_ID;
        public String Employee_ImagePath;
        public String Employee_LoginId;
        public String Employee_MobileNumber;
        public String Employee_ProfilePicture;
        public String Employee_Status;
        public String HRMRoll_Name;
        public String IsRegisteredBioMachine;
        public String LAST_ACTIVITY;
        /**
         * RM_ID, RO_ID and Super_HOD are Strings like the rest, and each getter decrypts its field
         * on request.
         */
        public String RM_ID;
        public String RO_ID;
        public String Super_HOD;
        public String UserRoll_Name;
        public String User_Code;
        public String User_Device_Id;
        public String User_UserRoll;


        /**
         * Decrypts on each call with nothing cached, so keep the result when reading a value
         * repeatedly.
         */
        public String getBG_ID() {
            return Crypto.decrypt(BG_ID);
        }

        /**
         * The parameter has exactly the field's name, so this. is required. Without it the
         * assignment would set the parameter to itself and leave the field unchanged.
         */
        public void setBG_ID(String BG_ID) {
            this.BG_ID = BG_ID;
        }

        public String getCat_ID() {
            return Crypto.decrypt(Cat_ID);
        }

        /**
         * The parameter name differs from Cat_ID only in case, so the bare assignment reaches the
         * field. Renaming the parameter to Cat_ID would need this., as in setBG_ID.
         */
        public void setCat_ID(String cat_ID) {
            Cat_ID = cat_ID;
        }

        public String getCompany_ID() {
            return Crypto.decrypt(Company_ID);
        }

        public void setCompany_ID(String company_ID) {
            Company_ID = company_ID;
        }

        public String getDep_Cat_Flag() {
            return Crypto.decrypt(Dep_Cat_Flag);
        }

        public void setDep_Cat_Flag(String dep_Cat_Flag) {
            Dep_Cat_Flag = dep_Cat_Flag;
        }

        public String getDep_Cat_ID() {
            return Crypto.decrypt(Dep_Cat_ID);
        }

        public void setDep_Cat_ID(String dep_Cat_ID) {
            Dep_Cat_ID = dep_Cat_ID;
        }

        public String getDep_Cat_Name() {
            return Crypto.decrypt(Dep_Cat_Name);
        }

        public void setDep_Cat_Name(String dep_Cat_Name) {
            Dep_Cat_Name = dep_Cat_Name;
        }

        public String getDepartment_ID() {
            return Crypto.decrypt(Department_ID);
        }

        public void setDepartment_ID(String department_ID) {
            Department_ID = department_ID;
        }

        public String getEmployee_Company_ID() {
            return Crypto.decrypt(Employee_Company_ID);
        }

        public void setEmployee_Company_ID(String employee_Company_ID) {
            Employee_Company_ID = employee_Company_ID;
        }

        public String getEmployee_CreateDate() {
            return Crypto.decrypt(Employee_CreateDate);
        }

        public void setEmployee_CreateDate(String employee_CreateDate) {
            Employee_CreateDate = employee_CreateDate;
        }

        public String getEmployee_Email() {
            return Crypto.decrypt(Employee_Email);
        }

        public void setEmployee_Email(String employee_Email) {
            Employee_Email = employee_Email;
        }

        public String getEmployee_Fathername() {
            return Crypto.decrypt(Employee_Fathername);
        }

        public void setEmployee_Fathername(String employee_Fathername) {
            Employee_Fathername = employee_Fathername;
        }

        public String getEmployee_Fullname() {
            return Crypto.decrypt(Employee_Fullname);
        }

        public void setEmployee_Fullname(String employee_Fullname) {
            Employee_Fullname = employee_Fullname;
        }

        public String getEmployee_GenderStatus() {
            return Crypto.decrypt(Employee_GenderStatus);
        }

        public void setEmployee_GenderStatus(String employee_GenderStatus) {
            Employee_GenderStatus = employee_GenderStatus;
        }

        public String getEmployee_ID() {
            return Crypto.decrypt(Employee_ID);
        }

        public void setEmployee_ID(String employee_ID) {
            Employee_ID = employee_ID;
        }

        public String getEmployee_ImagePath() {
            return Crypto.decrypt(Employee_ImagePath);
        }

        public void setEmployee_ImagePath(String employee_ImagePath) {
            Employee_ImagePath = employee_ImagePath;
        }

        public String getEmployee_LoginId() {
            return Crypto.decrypt(Employee_LoginId);
        }

        public void setEmployee_LoginId(String employee_LoginId) {
            Employee_LoginId = employee_LoginId;
        }

        public String getEmployee_MobileNumber() {
            return Crypto.decrypt(Employee_MobileNumber);
        }

        public void setEmployee_MobileNumber(String employee_MobileNumber) {
            Employee_MobileNumber = employee_MobileNumber;
        }

        public String getEmployee_ProfilePicture() {
            return Crypto.decrypt(Employee_ProfilePicture);
        }

        public void setEmployee_ProfilePicture(String employee_ProfilePicture) {
            Employee_ProfilePicture = employee_ProfilePicture;
        }

        public String getEmployee_Status() {
            return Crypto.decrypt(Employee_Status);
        }

        public void setEmployee_Status(String employee_Status) {
            Employee_Status = employee_Status;
        }

        public String getHRMRoll_Name() {
            return Crypto.decrypt(HRMRoll_Name);
        }

        /**
         * The parameter again has the field's name, so this. selects the field.
         */
        public void setHRMRoll_Name(String HRMRoll_Name) {
            this.HRMRoll_Name = HRMRoll_Name;
        }

        /**
         * Despite the Is prefix, this returns a decrypted String, not a boolean, so any true or
         * false test must compare text.
         */
        public String getIsRegisteredBioMachine() {
            return Crypto.decrypt(IsRegisteredBioMachine);
        }

        public void setIsRegisteredBioMachine(String isRegisteredBioMachine) {
            IsRegisteredBioMachine = isRegisteredBioMachine;
        }

        public String getLAST_ACTIVITY() {
            return Crypto.decrypt(LAST_ACTIVITY);
        }

        /**
         * Uses this. for the same reason as setBG_ID, and the RM_ID and RO_ID setters that follow
         * do the same.
         */
        public void setLAST_ACTIVITY(String LAST_ACTIVITY) {
            this.LAST_ACTIVITY = LAST_ACTIVITY;
        }

        public String getRM_ID() {
            return Crypto.decrypt(RM_ID);
        }

        public void setRM_ID(String RM_ID) {
            this.RM_ID = RM_ID;
        }

        public String getRO_ID() {
            return Crypto.decrypt(RO_ID);
        }

        public void setRO_ID(String RO_ID) {
            this.RO_ID = RO_ID;
        }

        public String getSuper_HOD() {
            return Crypto.decrypt(Super_HOD);
        }

        public void setSuper_HOD(String super_HOD) {
            Super_HOD = super_HOD;
        }

        public String getUserRoll_Name() {
            return Crypto.decrypt(UserRoll_Name);
        }

        public void setUserRoll_Name(String userRoll_Name) {
            UserRoll_Name = userRoll_Name;
        }

        public String getUser_Code() {
            return Crypto.decrypt(User_Code);
        }

        public void setUser_Code(String user_Code) {
            User_Code = user_Code;
        }

        public String getUser_Device_Id() {
            return Crypto.decrypt(User_Device_Id);
        }

        public void setUser_Device_Id(String user_Device_Id) {
            User_Device_Id = user_Device_Id;
        }

        /**
         * Last decrypting getter. A new field needs a getter calling Crypto.decrypt and a setter
         * storing the argument as given; String fields need nothing extra to serialize.
         */
        public String getUser_UserRoll() {
            return Crypto.decrypt(User_UserRoll);
        }

        public void setUser_UserRoll(String user_UserRoll) {
            User_UserRoll = user_UserRoll;
        }
    }
}
