package i0;

/** 3A listener. */
public class z_2 implements e0.f1_2 {
}
