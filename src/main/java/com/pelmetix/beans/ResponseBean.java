package com.pelmetix.beans;

/**
 * The envelope of every answer: status 200 with non-empty data is a success; data is the signed
 * token that JsonUtils turns into the endpoint's bean.
 */
public class ResponseBean {
    public int status;
    public String message;
    public String data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
