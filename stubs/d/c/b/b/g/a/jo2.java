package d.c.b.b.g.a;

/** Stand-in for the ads SDK's banner state: h is the loaded banner's manager, or null. */
public class jo2 {
    public rm2 h;
}
