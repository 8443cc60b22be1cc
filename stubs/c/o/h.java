package c.o;

/** Stand-in for the lifecycle observer: marks a class whose methods carry @q. */
public interface h {
}
