package org.yy.dial.base.api;

public class BaseResponse<T> {

    public int status;
    public String message;

    public T data;


    /**
     * Only status 200 counts as success, and a null response is a failure.
     */
    public static boolean resultOk(BaseResponse response) {
        if (response != null && 200 == response.status) {
            return true;
        }
        return false;
    }
}
