/*
 * Loads native-lib when the class is first initialized and exposes string values from native
 * methods through one lazily created shared instance.
 */
package com.pelmetix.utils;

public class Keys {
    static {
        System.loadLibrary("native-lib");
    }
    public static Keys instance;



    public native String getBaseUrl();
    public static Keys getInstance(){
        if(instance == null){
            instance = new Keys();
        }
        return instance;
    }

    public native String algo();
    public native String algoCharacterSet();
    public native String cipherName();
    public native String encKey();
    public native String encIv();
    public native String jwtKey();
    public native String keyLength();


}
