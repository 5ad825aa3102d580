package uc;

/** Dispatchers. */
public class o_2 {
}
