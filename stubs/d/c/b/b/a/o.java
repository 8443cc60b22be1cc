package d.c.b.b.a;

/** Stand-in for the ads SDK's load error. */
public class o {
    public final int code;
    public final String message;

    public o(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
