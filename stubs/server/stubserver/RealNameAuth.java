// Part of the API server stand-in: one account's real-name certification (AuthApi), online by
// bank card or by hand with an ID photo.
package stubserver;

public final class RealNameAuth {

    /** status: 0 under review, 100 refused, 200 passed (the values the app's AuthBean reads). */
    public static final int REVIEWING = 0, REFUSED = 100, PASSED = 200;

    public final String id;
    public final String realname;
    public final String identity;
    /** "online" or "artificial". */
    public final String way;
    /** The uploaded ID photo's path for a certification by hand, else "". */
    public final String image;
    public int status;
    public String remark = "";
    public final String createdAt = Store.now();

    public RealNameAuth(String id, String realname, String identity, String way, String image, int status) {
        this.id = id;
        this.realname = realname;
        this.identity = identity;
        this.way = way;
        this.image = image;
        this.status = status;
    }

    public boolean passed() {
        return status == PASSED;
    }

    /** The name with all but its last character hidden, e.g. *三. */
    public String realnameLabel() {
        return realname.length() <= 1 ? realname : "*".repeat(realname.length() - 1) + realname.substring(realname.length() - 1);
    }

    /** The ID number with its middle hidden, e.g. 4101**********1234. */
    public String identityLabel() {
        return identity.length() < 8 ? identity : identity.substring(0, 4) + "*".repeat(identity.length() - 8) + identity.substring(identity.length() - 4);
    }
}
