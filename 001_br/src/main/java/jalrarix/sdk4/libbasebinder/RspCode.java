/*
 * Integer result codes: 0 means success, -1 means error.
 */
package jalrarix.sdk4.libbasebinder;

/**
 * 标准返回代码定义
 */
public class RspCode {
    static final String TAG = "RspCode";
    public static final int OK = 0;
    public static final int ERROR = -1;
}
