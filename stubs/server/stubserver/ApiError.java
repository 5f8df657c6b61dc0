// Stands in for the app's backend (no such server can be had): a refusal that the server
// answers as the envelope {"code":code,"msg":msg}, which the app's converter turns into ApiException.
package stubserver;

public class ApiError extends RuntimeException {
    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    /** Bad or missing input: code 400 with the given message. */
    public static ApiError bad(String msg) {
        return new ApiError(400, msg);
    }
}
