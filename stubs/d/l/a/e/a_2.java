package d.l.a.e;

/** Stand-in for the photo-filter callback. */
public interface a_2 {
    void a(d.l.a.d.a_2 filter);
}
