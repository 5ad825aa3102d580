package me;

/** A (supervisor) job; the camera pipe's job is one. */
public class a1_2 implements rd.j_2 {
}
