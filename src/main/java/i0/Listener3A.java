package i0;

/** 3A listener. */
public class Listener3A implements e0.f1_2 {
}
