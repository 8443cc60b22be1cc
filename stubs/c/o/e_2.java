package c.o;

/** Stand-in for the lifecycle: its events. */
public abstract class e_2 {

    public enum a {
        ON_START
    }
}
