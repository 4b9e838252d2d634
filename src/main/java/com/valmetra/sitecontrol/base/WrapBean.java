package com.valmetra.sitecontrol.base;

/**
 * JSON envelope of every API answer: code 200 with success on a good answer, the payload in data.
 * P is the type of the answer's paging part.
 */
public class WrapBean<T, P> extends BaseBean {
    private int code;
    private String msg;
    private boolean success;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "WrapBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", success=" + success +
                ", data=" + data +
                '}';
    }
}
