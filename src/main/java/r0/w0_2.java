package r0;

/** Audio restriction. */
public class w0_2 {
}
