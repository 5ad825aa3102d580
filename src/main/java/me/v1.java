package me;

/** Child job of a parent job. */
public record v1(a1_2 parent) implements rd.j_2 {
}
