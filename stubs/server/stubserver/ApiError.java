// Part of the API server stand-in: a refused request; its message is the info text the app shows.
package stubserver;

public final class ApiError extends Exception {

    final String code;

    public ApiError(String code, String info) {
        super(info);
        this.code = code;
    }

    /** A refusal for a missing or wrong parameter. */
    public ApiError(String info) {
        this("400", info);
    }
}
